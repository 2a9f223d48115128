/*
 * Drives the add-bank form by caseIndex: case 0 forwards the added event, case 1 opens the
 * payment-type picker, case 2 submits, and other indexes validate the account number length. On
 * submit, the id of the selected payment type picks one of three paths. Each path subscribes field
 * observers through observeReplay so that error subjects get fresh flags, then checks those
 * subjects with allValid. When all are valid, it builds AddBankParams with a salted signature,
 * shows loading and calls addBank with a path-specific success and error handler.
 */
package app.payment

import app.ui.DropDownType

import app.api.ApiService
import app.ui.LoadingState
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.AddBankParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class AddBankSubmitConsumer(
    val viewModel: AddBankViewModel,
    val caseIndex: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                // The Unit received is passed on unchanged as the bank-added signal.
                viewModel.bankAddedEvent.onNext(value as Unit)
            }
            1 -> {
                value as Unit
                viewModel.currencyPicker.onNext(
                    SpinnerModel(
                        titleId = R.string.add_bank_page_payment_type_title,
                        dropDownType = DropDownType.PAYMENT_TYPE,
                        spinnerList =
                            viewModel.paymentTypes.value.orEmpty().map {
                                SpinnerModelListData(
                                    labelText = it?.label,
                                )
                            } as ArrayList<SpinnerModelListData>,
                    )
                )
            }
            2 -> {
                value as Unit
                // At most one of the three flags can be true; with no selection (null value) or an
                // unknown id, no branch runs and nothing is sent.
                val isBankSelected = viewModel.selectedPaymentType.value?.id == "bank"
                val isCryptoSelected = viewModel.selectedPaymentType.value?.id == "crypto"
                val isPayNowSelected = viewModel.selectedPaymentType.value?.id == "paynow"
                val strLoadingState = LoadingState.DISPLAY_LOADING
                val errorText = viewModel.accountNoError
                val loadState = viewModel.loadState
                val signatureManager = viewModel.signatureManager
                val selectedPaymentType = viewModel.selectedPaymentType
                val sessionManager = viewModel.sessionManager
                when {
                    isBankSelected -> {
                        val banks = viewModel.bankSelected
                        // The bank-name flag goes to AddBankFieldConsumer, and the account-number
                        // flag goes back into this class at index 3, which applies the 8-character
                        // rule below.
                        viewModel.observeReplay(
                            banks.map { it.name?.isNotEmpty() == true },
                            AddBankFieldConsumer(viewModel, caseIndex = 3)
                        )
                        val accountNo = viewModel.accountNo
                        viewModel.observeReplay(
                            accountNo.map { it.isNotEmpty() },
                            AddBankSubmitConsumer(viewModel, caseIndex = 3)
                        )
                        // Validation results are read after the field observers have emitted
                        val formValidation = KeyboardUtils.allValid(
                            arrayListOf(viewModel.nameError, errorText),
                        )
                        if (formValidation) {
                            val parameters =
                                AddBankParams().apply {
                                    this.language = sessionManager.currency?.selectedLanguage
                                    this.cur = sessionManager.currency?.currency
                                    this.bankName = banks.value?.id
                                    this.bankAccNo = accountNo.value
                                    this.paymentType = selectedPaymentType.value?.id
                                    // Signed text is bank id followed by account number; a null
                                    // part interpolates as "null", e.g. id null with "12345678"
                                    // hashes "null12345678".
                                    this.signature = signatureManager.hashWithSalt("${banks.value?.id}${accountNo.value}")
                                }
                            // Loading is shown only once validation has passed, just before the
                            // request starts.
                            loadState.onNext(strLoadingState)
                            viewModel.requestApi(
                                RetrofitClient.retrofitProvider(ApiService::class.java).addBank(parameters),
                                AddBankResponseHandler(viewModel),
                                BankAccountErrorHandler(viewModel),
                            )
                        }
                    }
                    isCryptoSelected -> {
                        val banks = viewModel.cryptoCurrencySelected
                        // Crypto name emptiness feeds amountError through AddBankInputConsumer,
                        // and address emptiness feeds bankError through AddBankLoadConsumer;
                        // allValid then checks exactly those two subjects.
                        viewModel.observeReplay(
                            banks.map { it.name?.isNotEmpty() == true },
                            AddBankInputConsumer(viewModel, caseIndex = 3)
                        )
                        val bankName = viewModel.cryptoAddress
                        viewModel.observeReplay(
                            bankName.map { it.isNotEmpty() },
                            AddBankLoadConsumer(viewModel, caseIndex = 3)
                        )
                        val formValidation = KeyboardUtils.allValid(
                            arrayListOf(viewModel.bankError, viewModel.amountError),
                        )
                        val bankAccountNoInput = viewModel.bankAccountNoInput
                        if (formValidation) {
                            val parameters =
                                AddBankParams().apply {
                                    this.language = sessionManager.currency?.selectedLanguage
                                    this.cur = sessionManager.currency?.currency
                                    this.bankName = banks.value?.id
                                    this.bankAccNo = bankName.value
                                    this.paymentType = selectedPaymentType.value?.id
                                    // Only the crypto path sends the memo and QR image; the
                                    // signature still covers just the crypto id and address.
                                    this.cryptoMemo = bankAccountNoInput.value
                                    this.cryptoQrImage = viewModel.cryptoQrImage.value
                                    this.signature = signatureManager.hashWithSalt("${banks.value?.id}${bankName.value}")
                                }
                            loadState.onNext(strLoadingState)
                            viewModel.requestApi(
                                RetrofitClient.retrofitProvider(ApiService::class.java).addBank(parameters),
                                AddBankResultHandler(viewModel),
                                CryptoAccountErrorHandler(viewModel),
                            )
                        }
                    }
                    isPayNowSelected -> {
                        val bankName = viewModel.phoneNumber
                        // The phone number is the only field checked on this path, and only
                        // phoneNumberError decides validity.
                        viewModel.observeReplay(
                            bankName.map { it.isNotEmpty() },
                            WithdrawObserverPlaceholder(viewModel, caseIndex = 3)
                        )
                        val formValidation = KeyboardUtils.allValid(
                            arrayListOf(viewModel.phoneNumberError),
                        )
                        if (formValidation) {
                            val parameters =
                                AddBankParams().apply {
                                    this.language = sessionManager.currency?.selectedLanguage
                                    this.cur = sessionManager.currency?.currency
                                    // Here the payment type id stands in as bank name; this branch
                                    // runs only when that id is "paynow", so phone "91234567"
                                    // signs "paynow91234567".
                                    this.bankName = selectedPaymentType.value?.id
                                    this.bankAccNo = bankName.value
                                    this.paymentType = selectedPaymentType.value?.id
                                    this.signature = signatureManager.hashWithSalt("${selectedPaymentType.value?.id}${bankName.value}")
                                }
                            loadState.onNext(strLoadingState)
                            viewModel.requestApi(
                                RetrofitClient.retrofitProvider(ApiService::class.java).addBank(parameters),
                                AddBankResultHandler2(viewModel),
                                BankAccountErrorHandler2(viewModel),
                            )
                        }
                    }
                }
            }
            else -> {
                // A filled-in account number must have at least 8 characters
                val isFilled = value as Boolean
                // Trace: isFilled true with "1234567" (7 chars) publishes an invalid model;
                // "12345678" publishes a valid one; isFilled false publishes invalid whatever the
                // length. A null account number counts as length 0.
                val errorText = viewModel.accountNoError
                var accountNo = viewModel.accountNo.value
                if ((if (accountNo == null) 0 else accountNo.length) < 8 && isFilled) {
                    errorText.onNext(
                        KeyboardUtils.createValidateModel(false, errorRes = R.string.validation_account_number_invalid)
                    )
                } else {
                    errorText.onNext(
                        KeyboardUtils.createValidateModel(isFilled, errorRes = R.string.validation_account_number_invalid)
                    )
                }
            }
        }
    }
}
