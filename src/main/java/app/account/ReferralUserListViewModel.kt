package app.account

import app.util.accept
import android.app.Application
import app.api.ApiService
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.ReferralUserListData
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

/**
 * ViewModel for the Referral User List screen.
 *
 * Loads the referral user list page by page, using the session language and
 * currency, and keeps the three list subjects in sync.
 */
class ReferralUserListViewModel(
    application: Application,
    sessionManager: SessionManager,
    repo: AccountRepository,
) : BaseViewModel(application) {

    val repository     = repo
    val sessionManager = sessionManager

    val referralUsers =
        RxExtensions.createSubject<ArrayList<ReferralUserListData>>()

    val pendingReferralUsers =
        RxExtensions.createSubject<ArrayList<ReferralUserListData>>()

    val filteredReferralUsers =
        RxExtensions.createSubject<ArrayList<ReferralUserListData>>()

    /** True while the server has pages not yet loaded. */
    val hasMorePage = RxExtensions.createBehaviorSubject(false)
    /** Whether a reload is running (dispatch2.ActionDispatcher 26). */
    val loadingSubject get() = isLoading

    // ── Data loading ──────────────────────────────────────────────────────────

    /**
     * Fetches one page of the referral user list from the API.
     *
     * On the first load the paging state is reset and the loading state is
     * shown. Results are merged into the list subjects using
     * [BaseViewModel.mergeList].
     */
    fun loadReferralUsers() {
        // On the first load, paging restarts at page 0 and the loading state is shown before the
        // request is sent.
        if (isFirstLoad.value == true) {
            currentPage.accept(0)
            hasMorePage.accept(false)
            loadState.accept(LoadingState.LOADING)
        }

        // When the session has no currency object, both language and currency are sent as null.
        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        // The page is read before the request; the success branch advances it afterwards.
        val page     = currentPage.value

        requestApi(
            api = RetrofitClient.retrofitProvider(ApiService::class.java).getReferralUserList(language, currency, page),
            onSuccess = { result ->
                val isProcess = !handleResponse(result)
                if (!isProcess && updateEmptyState(result.data?.referralUserList?.data)) {
                    // lastPage holds the total page count reported by the API.
                    result.data?.referralUserList?.totalPage?.let { lastPage.accept(it) }
                    currentPage.value?.let { currentPage.accept(it + 1) }
                    // More pages remain while the total exceeds the pages loaded. With a total of
                    // 3, after page 0: 3 > 1. After page 2: 3 > 3 is false.
                    hasMorePage.accept((lastPage.value ?: 0) > (currentPage.value ?: 0))

                    // The page count has already advanced when data is null, so the lists stay
                    // unchanged.
                    val incoming = result.data?.referralUserList?.data ?: return@requestApi
                    mergeList(incoming, pendingReferralUsers, filteredReferralUsers, referralUsers)
                }
            },
            onError = { error -> handleError(error) },
        )
    }
}
