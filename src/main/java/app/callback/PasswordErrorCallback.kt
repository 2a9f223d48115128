/*
 * Once handleError accepts the error, its password field goes to emitErrorIfEmpty on
 * validationState; a null error sends nothing.
 */
package app.callback

import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.ErrorInfo

internal class PasswordErrorCallback(val owner: ChangePasswordViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        if (owner.handleError(info)) {
            info.error?.let { errorData ->
                BaseViewModel.emitErrorIfEmpty(owner.validationState, errorData.password)
            }
        }
    }
}
