/*
 * Function wrapper that hands each profile-request ErrorInfo to AddBankViewModel.handleError.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo

internal class ProfileErrorHandler(private val owner: AddBankViewModel) :
    (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
