/*
 * Handles auto-transfer screen events by the type given at construction: 0 loads session settings
 * and then the auto-transfer data, 1 toggles the balance between shown and masked, and other types
 * request a retry.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

internal class WalletObserver(private val viewModel: AutoTransferViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(item: Any) {
        when (type) {
            0 -> {
                with(viewModel) {
                    val cur = session.getCurrency()
                    cur?.selectedLanguage?.let { language.onNext(it) }
                    val currencyInfo = session.getCurrency()
                    currencyInfo?.currency?.let { currency.onNext(it) }

                    val fill = session.homeCover
                    // A missing home cover or promotion flag leaves saveEnabled unchanged.
                    fill?.promotionTransfer?.let {
                        saveEnabled.onNext(it)
                    }

                    loadAutoTransfer()
                }
            }
            1 -> {
                val confirmed = viewModel.confirmed
                // Only an explicit false reveals the balance; true or no value yet masks it and
                // stores false, so taps alternate.
                if (confirmed.value == false) {
                    viewModel.mainBalance.value?.let { viewModel.referenceText.onNext(it) }
                    confirmed.onNext(true)
                } else {
                    viewModel.referenceText.onNext("******")
                    confirmed.onNext(false)
                }
            }
            else -> viewModel.retryEvent.onNext(Unit)
        }
    }

}
