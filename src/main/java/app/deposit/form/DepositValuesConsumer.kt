/*
 * Writes emitted form state back onto the widgets that DepositFormConsumer created, finding each
 * one by input name in activity.inputWidgets. In mode 0 it walks a map of InputValue. A file value
 * sets the attachment name. Dropdown and bank dropdown values set a label and fill an account card
 * with copy actions. A crypto dropdown value shows its detail and passes its type to the "amount"
 * widget. When a dropdown or crypto choice carries a minmaxLabel, that label becomes the hint of
 * every number, amount and slider widget named in the same map. Mode 1 unchecks checkboxes, mode 2
 * replaces the type adapter's items, and any other mode opens the important notice dialog.
 */
package app.deposit.form

import io.reactivex.rxjava3.functions.Consumer
import android.view.View
import app.bank.widget.BankDropdownWidget
import app.bank.widget.CheckboxWidget
import app.bank.widget.CopyToClipboardAction
import app.bank.widget.CryptoDropdownWidget
import app.bank.widget.DocumentWidget
import app.bank.widget.DropdownWidget
import app.bank.widget.NumberWidget
import app.bank.widget.AmountInputView
import app.bank.widget.TextWithOptionSliderView
import app.deposit.model.InputValue
import app.util.setOnClick
import com.evneren.twentyseven9.server.response.Form
import app.util.showFragment
import addbank.ImportantNoticeDialog
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity

// mode 0 applies selected values to the widgets, mode 1 unchecks all checkboxes,
// mode 2 updates the type adapter, any other mode shows the important notice.
class DepositValuesConsumer(
    val activity: DepositActivity,
    val mode: Int
) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    override fun accept(paramValues: Any) {
        when (mode) {
            0 -> {
                // Only the map's values are read, and the keys are ignored; HashMap gives no fixed
                // order, so widgets are not updated in form order.
                val valuesMap = paramValues as HashMap<*, *>
                (valuesMap.values as Collection<InputValue>).forEach { input ->
                    when (input?.type) {
                        "file" -> {
                            // Without an attachment name the widget keeps its previous text;
                            // otherwise a DocumentWidget must exist under this name, because the
                            // non-null cast throws.
                            input.attachment?.name?.let {
                                (activity.inputWidgets.value?.get(input.name) as DocumentWidget).setEditText(it)
                            }
                        }
                        "dropdown" -> {
                            input.dropdownOption?.let { data ->
                                val dropdownWidget =
                                    activity.inputWidgets.value?.get(input.name) as DropdownWidget
                                // A null label leaves the dropdown text as it was.
                                data.label?.let { label ->
                                    dropdownWidget.setEditText(label)
                                }

                                // Show/update bottom info card within the dropdown widget
                                if (!data.bankHolderName.isNullOrEmpty() && !data.bankAccountNo.isNullOrEmpty()) {
                                    // The card is filled only when both holder name and account
                                    // number are non-empty; this code only ever sets it visible,
                                    // so a card from an earlier selection stays shown when the new
                                    // selection lacks these fields.
                                    val accountLogo: String? = data.image
                                    val accountHolder: String? = data.bankHolderName
                                    val accountNumber: String? = data.bankAccountNo

                                    with(dropdownWidget.binding) {
                                        this.copyCardView.visibility = View.VISIBLE

                                        this.bankImage.apply {
                                            this.setImageURI(accountLogo)
                                        }
                                        this.bankHolderText.apply {
                                            this.text = accountHolder
                                            // Each click handler captures the value at this moment
                                            // and copies the holder name, or an empty string if it
                                            // is null; a later selection replaces the handler.
                                            this.setOnClick(null) { DropdownWidget.copyToClipboard(dropdownWidget, accountHolder ?: "") }
                                        }

                                        this.bankAccountText.apply {
                                            this.text = accountNumber
                                            // The account number gets its own copy handler,
                                            // separate from the holder name.
                                            this.setOnClick(null) { DropdownWidget.copyToClipboard(dropdownWidget, accountNumber ?: "") }
                                        }
                                    }
                                }

                                // The hint reaches only widgets whose values are in this same map,
                                // and a widget of the wrong class under a matching name makes the
                                // cast throw; for example, a minmaxLabel on the chosen bank sets
                                // the hint on both a number widget and an amount view if both are
                                // present.
                                if (!data.minmaxLabel.isNullOrEmpty()) {
                                    (valuesMap.values as Collection<InputValue>).forEach { inputData ->
                                        when (inputData?.type) {
                                            "number" -> {
                                                (activity.inputWidgets.value?.get(inputData.name) as NumberWidget).setHint(
                                                    data.minmaxLabel
                                                )
                                            }
                                            "text_with_option" -> {
                                                (activity.inputWidgets.value?.get(inputData.name) as AmountInputView).setHint(
                                                    data.minmaxLabel
                                                )
                                            }
                                            "text_with_option_slider" -> {
                                                (activity.inputWidgets.value?.get(inputData.name) as TextWithOptionSliderView).setHint(
                                                    data.minmaxLabel
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "crypto_dropdown" -> {
                            // With no crypto option selected, nothing is changed for this value.
                            input.cryptoOption?.let { data ->
                                (activity.inputWidgets.value?.get(input.name) as CryptoDropdownWidget).setupSelectedCryptoDetail(
                                    data
                                )
                                // Pass the crypto type on to the amount field when it is a number widget
                                val amountWidget = activity.inputWidgets.value?.get("amount")
                                // The widget is found by the literal key "amount", not by this
                                // input's name, and is cast to NumberWidget only when its input
                                // type is "number"; a null crypto type is passed as "".
                                if (amountWidget?.inputs?.type == "number") {
                                    (activity.inputWidgets.value?.get("amount") as NumberWidget).setCryptoType(
                                        data.type ?: ""
                                    )
                                }
                                // Same hint rule as for the plain dropdown, driven here by the
                                // crypto option's minmaxLabel.
                                if (!data.minmaxLabel.isNullOrEmpty()) {
                                    (valuesMap.values as Collection<InputValue>).forEach { inputData ->
                                        when (inputData?.type) {
                                            "number" -> {
                                                (activity.inputWidgets.value?.get(inputData.name) as NumberWidget).setHint(
                                                    data.minmaxLabel
                                                )
                                            }
                                            "text_with_option" -> {
                                                (activity.inputWidgets.value?.get(inputData.name) as AmountInputView).setHint(
                                                    data.minmaxLabel
                                                )
                                            }
                                            "text_with_option_slider" -> {
                                                (activity.inputWidgets.value?.get(inputData.name) as TextWithOptionSliderView).setHint(
                                                    data.minmaxLabel
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "bank_dropdown" -> {
                            // set label value
                            input.dropdownOption?.let { data ->
                                val dropdownWidget =
                                    activity.inputWidgets.value?.get(input.name) as BankDropdownWidget
                                // In a string template, a null label or holder name shows as the
                                // text null.
                                dropdownWidget.setEditText("${data.label} (${data.bankHolderName})")

                                // Show/update bottom info card within the bank dropdown widget
                                if (!data.bankHolderName.isNullOrEmpty() && !data.bankAccountNo.isNullOrEmpty()) {
                                    val accountHolder: String? = data.bankHolderName
                                    val accountNumber: String? = data.bankAccountNo

                                    // Unlike the plain dropdown, one handler on the whole card
                                    // copies only the account number, and no logo is set.
                                    dropdownWidget.binding.containerLayout.visibility = View.VISIBLE
                                    dropdownWidget.binding.bankHolderText.text = accountHolder
                                    dropdownWidget.binding.bankAccountText.text = accountNumber

                                    dropdownWidget.binding.copyCardView.setOnClick(
                                        null, CopyToClipboardAction(dropdownWidget, accountNumber ?: "")
                                    )

                                }
                            }
                        }
                        "checkbox" -> {
                        }
                    }
                }
            }
            1 -> {
                // Keys are ignored; every value of type checkbox has its widget unchecked, and all
                // other values are left alone.
                val valuesMap = paramValues as HashMap<*, *>
                (valuesMap.values as Collection<InputValue>).forEach { input ->
                    if (input?.type == "checkbox") {
                        (activity.inputWidgets.value?.get(input.name) as CheckboxWidget).setCheckboxStatus(false)
                    }
                }
            }
            2 -> {
                // Update the type adapter with the new item list (no-op when empty).
                val items = paramValues as ArrayList<Form>
                if (items.isNotEmpty()) {
                    // Nothing happens if the relay holds no adapter yet.
                    activity.typeAdapterRelay.value?.setItems(items)
                }
            }
            else -> {
                // The payload is not read; each emission in this mode creates and shows a new
                // dialog instance.
                ImportantNoticeDialog().showFragment(activity.supportFragmentManager)
            }
        }
    }
}
