/*
 * Shows one bank entry from inputs.bankInfo with its name and account number, and a copy button
 * whose clicks go through SingleBankInfoCopyListener to bankListener.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import app.binding.SingleBankInfoBinding
import app.util.CopyPasteHandler
import app.util.setOnClick
import com.evneren.twentyseven9.server.response.Inputs

class SingleBankInfoWidget(
    context: Context,
    inputs: Inputs,
    amountEditTextChangeListener: CopyPasteHandler,
) : BaseWidget(context, inputs) {

    val bankListener = amountEditTextChangeListener

    init {
        val binding = SingleBankInfoBinding.inflate(LayoutInflater.from(context), this, true)

        setupView(binding.root)
        // The label row is always hidden for this widget.
        binding.labelLayout.visibility = GONE


        // An isAutobank of 0 shows the label as the name. Any other value, or a missing bankInfo,
        // shows bankName, which is null when bankInfo is absent.
        val isCrypto = inputs.bankInfo?.isAutobank == 0
        binding.bankNameTextView.text = if (isCrypto) inputs.bankInfo?.label
        else inputs.bankInfo?.bankName

        binding.bankAccountTextView.text = inputs.bankInfo?.bankAccountNo

        binding.copyCardView.setOnClick(SingleBankInfoCopyListener(this, inputs))
    }


}
