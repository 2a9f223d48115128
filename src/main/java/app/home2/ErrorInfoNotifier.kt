/*
 * Wraps the owner's handleError as a function value: each ErrorInfo is forwarded, and any result
 * is dropped.
 */
package app.home2

import com.evneren.twentyseven9.server.response.ErrorInfo

class ErrorInfoNotifier<T : MessageCenterViewModel>(private val owner: T) :
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        owner.handleError(errorInfo)
    }
}
