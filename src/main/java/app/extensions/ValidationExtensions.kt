package app.extensions

import app.util.ValidateModel
import app.util.createValidateModel
import io.reactivex.rxjava3.subjects.Subject

/** Emits a validation result: valid when statusToEmitWhenEmpty is true, else the message. */
fun Subject<ValidateModel>.emitValidation(messageResId: Int, statusToEmitWhenEmpty: Boolean) =
    onNext(createValidateModel(statusToEmitWhenEmpty, errorMessageId = messageResId))
