/*
 * Holds profile screen state as Rx subjects and fills it from the account repository. loadProfile
 * requests the profile for the session's language and currency, stores the data on the session
 * manager, pushes name, rank, verification flags and milestones into the subjects, derives a
 * ProfileState and then publishes a bank refresh request. logout shows loading and hands a
 * successful result to LogoutCallback, which clears the session. Errors from both calls go to
 * handleError.
 */
package app.account

import android.app.Application
import app.model.BankAccount
import app.core.ActionRequest
import app.core.EventSubscribeManager
import app.core.EventType
import app.core.SessionManager
import app.repository.AccountRepository
import app.state.ProfileState
import app.ui.BaseViewModel
import app.ui.LoadingState
import com.evneren.twentyseven9.server.body.LogoutParams
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.VerificationMilestoneData

/**
 * Dependencies are public so separate callback classes such as LogoutCallback can reach the
 * session manager.
 */
class ProfileViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {

    /*---------------------------------------------------------------------------------------------------------------------------------
    * UI EVENTS
    * --------------------------------------------------------------------------------------------------------------------------------- */
    val claimEvent = RxExtensions.createPublishSubject<Unit>()

    val bankUpdateEvent = RxExtensions.createPublishSubject<Unit>()

    val passwordChangedEvent = RxExtensions.createPublishSubject<Unit>()

    val retryEvent = RxExtensions.createPublishSubject<Unit>()
    /*---------------------------------------------------------------------------------------------------------------------------------
     * OUTPUT VARIABLES
     * --------------------------------------------------------------------------------------------------------------------------------- */
    val profileState = RxExtensions.createSubject<ProfileState>()

    // Signal to logout
    val logoutEvent = RxExtensions.createPublishSubject<Unit>()
    /**
     * These start with placeholder values until loadProfile replaces them; a missing field in a
     * later response keeps the previous value.
     */
    val username = RxExtensions.createBehaviorSubject<String>("-")
    val userRank = RxExtensions.createBehaviorSubject<String>("-")
    val userRankImage = RxExtensions.createBehaviorSubject<String>("")

    val refreshEvent = RxExtensions.createPublishSubject<Unit>()

    val verifyEmailEvent = RxExtensions.createPublishSubject<Unit>()

    val verifyMobileEvent = RxExtensions.createPublishSubject<Unit>()

    val verifyMobileState = RxExtensions.createSubject<Boolean>()
    /**
     * Both start false, so observers see unverified until a profile arrives.
     */
    val mobileVerifiedState = RxExtensions.createBehaviorSubject<Boolean>(false)
    val emailVerifiedState = RxExtensions.createBehaviorSubject<Boolean>(false)
    val verificationMilestones = RxExtensions.createSubject<ArrayList<VerificationMilestoneData?>>()
    val pendingClaimed = RxExtensions.createBehaviorSubject<Boolean>(false)
    val banks = RxExtensions.createSubject<ArrayList<BankAccount?>>()
    val copyTextEvent = RxExtensions.createPublishSubject<String>()
    /*---------------------------------------------------------------------------------------------------------------------------------
     * API CALLS
     * --------------------------------------------------------------------------------------------------------------------------------- */
    fun logout() {
        // Language and currency stay null when the session has no currency setting.
        val params = LogoutParams().apply {
            language = sessionManager.currency?.selectedLanguage
            cur = sessionManager.currency?.currency
        }
        loadState.onNext(LoadingState.DISPLAY_LOADING)
        // Only a successful response reaches LogoutCallback; a failure goes to handleError and
        // leaves the session in place.
        callApi(repo.logout(params), LogoutCallback(this)) { handleError(it) }
    }

    fun loadProfile() {
        val currentLanguage = sessionManager.currency?.selectedLanguage
        val currentCurrency = sessionManager.currency?.currency

        loadingState.onNext(LoadingState.LOADING)

        callApi(repo.getProfile(currentLanguage, currentCurrency),
            { profile ->
                if (handleResponse(profile)) {

                    // Stored before any subject emits, so listeners reacting to the emissions can
                    // read the new profile from the session manager.
                    sessionManager.myProfileData = profile.data
                    profile.data?.user?.let { user ->
                        user.username?.let { username.onNext(it) }
                    }
                    // Rank and rank image come from the cached home cover rather than this
                    // response; without a cover they keep their current values.
                    sessionManager.homeCover?.user?.let { user ->
                        user.userRank?.let { userRank.onNext(it) }
                    }
                    sessionManager.homeCover?.user?.let { user ->
                        user.userRankImage?.let { userRankImage.onNext(it) }
                    }

                    // Process Profile
                    emailVerifiedState.onNext(profile.data?.isEmailVerified == true)
                    // Each flag is emitted as true only when the field is exactly true, so a null
                    // field is sent as false.
                    verifyMobileState.onNext(profile.data?.verifyMobile == true)
                    mobileVerifiedState.onNext(profile.data?.isMobileVerified == true)
                    // A null milestone list sends nothing, leaving the last emitted list.
                    profile.data?.verificationMilestoneData?.let {
                        verificationMilestones.onNext(it)
                    }

                    // Determine State
                    val state = when {
                        // Claimed
                        profile.data?.rewardClaimed == true -> ProfileState.CLAIMED
                        // Needs Email Verify
                        profile.data?.isEmailVerified == false -> ProfileState.VERIFY
                        // Needs Mobile Verify
                        profile.data?.isMobileVerified == false -> ProfileState.VERIFY
                        // Progressing while any milestone is not yet complete
                        profile.data?.isEmailVerified == true && profile.data!!.isMobileVerified == true -> {
                            // Reached only when both flags are true and the reward is not claimed;
                            // a null milestone list counts as empty and yields REWARD.
                            val milestones = profile.data!!.verificationMilestoneData ?: arrayListOf()
                            // A milestone is unfinished if it is null, lacks a value or total, or
                            // has value below total: value 2 of total 3 gives PROGRESSING, while
                            // every milestone at 3 of 3 gives REWARD.
                            if (milestones.any { it?.value == null || it.total == null || it.value < it.total }) ProfileState.PROGRESSING else ProfileState.REWARD
                        }
                        else -> ProfileState.REWARD
                    }
                    // Conditions are tried in order, so a claimed reward yields CLAIMED even when
                    // email or mobile is unverified.
                    profileState.onNext(state)

                    // Emitted after profileState; a null field counts as not pending.
                    pendingClaimed.onNext(profile.data?.pendingClaimed == true)



                    // Bank refresh is requested only after a profile load accepted by
                    // handleResponse, as the last step of the handler.
                    val bankRefresh = ActionRequest(EventType.REFRESH_BANK)
                    eventSubscribeManager.publish(bankRefresh)
                }
            },
            {
                // On failure no subject emits, so each keeps its last value.
                handleError(it)
            }
        )
    }
}
