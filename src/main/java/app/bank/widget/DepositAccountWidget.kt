/*
 * Builds one bank account row per entry of inputs.abBankListWithCopyButtonOptions inside the
 * inflated widget layout, showing holder name, account number and bank image. Each row's copy icon
 * gets a TaggedClickListener in mode 0, which casts its view back to this widget and passes that
 * option's account number to copyListener.onCopy.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.DualLayoutBinding
import app.deposit.form.BankListCopyListener
import app.util.CopyPasteHandler
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import com.facebook.drawee.view.SimpleDraweeView

class DepositAccountWidget(
    context: Context,
    inputs: Inputs,
    copyPasteListener: BankListCopyListener
) : BaseWidget(context, inputs) {
    lateinit var binding: DualLayoutBinding
    /**
     * Exposed so TaggedClickListener can reach the constructor's listener through the widget it
     * was given.
     */
    val copyListener: CopyPasteHandler = copyPasteListener

    init {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.autobank_deposit_account_widget, this, false)
        addView(view)

        binding = DualLayoutBinding.bind(view)
        setupView(view)
        // Existing children are removed before rows are added, so the container holds only the
        // rows built here. A null option list leaves it empty.
        binding.contentLayout.removeAllViews()

        val bankList = inputs.abBankListWithCopyButtonOptions ?: arrayListOf()
        for (options in bankList) {
            val item = LayoutInflater.from(context)
                .inflate(R.layout.item_autobank_deposit_account, null, false)

            val bankAccountTextView: TextView =
                item.findViewById<TextView>(R.id.bankAccountTextView)!!
            val bankImageView: SimpleDraweeView = item.findViewById<SimpleDraweeView>(R.id.bankImageView)!!
            val bankNameTextView: TextView = item.findViewById<TextView>(R.id.bankNameTextView)!!
            val copyImageView: ImageView = item.findViewById<ImageView>(R.id.copyImageView)!!

            // The row is inflated without a parent, so its layout params are set here: full width,
            // content height and an 8 dp bottom margin as the gap between rows.
            val lp = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            lp.bottomMargin = deviceManager.dpToPx(8f)
            item.layoutParams = lp

            bankNameTextView.text = options?.bankHolderName
            bankAccountTextView.text = options?.bankAccountNo
            bankImageView.setImageURI(options?.bankImage)
            copyImageView.setOnClickListener(TaggedClickListener(0, this, options))

            binding.contentLayout.addView(item)
        }
    }
}
