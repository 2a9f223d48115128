/*
 * Error callback for ProfileViewModel2. When handleError returns true and the API sent
 * date-of-birth messages, it puts the first of them on profileDialog as a failed validation model.
 */
package app.account

import app.util.accept
import app.util.createValidateModel
import com.evneren.twentyseven9.server.response.ErrorInfo

class ProfileDobErrorHandler(val viewModel: ProfileViewModel2) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        if (viewModel.handleError(error)) {
            // Show the first date-of-birth validation message from the API
            if (!error.error?.dob.isNullOrEmpty()) {
                viewModel.profileDialog.accept(createValidateModel(false, error.error?.dob?.firstOrNull()))
            }
        }
    }
}
