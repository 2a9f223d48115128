/*
 * Shows the user's saved bank accounts as cards, followed by a fixed tile for adding another
 * account. init inflates the layout and hands it to BaseWidget.setupView. It then switches between
 * the label and the empty-state layout depending on whether inputs.abBankListOptions has entries,
 * and adds one row per account with holder name, account number and a Glide-loaded image. Tapping
 * the trailing tile calls the BankListListener through ClickCallbackAction, and a null listener
 * makes the tap do nothing.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import app.binding.AutoBankOwnAccountBinding
import app.binding.ItemBankAccountBinding
import app.deposit.form.BankListListener
import app.util.setOnClick
import app.util.visibilityOf

class AutoBankOwnAccountWidget @JvmOverloads constructor(
    context: Context,
    inputs: Inputs,
    listener: BankListListener?
) : BaseWidget(context, inputs) {

    init {

        LayoutInflater.from(context).inflate(R.layout.autobank_own_account_widget, this, false)
            .apply {
                addView(this)
                val binding = AutoBankOwnAccountBinding.bind(this)

                setupView(binding.root)

                binding.apply {
                    depositOwnParentLayout.removeAllViews()

                    // Exactly one of the two layouts is visible, and null and empty lists both
                    // count as empty, so the label hides and noBankLayout appears.
                    labelLayout.visibility =
                        (!inputs.abBankListOptions.isNullOrEmpty()).visibilityOf()
                    noBankLayout.visibility =
                        (inputs.abBankListOptions.isNullOrEmpty()).visibilityOf()

                    inputs.abBankListOptions?.forEach {
                        val itemBankAccountBinding = ItemBankAccountBinding.inflate(
                            LayoutInflater.from(context),
                            null,
                            false
                        )
                        // Rows are inflated with no parent, so they get explicit full-width,
                        // wrap-height params here with a bottom gap of deviceManager.dpToPx(8f).
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.bottomMargin = deviceManager.dpToPx(8f)

                        itemBankAccountBinding.root.layoutParams = params
                        itemBankAccountBinding.bankHolderText.text = it?.bankHolderName
                        itemBankAccountBinding.bankAccNoText.text = it?.bankAccountNo
                        Glide.with(context)
                            .load(it?.bankImage)
                            .into(itemBankAccountBinding.bankImage)

                        depositOwnParentLayout.addView(itemBankAccountBinding.root)
                    }

                    // The add tile is appended after the loop, so it always sits last and is
                    // present even when the account list is empty; its height is fixed at
                    // deviceManager.dpToPx(92f).
                    val inflatedLayout = LayoutInflater.from(context).inflate(
                        R.layout.item_add_withdraw_bank, null, false
                    )
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        deviceManager.dpToPx(92f)
                    )
                    params.bottomMargin = deviceManager.dpToPx(8f)
                    inflatedLayout.layoutParams = params
                    inflatedLayout.setOnClick(null, ClickCallbackAction(listener))
                    depositOwnParentLayout.addView(inflatedLayout)
                }
            }
    }

}
