/*
 * Gives Android view models a shared Rx state layer: behavior subjects for the load state,
 * messages, paging counters and a dispose bag that screens observe. API calls go through the
 * injected RetrofitConfig. handleResponse and handleError turn their results into a LoadingState
 * plus error or success text. Paged results pass through updateEmptyState, which picks EMPTY or
 * SUCCESS, and then mergeList, which stores the first page and appends later ones. isFirstLoad
 * tells both methods which case applies. Each subscription made here is added to whatever bag
 * disposeBag holds when the call is made, so a bag emitted later does not pick up earlier
 * subscriptions.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ui.LoadingState.EMPTY
import app.ui.LoadingState.FAIL
import app.ui.LoadingState.LOADING
import app.ui.LoadingState.NO_INTERNET
import app.ui.LoadingState.SUCCESS
import app.util.RxExtensions
import app.util.ValidateModel
import app.util.createValidateModel
import app.util.validateFailModel
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.RootResponse
import com.evneren.twentyseven9.server.retrofit.RetrofitConfig
import com.evneren.twentyseven9.util.DisposeBag
import com.jakewharton.rx3.ReplayingShare
import android.util.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Resolved lazily from Koin, so the lookup happens on the first requestApi-style call rather
     * than at construction.
     */
    private val retrofitConfig: RetrofitConfig by inject()

    /**
     * Paging defaults are 15 items per page, with currentPage starting at 1 and lastPage at 0.
     */
    val pageSize = RxExtensions.createBehaviorSubject(15)
    /**
     * updateEmptyState reports EMPTY only while this is true, and mergeList sets it to false after
     * it stores the first page.
     */
    val isFirstLoad = RxExtensions.createBehaviorSubject(true)
    val currentPage = RxExtensions.createBehaviorSubject(1)
    /** The last page the server has. */
    val lastPage = RxExtensions.createBehaviorSubject(0)
    val hasMorePages = RxExtensions.createBehaviorSubject(false)

    val isLoading = RxExtensions.createBehaviorSubject(false)
    /**
     * requestApi, observeReplay and subscribeAndConsume read this subject's current value at the
     * moment they subscribe.
     */
    val disposeBag = RxExtensions.createSubject<DisposeBag>()

    /**
     * This one subject backs loadingState and loadingStateRelay, so all three names emit the same
     * values.
     */
    val loadState = RxExtensions.createSubject<LoadingState>()
    val loadingState: BehaviorSubject<LoadingState>
        get() = loadState
    val loadingStateRelay: BehaviorSubject<LoadingState>
        get() = loadState
    val disposeBagSubject: BehaviorSubject<DisposeBag>
        get() = disposeBag
    val errorMessage = RxExtensions.createSubject<String>()
    val errorMessageId = RxExtensions.createSubject<Int>()
    val successMessage = RxExtensions.createSubject<String>()
    val messageId = RxExtensions.createSubject<Int>()

    val retryRelay = RxExtensions.createPublishSubject<Unit>()

    init {
        // the created subject is not kept
        RxExtensions.createPublishSubject<Unit>()
    }

    /**
     * Emits only when the list has entries. The first string goes into a failed model from
     * validateFailModel, cast unchecked to T, and a null or empty list emits nothing. The
     * companion version builds its model with createValidateModel instead.
     */
    fun <T> Subject<T>.emitErrorIfEmpty(list: ArrayList<String>?) {
        if (!list.isNullOrEmpty()) {
            this.onNext(
                validateFailModel(
                    false,
                    list.firstOrNull()
                ) as T
            )
        }
    }

    @JvmName("emitErrorIfEmptyTo")
    fun emitErrorIfEmpty(subject: Subject<in ValidateModel>, list: List<String>?) =
        Companion.emitErrorIfEmpty(subject, list)

    fun <R : RootResponse> handleResponse(
        response: R?,
        withSuccess: Boolean = true,
        withSuccessMessage: Boolean = false
    ): Boolean {

        // Code 1000 is the only success code. A null response has a null code and counts as a
        // failure.
        val isSuccess = response?.code == 1000

        return when {
            // Success needs both a 1000 code and withSuccess. With withSuccess = false, even a
            // 1000 response goes to the failure branch, where any non-null message is emitted as
            // an error and false is returned.
            isSuccess && withSuccess -> {
                loadState.onNext(SUCCESS)
                if (withSuccessMessage) {
                    successMessage.onNext(response?.message.orEmpty())
                }
                true
            }

            else -> {
                // Without a message, nothing is emitted and the load state stays as it is. With a
                // message, a screen still in LOADING moves to FAIL and any other state becomes
                // SUCCESS. For example, code 1001 with message "x" while LOADING gives FAIL,
                // errorMessage "x" and a result of false.
                response?.message?.let {
                    loadState.onNext(
                        if (loadState.value != LOADING) SUCCESS else FAIL
                    )
                    errorMessage.onNext(it)
                }
                false
            }
        }
    }

    fun isResponseValid(response: RootResponse?): Boolean = handleResponse(response)

    fun isResponseSuccess(response: RootResponse?): Boolean = handleResponse(response)

    @JvmName("handleResponseExtension")
    fun RootResponse?.handleResponse(
        withSuccess: Boolean = true,
        withSuccessMessage: Boolean = false
    ): Boolean = handleResponse(this, withSuccess, withSuccessMessage)

    @JvmName("requestApiExtension")
    fun <T : Any> Observable<T>.requestApi(
        onSuccess: (T) -> Unit,
        onError: (ErrorInfo) -> Unit,
    ) {
        // Hands the call and both callbacks to RetrofitConfig.callApi, then files what it returns
        // in the current bag.
        RxExtensions.addToBag(
            retrofitConfig.callApi(this, onSuccess, onError),
            disposeBag.value
        )
    }

    /**
     * Runs the call on the io scheduler and hands the answer to onSuccess, or the parsed error to
     * onError, on the main thread.
     */
    fun <T : Any> requestApi(api: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        api.requestApi(onSuccess, onError)

    /**
     * callApi, apiCall, request, executeRequest and applySingleCallbacks all forward to the same
     * requestApi extension and add nothing of their own.
     */
    fun <T : Any> callApi(api: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        api.requestApi(onSuccess, onError)

    fun <T : Any> apiCall(api: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        api.requestApi(onSuccess, onError)

    fun <T : Any> request(api: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        api.requestApi(onSuccess, onError)

    fun <T : Any> executeRequest(api: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        api.requestApi(onSuccess, onError)

    fun <T : Any> applySingleCallbacks(api: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        api.requestApi(onSuccess, onError)

    fun <T : Any> Observable<T>.call(onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        requestApi(onSuccess, onError)

    /**
     * Branches are checked in order, so an ErrorInfo with a non-null error field takes the first
     * branch even if its code is 502. Only that branch returns true.
     */
    fun handleError(errorInfo: ErrorInfo?): Boolean =
        when {
            errorInfo?.error != null -> {
                loadState.onNext(SUCCESS)
                // Only the first entry of general is emitted. If general is null or empty,
                // errorMessage stays silent while the state still becomes SUCCESS.
                if (!errorInfo.error?.general.isNullOrEmpty()) {
                    errorInfo.error?.general?.firstOrNull()?.let { errorMessage.onNext(it) }
                }
                true
            }

            // Code 502 switches to NO_INTERNET whatever the current state is, and forwards the
            // text and the resource id when each is present.
            errorInfo?.code == 502 -> {
                loadState.onNext(NO_INTERNET)
                errorInfo.errorMessage?.let { errorMessage.onNext(it) }
                errorInfo.errorMessageId?.let { errorMessageId.onNext(it.toInt()) }
                false
            }

            else -> {
                // Follows the same LOADING-to-FAIL rule as handleResponse. A null errorInfo
                // changes nothing and returns false.
                errorInfo?.let {
                    loadState.onNext(
                        if (loadState.value != LOADING) SUCCESS else FAIL
                    )
                    it.errorMessage?.let { msg -> errorMessage.onNext(msg) }
                    it.errorMessageId?.let { id -> errorMessageId.onNext(id.toInt()) }
                }
                false
            }
        }

    @JvmName("handleErrorExtension")
    fun ErrorInfo?.handleError(): Boolean = handleError(this)

    fun checkErrorInfo(errorInfo: ErrorInfo?): Boolean = handleError(errorInfo)

    fun <T> updateEmptyState(list: List<T>?): Boolean {
        // EMPTY is reported only for a null or empty first page. An empty later page, such as page
        // 3, gives SUCCESS and true.
        return if (list.isNullOrEmpty() && isFirstLoad.value == true) {
            loadState.onNext(EMPTY); false
        } else {
            loadState.onNext(SUCCESS); true
        }
    }

    fun <T> isValidList(list: List<T>?): Boolean = updateEmptyState(list)

    fun <T> hasData(list: List<T>?): Boolean = updateEmptyState(list)

    fun <T> ArrayList<T>.mergeList(
        oriList: BehaviorSubject<ArrayList<T>>,
        loaderList: BehaviorSubject<ArrayList<T>>,
        currentList: BehaviorSubject<ArrayList<T>>,
    ) {
        // On the first page, the same list instance goes to both oriList and currentList. Later
        // in-place appends to the current list therefore also change the list that oriList holds.
        if (isFirstLoad.value == true) {
            oriList.onNext(this)
            currentList.onNext(this)
            // isFirstLoad has to be set back to true before page one is reloaded; otherwise the
            // new first page is appended to the old list.
            isFirstLoad.onNext(false)
        } else {
            // A later page is first published on its own through loaderList. It is then appended
            // to the current list in place, and that list is re-emitted. If currentList has no
            // value, an empty list is emitted and the page's items are not kept.
            loaderList.onNext(this)
            val current = currentList.value
            current?.addAll(this)
            currentList.onNext(current ?: arrayListOf())
        }
    }

    @JvmName("mergeListInto")
    fun <T : Any> mergeList(
        list: ArrayList<T>,
        oriList: BehaviorSubject<ArrayList<T>>,
        loaderList: BehaviorSubject<ArrayList<T>>,
        currentList: BehaviorSubject<ArrayList<T>>,
    ) = list.mergeList(oriList, loaderList, currentList)

    fun <T : Any> handlePagingList(
        list: ArrayList<T>,
        oriList: BehaviorSubject<ArrayList<T>>,
        loaderList: BehaviorSubject<ArrayList<T>>,
        currentList: BehaviorSubject<ArrayList<T>>,
    ) = list.mergeList(oriList, loaderList, currentList)

    /**
     * Subscribes the consumer through a shared copy of this observable and adds the
     * subscription to the dispose bag.
     *
     * @param consumer receives the emitted items
     */
    fun <T : Any> observeReplay(
        observable: Observable<T>,
        consumer: Consumer<in T>,
    ) {
        // ReplayingShare shares one upstream subscription and replays the latest item to late
        // subscribers. There is no observeOn here, so the consumer runs on the source's thread.
        // Errors are logged under the runtime subclass name and are not rethrown.
        val observer = observable.compose(ReplayingShare.instance()).subscribe(consumer) { error: Throwable ->
            Log.e(this.javaClass.simpleName, error.message, error)
        }

        RxExtensions.addToBag(observer, disposeBag.value)
    }

    /**
     * Subscribes the consumer to this observable and adds the subscription to the dispose bag.
     *
     * @param consumer receives the emitted items
     */
    @JvmName("subscribeAndConsumeExtension")
    fun <T : Any> Observable<T>.subscribeAndConsume(consumer: Consumer<in T>) {
        // Items are delivered on the main thread. The labelled this@BaseViewModel is needed
        // because a plain this here is the Observable, which would give the wrong log tag.
        val observer = this.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer) { error: Throwable ->
            Log.e(this@BaseViewModel.javaClass.simpleName, error.message, error)
        }

        RxExtensions.addToBag(observer, disposeBag.value)
    }

    /**
     * subscribeAndConsume, subscribeInput, bindInput, bindObservable, bindOutput and
     * subscribeConsume all forward to this same extension.
     */
    fun <T : Any> subscribeAndConsume(observable: Observable<T>, consumer: Consumer<in T>) =
        observable.subscribeAndConsume(consumer)

    fun <T : Any> subscribeInput(observable: Observable<T>, consumer: Consumer<in T>) =
        observable.subscribeAndConsume(consumer)

    fun <T : Any> bindInput(observable: Observable<T>, consumer: Consumer<in T>) =
        observable.subscribeAndConsume(consumer)

    fun <T : Any> bindObservable(observable: Observable<T>, consumer: Consumer<in T>) =
        observable.subscribeAndConsume(consumer)

    fun <T : Any> bindOutput(observable: Observable<T>, consumer: Consumer<in T>) =
        observable.subscribeAndConsume(consumer)

    fun <T : Any> Observable<T>.subscribeConsume(consumer: Consumer<in T>) = subscribeAndConsume(consumer)

    companion object {
        /**
         * A null or empty list does nothing. Otherwise only the first string is used, as the error
         * of a failed validation.
         */
        fun emitErrorIfEmpty(subject: Subject<in ValidateModel>, list: List<String>?) {
            if (!list.isNullOrEmpty()) {
                subject.onNext(createValidateModel(false, list.firstOrNull()))
            }
        }

        // Lets a caller that only holds a BaseViewModel reference run the member handleResponse
        // with its default flags.
        fun handleResponse(viewModel: BaseViewModel, response: RootResponse?): Boolean =
            viewModel.handleResponse(response)
    }

}
