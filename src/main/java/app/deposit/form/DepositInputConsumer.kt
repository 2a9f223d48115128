/*
 * Handles two stream payloads for DepositActivity, chosen by mode. Mode 0 takes a string and
 * writes it into the "amount" input widget. Any other mode takes WebViewParams and opens
 * PaymentGatewayBrowserActivity with its url and titleId.
 */
package app.deposit.form

import android.content.Intent
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import app.bank.widget.AmountInputView
import app.bank.widget.TextWithOptionSliderView
import io.reactivex.rxjava3.functions.Consumer
import app.ui.WebViewParams

class DepositInputConsumer(
    val activity: DepositActivity,
    val mode: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                val url = it as String?
                if (!url.isNullOrEmpty()) {
                    // The widget's inputs.type picks the cast: "text_with_option" expects
                    // AmountInputView and "text_with_option_slider" expects
                    // TextWithOptionSliderView. A missing widget or any other type does nothing,
                    // and an entry of another class under a matching type makes the cast throw.
                    when (activity.inputWidgetMap.getValue().orEmpty()["amount"]?.inputs?.type) {
                        "text_with_option" -> {
                            val editText =
                                activity.inputWidgetMap.getValue().orEmpty()["amount"] as AmountInputView
                            editText.setEditText(url)
                        }

                        "text_with_option_slider" -> {
                            val editText =
                                activity.inputWidgetMap.getValue().orEmpty()["amount"] as TextWithOptionSliderView
                            editText.setEditText(url)
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                // The payload must be WebViewParams or this cast throws; url and titleId go out as
                // the "URL" and "ID" extras.
                val openWebData = it as WebViewParams
                val intent = Intent(activity.getContext(), PaymentGatewayBrowserActivity::class.java)
                intent.putExtra("URL", openWebData.url)
                intent.putExtra("ID", openWebData.titleId)
                activity.startActivity(intent)
            }
        }
    }
}
