package app.payment

import bi.b_2

/**
 * The type picks the branch and item is never read. Any type other than 0 or 1 goes to retry.
 */
internal class WalletObserver(private val viewModel: AutoTransferViewModel, private val type: Int) : b_2<Any> {
    override fun a(item: Any) {
        when (type) {
            0 -> {
                with(viewModel) {
                    val cur = session.getCurrency()
                    cur?.selectedLanguage?.let { language.e(it) }
                    val currencyInfo = session.getCurrency()
                    currencyInfo?.currency?.let { currency.e(it) }

                    val fill = session.homeCover
                    fill?.promotionTransfer?.let {
                        saveEnabled.e(it)
                    }

                    loadAutoTransfer()
                }
            }
            1 -> {
                val confirmed = viewModel.confirmed
                // Null counts as not false. So the first tap masks the value, and after that each
                // tap toggles between the balance and the mask.
                if (confirmed.k() == false) {
                    // With no mainBalance, referenceText keeps its old text, but confirmed still
                    // becomes true.
                    viewModel.mainBalance.k()?.let { viewModel.referenceText.e(it) }
                    confirmed.e(true)
                } else {
                    viewModel.referenceText.e("******")
                    confirmed.e(false)
                }
            }
            else -> viewModel.retryEvent.e(Unit)
        }
    }

}
