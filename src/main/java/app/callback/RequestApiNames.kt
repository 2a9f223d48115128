package app.callback

import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

// requestApi and handleResponse under the argument names the game view models pass. The unused
// trailing parameter only tells the two requestApi apart.
fun <T : Any> BaseViewModel.requestApi(requestType: Observable<T>, onSuccessHandler: (T) -> Unit, onErrorHandler: (ErrorInfo) -> Unit) =
    requestApi(api = requestType, onSuccess = onSuccessHandler, onError = onErrorHandler)

fun <T : Any> BaseViewModel.requestApi(api: Observable<T>, onFinish: (T) -> Unit, onFail: (ErrorInfo) -> Unit, unused: Unit = Unit) =
    requestApi(api = api, onSuccess = onFinish, onError = onFail)

/** The error is shown the usual way; this screen asks for no larger error display. */
fun <R : RootResponse> BaseViewModel.handleResponse(response: R?, isEnlargeError: Boolean) = handleResponse(response)
