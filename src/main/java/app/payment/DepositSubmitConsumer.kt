/*
 * Handles deposit form events for DepositViewModel, with the behaviour chosen by the kind given at
 * construction. Kind 0 checks required fields and builds the request map from language, currency,
 * form values and a signature. It then posts the map to one of three wallet repository calls,
 * picked from the last URL segment. Kinds 1 and 2 publish an error text and a selected tab. Any
 * other kind merges one edited DepositInputData into inputFieldMap, and the crypto fields it sets
 * there later feed the signature built by kind 0.
 */
package app.payment

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import app.core.CryptoHelper
import app.ui.LoadingState
import app.util.createValidateModel
import app.deposit.model.DepositInputData
import app.deposit.model.InputOption
import com.evneren.twentyseven9.R

internal class DepositSubmitConsumer(private val owner: DepositViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val options = arrayListOf<InputOption>()
                val inputs = owner.formInputs.value ?: arrayListOf()
                val inputFields = owner.inputFieldMap.value
                // Each required input whose entry in inputFieldMap is missing, or has a null or
                // empty value, gets an InputOption with the required-field error; optional inputs
                // are never flagged.
                inputs.forEach { walletDetail ->
                    if (walletDetail?.isRequired == true) {
                        val value = owner.inputFieldMap.value?.get(walletDetail.name)?.value
                        val isEmpty = value.isNullOrEmpty()

                        if (isEmpty) {
                            options.add(
                                InputOption(
                                    name = (walletDetail.name),
                                    validateModel = createValidateModel(
                                        valid = false,
                                        errorMessageId = R.string.common_this_field_is_required_title
                                    )
                                )
                            )
                        }
                    }
                }
                owner.inputOptions.accept(options)

                // The request is built only when the list just published holds no errors, so one
                // empty required field blocks submission.
                if ((owner.inputOptions.value?.size ?: 0) == 0) {
                    val listing = hashMapOf<String, String?>()
                    // Calling toString on a null currency gives the text "null", so both keys are
                    // always present.
                    listing["lang"] = owner.sessionManager.getCurrency()?.selectedLanguage.toString()
                    listing["cur"] = owner.sessionManager.getCurrency()?.currency.toString()
                    // inputFieldMap must hold a map at this point; entries with a null key, holder
                    // or value are skipped rather than sent.
                    inputFields!!.forEach {
                        if (it.key != null && it.value != null && it.value!!.value != null) {
                            listing[it.key!!] = it.value!!.value
                        }
                    }
                    
                    // Generate signature for deposit submission
                    var bankId = inputFields["bank_id"]?.value
                    // The signature source is picked in order: bank_id alone, else
                    // payment_gateway_code plus amount, else method plus amount, else amount plus
                    // crypto_type plus crypto_name, else an empty string. For example, no bank_id
                    // with gateway code "PG" and amount "100" hashes "PG100".
                    val features = if (bankId.isNullOrEmpty()) {
                        // No bank id: try the payment gateway code
                        val paymentGatewayCode = inputFields["payment_gateway_code"]?.value
                        if (paymentGatewayCode.isNullOrEmpty()) {
                            // Check for method field
                            val method = inputFields["method"]?.value
                            if (method.isNullOrEmpty()) {
                                // Check for crypto deposit
                                val cryptoType = inputFields["crypto_type"]?.value
                                if (cryptoType.isNullOrEmpty()) {
                                    // Empty signature
                                    ""
                                } else {
                                    val cryptoName = inputFields["crypto_name"]?.value
                                    val amount = inputFields["amount"]?.value
                                    // Kotlin string addition turns a missing amount or crypto_name
                                    // into the text "null" inside the hashed string.
                                    owner.signatureManager.hashWithSalt(amount + cryptoType + cryptoName)
                                }
                            } else {
                                val amount = inputFields["amount"]?.value
                                owner.signatureManager.hashWithSalt(method + amount)
                            }
                        } else {
                            val amount = inputFields["amount"]?.value
                            owner.signatureManager.hashWithSalt(paymentGatewayCode + amount)
                        }
                    } else {
                        // Sign the bank id
                        owner.signatureManager.hashWithSalt(bankId)
                    }
                    // This is written after the form values, so it replaces any form field that is
                    // also named signature.
                    listing["signature"] = features
                    
                    owner.inputValues.accept(listing)

                    // 获取当前 URL
                    val url = owner.url.value
                    // Only the last path segment picks the endpoint: for a URL ending in
                    // /add-crypto-deposit it is "add-crypto-deposit".
                    val urlParts = url?.split("/")
                    val lastPath = urlParts?.lastOrNull()
                    val isAddDeposit = lastPath == "add-deposit"
                    val isAddPaymentGatewayDeposit = lastPath == "add-payment-gateway-deposit"
                    val isAddCryptoDeposit = lastPath == "add-crypto-deposit"

                    // If no segment matches, nothing is sent and the loading state is left as it
                    // was.
                    when {
                        isAddDeposit -> {
                            owner.loadState.accept(LoadingState.DISPLAY_LOADING)

                            // Each branch shows loading first and then sends inputValues with the
                            // URL. Plain deposits report errors through errorResponseHandler,
                            // while the gateway and crypto branches use errorCallback.
                            owner.applySingleCallbacks(
                                owner.walletRepo.addDeposit(
                                    url = url ?: "",
                                    param = owner.inputValues.value ?: hashMapOf()
                                ),
                                onSuccess = { owner.depositResponseHandler(it) },
                                onError = { owner.errorResponseHandler(it) }
                            )
                        }
                        isAddPaymentGatewayDeposit -> {
                            owner.loadState.accept(LoadingState.DISPLAY_LOADING)

                            owner.applySingleCallbacks(
                                owner.walletRepo.addPaymentGatewayDeposit(
                                    url = url ?: "",
                                    param = owner.inputValues.value ?: hashMapOf()
                                ),
                                onSuccess = { owner.paymentGatewayDepositHandler(it) },
                                onError = { owner.errorCallback(it) }
                            )
                        }
                        isAddCryptoDeposit -> {
                            owner.loadState.accept(LoadingState.DISPLAY_LOADING)

                            owner.applySingleCallbacks(
                                owner.walletRepo.addCryptoDeposit(
                                    url = url ?: "",
                                    param = owner.inputValues.value ?: hashMapOf()
                                ),
                                onSuccess = { owner.cryptoDepositHandler(it) },
                                onError = { owner.errorCallback(it) }
                            )
                        }
                    }
                }
            }
            1 -> {
                // The payload must be a String; any other type throws ClassCastException.
                val error = t as String
                owner.errorText.accept(error)
            }
            2 -> {
                // The cast accepts null as well as an Int.
                val selectedTab = t as Int?
                owner.selectedTabIndex.onNext(selectedTab)

                owner.setupTabs()
            }
            else -> {
                // Merges one edited input into inputFieldMap under its key, first deriving its
                // value from the widget type.
                val depositInputData = t as DepositInputData

                val currentInputs = owner.inputFieldMap.value

                if (depositInputData.type == "dropdown") {
                    // Dropdown and bank_dropdown inputs take the selected option's value, which is
                    // null when no option is set.
                    depositInputData.value = depositInputData.dropdownOption?.value
                    currentInputs?.put(depositInputData.key, depositInputData)
                } else if (depositInputData.type == "crypto_dropdown") {
                    // A crypto choice also rewrites the crypto_type and crypto_name entries, and
                    // kind 0 uses those entries for the crypto signature.
                    val cryptoOption = depositInputData.cryptoDropdownOption
                    
                    // Set value to the option value
                    depositInputData.value = cryptoOption?.value
                    currentInputs?.put(depositInputData.key, depositInputData)

                    // Update crypto_type
                    val cryptoTypeData = currentInputs?.get("crypto_type")
                    cryptoTypeData?.value = cryptoOption?.type
                    // If crypto_type has no entry yet, this stores null under the key, so it adds
                    // nothing to a later crypto signature.
                    currentInputs?.put("crypto_type", cryptoTypeData)

                    // Update crypto_name
                    val cryptoNameData = currentInputs?.get("crypto_name")
                    cryptoNameData?.value = cryptoOption?.label
                    currentInputs?.put("crypto_name", cryptoNameData)

                } else if (depositInputData.type == "file") {
                    // File inputs carry the attachment's file path as their value.
                    depositInputData.value = depositInputData.attachment?.filePath
                    currentInputs?.put(depositInputData.key, depositInputData)
                } else if (depositInputData.type == "bank_dropdown") { // bank dropdown
                    depositInputData.value = depositInputData.dropdownOption?.value
                    currentInputs?.put(depositInputData.key, depositInputData)
                } else {
                    // Any other type stores a null value as an empty string, so the entry still
                    // counts as empty in the required-field check.
                    if (depositInputData.value.isNullOrEmpty()) {
                        depositInputData.value = ""
                        currentInputs?.put(depositInputData.key, depositInputData)
                    } else {
                        currentInputs?.put(depositInputData.key, depositInputData)
                    }
                }
                // The updated map is pushed back so that subscribers of inputFieldMap see the
                // change; when there is no map, nothing is stored.
                currentInputs?.let { owner.inputFieldMap.accept(it) }
            }
        }
    }
}
