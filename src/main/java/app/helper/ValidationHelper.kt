package app.helper

import app.util.ValidateModel
import app.util.createValidateModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

object ValidationHelper {
    /**
     * Posts createValidateModel(valid, errorMessage, errorMessageId) to [subject]. [mask] tells
     * which of the arguments the caller left at their defaults; the values passed stand as given.
     */
    fun postValidation(errorMessageId: Int, valid: Boolean, errorMessage: String?, mask: Int, subject: BehaviorSubject<ValidateModel>) {
        subject.onNext(createValidateModel(valid, errorMessage, errorMessageId))
    }
}
