package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ui.LoadingState.EMPTY
import app.ui.LoadingState.FAIL
import app.ui.LoadingState.LOADING
import app.ui.LoadingState.NO_INTERNET
import app.ui.LoadingState.SUCCESS
import app.util.RxExtensions
import app.util.validateFailModel
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.RootResponse
import com.evneren.twentyseven9.server.retrofit.RetrofitConfig
import com.evneren.twentyseven9.util.DisposeBag
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    private val retrofitConfig: RetrofitConfig by inject()

    /**
     * Paging defaults are 15 items per page, with currentPage starting at 1 and startPage at 0.
     */
    val pageSize = RxExtensions.createBehaviorSubject(15)
    val isFirstLoad = RxExtensions.createBehaviorSubject(true)
    val currentPage = RxExtensions.createBehaviorSubject(1)
    val startPage = RxExtensions.createBehaviorSubject(0)

    val isLoading = RxExtensions.createBehaviorSubject(false)
    val disposeBag = RxExtensions.createSubject<DisposeBag>()

    val loadState = RxExtensions.createSubject<LoadingState>()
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
     * A null or empty list does nothing. Otherwise only the first string is used, and it is cast
     * to T.
     */
    fun <T> pi.a_2<T>.emitErrorIfEmpty(list: ArrayList<String>?) {
        if (!list.isNullOrEmpty()) {
            this.e(
                validateFailModel(
                    false,
                    list.firstOrNull()
                ) as T
            )
        }
    }

    fun handleResponse(
        response: RootResponse?,
        withSuccess: Boolean = true,
        withSuccessMessage: Boolean = false
    ): Boolean {

        // 1000 is the only success code, and a null response counts as failure.
        val isSuccess = response?.code == 1000

        // Returns true only for code 1000 with withSuccess set. With withSuccess false, a 1000
        // response that has a message goes down the error branch, and its message reaches
        // errorMessage.
        return when {
            isSuccess && withSuccess -> {
                loadState.e(SUCCESS)
                if (withSuccessMessage) {
                    successMessage.e(response?.message.orEmpty())
                }
                true
            }

            else -> {
                // When there is no message, neither loadState nor errorMessage is touched.
                response?.message?.let {
                    loadState.e(
                        if (loadState.k() != LOADING) SUCCESS else FAIL
                    )
                    errorMessage.e(it)
                }
                false
            }
        }
    }

    fun <T : Any> wh.d_2<T>.requestApi(
        onSuccess: (T) -> Unit,
        onError: (ErrorInfo) -> Unit,
    ) {
        RxExtensions.addToBag(
            retrofitConfig.callApi(this, onSuccess, onError),
            disposeBag.k()
        )
    }

    fun handleError(errorInfo: ErrorInfo?): Boolean =
        when {
            // This is checked before 502, so a body error wins over that code. It is the only
            // branch that returns true.
            errorInfo?.error != null -> {
                loadState.e(SUCCESS)
                // Only the first general message is passed on.
                if (!errorInfo.error?.general.isNullOrEmpty()) {
                    errorInfo.error?.general?.firstOrNull()?.let { errorMessage.e(it) }
                }
                true
            }

            // 502 maps to NO_INTERNET whatever loadState held before.
            errorInfo?.code == 502 -> {
                loadState.e(NO_INTERNET)
                errorInfo.errorMessage?.let { errorMessage.e(it) }
                errorInfo.errorMessageId?.let { errorMessageId.e(it.toInt()) }
                false
            }

            else -> {
                errorInfo?.let {
                    loadState.e(
                        if (loadState.k() != LOADING) SUCCESS else FAIL
                    )
                    it.errorMessage?.let { msg -> errorMessage.e(msg) }
                    it.errorMessageId?.let { id -> errorMessageId.e(id.toInt()) }
                }
                false
            }
        }

    fun <T> updateEmptyState(list: ArrayList<T>?): Boolean {
        // EMPTY applies only before isFirstLoad is cleared. An empty later page, e.g. page 3 with
        // no items, yields SUCCESS and true.
        return if (list.isNullOrEmpty() && isFirstLoad.k() == true) {
            loadState.e(EMPTY); false
        } else {
            loadState.e(SUCCESS); true
        }
    }

    fun <T> ArrayList<T>.mergeList(
        oriList: pi.a_2<ArrayList<T>>,
        loaderList: pi.a_2<ArrayList<T>>,
        currentList: pi.a_2<ArrayList<T>>,
    ) {
        // The first page goes to both oriList and currentList, and isFirstLoad is cleared so later
        // calls append.
        if (isFirstLoad.k() == true) {
            oriList.e(this)
            currentList.e(this)
            isFirstLoad.e(false)
        } else {
            loaderList.e(this)
            // The list from currentList is appended to in place, and that same instance is passed
            // back. loaderList receives only the new page.
            val current = currentList.k()
            current?.addAll(this)
            currentList.e(current ?: arrayListOf())
        }
    }

    /**
     * Subscribes the consumer through a shared copy of this observable and adds the
     * subscription to the dispose bag.
     *
     * @param consumer receives the emitted items
     */
    fun <T> hi.j_2<T>.observeReplay(
        consumer: bi.b_2<T>,
    ) {
        val cache = td.a_2<T>(null)
        val tracked = hi.c_2(this, hi.h_2(cache), hi.g_2(cache), hi.f_2(cache))
        val reference = AtomicReference<Any?>()
        val published = hi.l_2(hi.l_2.c_2(reference), tracked, reference).d
        val shared = hi.n_2(hi.m_2(published))
        val replayed = td.b_2(shared, cache)
        val observer = fi.d_2(consumer, { error: Throwable ->
            error.message
            this.javaClass
        }, di.a_2.b)
        replayed.d(observer)

        RxExtensions.addToBag(observer, disposeBag.k())
    }

    /**
     * Subscribes the consumer to this observable and adds the subscription to the dispose bag.
     *
     * @param consumer receives the emitted items
     */
    fun <T> wh.d_2<T>.subscribeAndConsume(consumer: bi.b_2<T>) {
        val observed = this.f(yh.a_2.a())
        val observer = fi.d_2(consumer, { error: Throwable ->
            error.message
            this.javaClass
        }, di.a_2.b)
        observed.d(observer)

        RxExtensions.addToBag(observer, disposeBag.k())
    }

}
