package app.home2

import app.core.NetworkChecker
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

// The names some view models here give BaseViewModel.requestApi's two callbacks.
fun <T : Any> BaseViewModel.requestApi(api: Observable<T>, handleSuccess: (T) -> Unit, handleError: (ErrorInfo) -> Unit) =
    requestApi(api, handleSuccess, handleError)

fun <T : Any> BaseViewModel.requestApi(api: Observable<T>, success: (T) -> Unit, error: (ErrorInfo) -> Any?) =
    requestApi(api, success) { error(it) }

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun NetworkChecker.isConnected(): Boolean = isNetworkAvailable()

/** A subject seeded with the value, or left empty when the value is null. */
fun <T> RxExtensions.createBehaviorDefault(value: T?): BehaviorSubject<T & Any> =
    if (value == null) RxExtensions.createSubject() else RxExtensions.createBehaviorSubject(value)

fun <T> RxExtensions.createBehaviorSubject(value: T?): BehaviorSubject<T & Any> =
    if (value == null) RxExtensions.createSubject() else RxExtensions.createBehaviorSubject(value)

/** A promotion joined: the server's message is shown. */
class PromotionSuccessHandler(private val viewModel: PromotionViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        viewModel.handleResponse(response, withSuccessMessage = true)
    }
}
