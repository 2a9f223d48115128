/*
 * Hands every ErrorInfo to the ProductListViewModel's handleError and ignores its result.
 */
package app.callback

import com.evneren.twentyseven9.server.response.ErrorInfo

internal class ShowErrorCallback(val owner: ProductListViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        owner.handleError(info)
    }
}
