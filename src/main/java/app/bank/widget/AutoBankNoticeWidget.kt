/*
 * Builds a notice block by inflating its layout into this widget, passing the root to
 * BaseWidget.setupView, then adding one text row per entry in inputs.noticeOptions, each showing
 * that entry's label. All of this runs once in init, and nothing later rebuilds the rows.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import app.binding.AutoBankNoticeBinding
import app.binding.ItemAutobankNoticeBinding

class AutoBankNoticeWidget @JvmOverloads constructor(context: Context, inputs: Inputs) :
    BaseWidget(context, inputs) {

    init {

        // Inflating against this with attachToRoot false lets the parent generate layout params,
        // so the view must be added by hand just below.
        LayoutInflater.from(context).inflate(R.layout.autobank_notice_widget, this, false)
            .apply {
                addView(this)
                val binding = AutoBankNoticeBinding.bind(this)

                setupView(binding.root)

                binding.apply {
                    // Clearing first leaves only the rows built here, and a null noticeOptions
                    // leaves the container empty.
                    noticeParentLayout.removeAllViews()

                    inputs.noticeOptions?.forEach {
                        val itemNoticeBinding = ItemAutobankNoticeBinding.inflate(
                            LayoutInflater.from(context),
                            null,
                            false
                        )
                        itemNoticeBinding.noticeTextView.text = it?.label
                        noticeParentLayout.addView(itemNoticeBinding.root)
                    }
                }
            }
    }

}
