package app.payment

import app.ui.BaseViewModel
import app.util.KeyboardUtils
import app.util.ValidateModel
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.Subject
import okhttp3.RequestBody.Companion.asRequestBody

fun KeyboardUtils.createValidateModel(valid: Boolean, errorRes: Int): ValidateModel =
    app.util.createValidateModel(valid, errorMessageId = errorRes)

fun BaseViewModel.Companion.showFieldError(subject: Subject<in ValidateModel>, list: List<String>?) =
    BaseViewModel.emitErrorIfEmpty(subject, list)

/** Takes whether the chosen bank has a name; false shows the empty-bank error. */
class AddBankFieldConsumer(val viewModel: AddBankViewModel, val caseIndex: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        viewModel.nameError.onNext(KeyboardUtils.createValidateModel(value as Boolean, errorRes = R.string.validation_bank_empty))
    }
}

/** Takes whether a PayNow phone number is filled in (AddBankObserver's default branch). */
class WithdrawObserverPlaceholder(val viewModel: AddBankViewModel, val caseIndex: Int) : Consumer<Any> {
    override fun accept(value: Any) = AddBankObserver(viewModel, caseIndex).accept(value)
}

/** Every account goes as multipart, so that a crypto wallet's QR image (crypto_qr_image, a local path) travels as a file. */
fun app.api.ApiService.addBank(params: com.evneren.twentyseven9.server.body.AddBankParams) =
    addBank(com.google.gson.Gson().toJsonTree(params).asJsonObject.entrySet().map { (name, v) ->
        val file = java.io.File(v.asString)
        if (name == "crypto_qr_image" && file.isFile) okhttp3.MultipartBody.Part.createFormData(name, file.name, file.asRequestBody())
        else okhttp3.MultipartBody.Part.createFormData(name, v.asString)
    })
