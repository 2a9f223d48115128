package app.home2

import app.core.NetworkChecker
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.ErrorInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

// The names some view models here give BaseViewModel.requestApi's two callbacks.
fun <T : Any> BaseViewModel.requestApi(api: Observable<T>, handleSuccess: (T) -> Unit, handleError: (ErrorInfo) -> Unit) =
    requestApi(api, handleSuccess, handleError)

@JvmName("requestApiWithResult")
fun <T : Any> BaseViewModel.requestApi(api: Observable<T>, success: (T) -> Unit, error: (ErrorInfo) -> Any?) =
    requestApi(api, success) { error(it) }

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun NetworkChecker.isConnected(): Boolean = isNetworkAvailable()

/** A subject seeded with the value, or left empty when the value is null. */
fun <T> RxExtensions.createBehaviorDefault(value: T?): BehaviorSubject<T & Any> =
    if (value == null) RxExtensions.createSubject() else RxExtensions.createBehaviorSubject(value)

fun <T> RxExtensions.createBehaviorSubject(value: T?): BehaviorSubject<T & Any> =
    if (value == null) RxExtensions.createSubject() else RxExtensions.createBehaviorSubject(value)

/** A promotion joined: the server's message is shown, as RootResponseHandler2 does. */
typealias PromotionSuccessHandler = RootResponseHandler2

/** A failed update download: the progress row goes and the message is shown. */
class AppUpdateErrorHandler(private val vm: AppUpdateViewModel) : Function1<Any?, Any> {
    override fun invoke(error: Any?): Any {
        vm.isLoading.onNext(false)
        vm.progress.onNext(0f)
        (error as? Throwable)?.message?.let { vm.errorMessage.onNext(it) }
        return Unit
    }
}
