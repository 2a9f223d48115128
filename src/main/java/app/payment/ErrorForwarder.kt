/*
 * Adapts AutoTransferViewModel's error handling to a function type, so each ErrorInfo goes
 * straight to handleError.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo

internal class ErrorForwarder(private val owner: AutoTransferViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
