package app.util

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

// The names some callers drive a subject by; each is onNext or getValue.
fun <T : Any> Subject<T>.accept(value: T) = onNext(value)
fun <T : Any> Subject<T>.emit(value: T) = onNext(value)
fun <T : Any> BehaviorSubject<T>.value(): T? = value

/** Emits a model that is valid when [valid] holds, with the message [errorMessageId] otherwise. */
fun BehaviorSubject<ValidateModel>.applyValidation(errorMessageId: Int, valid: Boolean) =
    onNext(createValidateModel(valid, errorMessageId = errorMessageId))

// createValidateModel with the message id under the names some callers pass it by. The unused
// trailing parameters only tell the three apart.
fun createValidateModel(valid: Boolean, errorMessage: Int): ValidateModel =
    createValidateModel(valid, errorMessageId = errorMessage)
fun createValidateModel(isValid: Boolean, errorResId: Int, unused: Unit = Unit): ValidateModel =
    createValidateModel(isValid, errorMessageId = errorResId)
fun createValidateModel(isValid: Boolean, error: Int, unused: Unit = Unit, unused2: Unit = Unit): ValidateModel =
    createValidateModel(isValid, errorMessageId = error)

/** A model of a failed validation, or a passed one when [valid] holds, with the message [errorMessage]. */
fun validateFailModel(valid: Boolean, errorMessage: String?): ValidateModel =
    createValidateModel(valid, errorMessage)
