/*
 * Loads the home screen payload and fans it out to Rx subjects that the screen observes.
 * fetchHomeData requests the payload, copies the user fields into the stored user info and keeps
 * the whole payload as sessionManager.homeCover. It then refills the pop-out queue and calls
 * updateHomeState. The pop-out queue is the list held by popOutOrdersSubject: showPopOutOrder
 * looks at its head and either emits an event for it or calls dismissPopOutOrder, which drops the
 * head and tries the next. updateHomeState reads homeCover rather than the response, so it must
 * run after the payload is stored.
 */
package app.dispatch2

import android.app.Application
import app.api.ApiService2
import app.api.HomeApi
import app.core.ActionRequest
import app.core.EventSubscribeManager
import app.core.EventType
import app.core.FavouriteGameManager
import app.core.OneSignalManager
import app.core.SessionManager
import app.repository.AuthRepository
import app.repository.ContentRepository
import app.repository.ProductRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import app.util.accept
import com.evneren.twentyseven9.server.body.PushNotificationSaveTokenParam
import com.evneren.twentyseven9.server.response.Announcements
import com.evneren.twentyseven9.server.response.Banners
import com.evneren.twentyseven9.server.response.EventCampaign
import com.evneren.twentyseven9.server.response.GameType
import com.evneren.twentyseven9.server.response.PopOutOrder
import com.evneren.twentyseven9.server.response.PromoArr
import com.evneren.twentyseven9.server.response.RandomBonusBannerGifts
import com.evneren.twentyseven9.server.response.RandomBonusGifts
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.onesignal.OneSignal
import app.ui.OneSignalModel

class HomeViewModel(
    application: Application,
    val sessionManager: SessionManager,

    private val homeRepo: ContentRepository,
    productRepo: ProductRepository,
    private val oneSignalManager: OneSignalManager,
    private val eventSubscribeManager: EventSubscribeManager,

    favouriteGameManager: FavouriteGameManager,

    private val authenticateRepository: AuthRepository

) : BaseViewModel(application) {

    val usernameSubject = createSubject<String>()
    /**
     * Its value decides the id argument that fetchHomeData sends: true sends the stored wallet id,
     * false sends an empty string, and a null value sends null.
     */
    val isLoadingSubject = createBehaviorSubject(false)
    val scrollingMessageSubject = createSubject<String>()
    val bannersSubject = createSubject<ArrayList<Banners>>()
    /**
     * The behavior subjects start with a value, an empty list or false, so observers get something
     * before the first fetch.
     */
    val eventCampaignsSubject = createBehaviorSubject(arrayListOf<EventCampaign>())
    val gameTypesSubject = createSubject<ArrayList<GameType>>()

    init {
        createSubject<Unit>()
    }

    val hotPromosSubject = createBehaviorSubject(arrayListOf<PromoArr>())
    /**
     * The list held here is the pop-out queue; it is cleared, refilled and trimmed in place, so
     * these changes do not emit a new value to subscribers.
     */
    val popOutOrdersSubject = createBehaviorSubject(arrayListOf<PopOutOrder>())
    /**
     * Reset to false on every updateHomeState call, and set back to true only when the payload
     * carries random bonus banner gifts.
     */
    val showRandomBonusBannerSubject = createBehaviorSubject(false)
    val randomBonusBannerSubject = createSubject<RandomBonusBannerGifts>()
    val profileSubject = createSubject<OneSignalModel>()
    val promotionTransferSubject = createSubject<Boolean>()

    val refreshTrigger = createPublishSubject<Unit>()
    val bottomSheetTrigger = createPublishSubject<BottomSheetDialogFragment>()
    val announcementsEvent = createPublishSubject<ArrayList<Announcements>>()
    val randomBonusGiftsEvent = createPublishSubject<RandomBonusGifts>()
    val dailyCheckInEvent = createPublishSubject<Unit>()
    val promoClickEvent = createPublishSubject<Unit>()

    val drawerOpenEvent = createPublishSubject<Unit>()
    val homeRefreshEvent = createPublishSubject<Unit>()

    val errorDialogEvent = createPublishSubject<Unit>()
    // An event card to open in the web view (EventCampaignConsumer), and a game type to open.
    val showMessageEvent = createPublishSubject<app.ui.WebViewParams>()
    val gameNavigationEvent = createPublishSubject<GameType>()

    val uiEvent = createPublishSubject<UiEvent>()
    val secondaryUiEvent = createPublishSubject<UiEvent>()

    /**
     * Wires the home screen's inputs: retry and reload fetch the home data, the shortcut buttons
     * open login, sign-up, deposit, transfer, withdraw and history.
     */
    fun provideInput(input: app.home.HomeViewInput) {
        val fragment = input.fragment
        // Stores the input's dispose bag. updateHomeState later passes disposeBag.value!! to
        // oneSignalManager, so this must run before any successful fetch reaches that point.
        disposeBag.onNext(input.disposeBag())
        // The first load sets the logged-in flag, then fetches; reloads fetch.
        input.disposeBag().add(fragment.retrySubject.subscribe(SessionConsumer(this, 0)))
        // Each emission from either relay starts a new home request.
        listOf(fragment.reloadRelay, fragment.retryRelay).forEach {
            it.subscribe { fetchHomeData() }.let { d -> input.disposeBag().add(d) }
        }
        // Each shortcut click stream is paired with a consumer built from the fragment and an
        // integer argument; login and withdraw both use WalletNavigationConsumer, with 0 and 1.
        listOf<Pair<io.reactivex.rxjava3.core.Observable<Unit>, io.reactivex.rxjava3.functions.Consumer<Any>>>(
            input.loginClicks() to app.home.WalletNavigationConsumer(fragment, 0),
            input.joinNowClicks() to app.home.AnnouncementConsumer(fragment, 1),
            input.depositClicks() to app.home.BonusGiftConsumer(fragment, 1),
            input.transferClicks() to app.home.HomeEventConsumer(fragment, 3),
            input.withdrawClicks() to app.home.WalletNavigationConsumer(fragment, 1),
            input.historyClicks() to app.home.AnnouncementConsumer(fragment, 2),
        ).forEach { (clicks, consumer) -> input.disposeBag().add(clicks.subscribe(consumer)) }
        input.disposeBag().add(input.balanceRelay().subscribe(EventCampaignConsumer(this, 2)))
    }

    fun fetchHomeData() {
        // Both values come from the stored currency; when none is stored, both are null and are
        // passed on unchanged.
        val languageKey = sessionManager.getCurrency()?.selectedLanguage
        val currencyCode = sessionManager.getCurrency()?.currency

        // Reads the preference only while walletId is unset and caches it, so later calls reuse
        // the in-memory value.
        if (sessionManager.walletId == null)
            sessionManager.walletId = sessionManager.sp.getString("APP_PREFERENCE_APPSFLYER_UID")
        val appsFlyerId = sessionManager.walletId

        loadState.accept(LoadingState.LOADING)
        requestApi(
            RetrofitClient.retrofitProvider(HomeApi::class.java)
                // The AppsFlyer id is sent only when the flag is set; an unset flag sends none.
                .getHome(languageKey, currencyCode, isLoadingSubject.value?.let { if (it) appsFlyerId else "" }),
            { response ->
                if (response.handleResponse()) {
                    // The fields are copied only if user info exists, but saveUserInfo still
                    // receives userInfo when it is null.
                    val userInfo = sessionManager.getUserInfo()
                    userInfo?.apply {
                        username = response.data?.user?.username
                        balance = response.data?.user?.balance
                        rankName = response.data?.user?.userRank
                        rankImg = response.data?.user?.userRankImage
                        verificationReward = response.data?.user?.verificationReward
                        userEncryptedId = response.data?.user?.userEncryptedId
                    }
                    sessionManager.saveUserInfo(userInfo)
                    // Must be set before showPopOutOrder and updateHomeState, which both read
                    // homeCover instead of the response.
                    sessionManager.homeCover = response.data
                    popOutOrdersSubject.value?.clear()
                    // clear then addAll keeps the same list object in the subject; a missing
                    // popOutOrder leaves the queue empty.
                    popOutOrdersSubject.value?.addAll(sessionManager.homeCover?.popOutOrder ?: arrayListOf())
                    showPopOutOrder()
                    eventSubscribeManager.sendAction(ActionRequest(EventType.UPDATE_VERIFY_DATA))
                    updateHomeState()
                }
            },
            {
                handleError(it)
            }
        )
    }

    /**
     * Shows the head of the pop-out queue, or nothing while oneSignalManager reports a
     * pendingCount above 0 (a null count counts as 0). For example, with a queue of [announcement,
     * random_bonus_gifts] and no announcements, it emits nothing for the first item, drops it
     * through dismissPopOutOrder, then emits randomBonusGiftsEvent for the second.
     */
    fun showPopOutOrder() {
        if ((oneSignalManager.pendingCount ?: 0) > 0) return

        if (popOutOrdersSubject.value.isNullOrEmpty()) {
            return
        }

        // Any other key emits nothing and leaves the head in place, so the queue stops there until
        // something dismisses it.
        when (popOutOrdersSubject.value?.firstOrNull()?.key) {
            "announcement" -> {
                val date = Calendar.getInstance().time
                // Dates are compared as formatted strings, so the stored value matches only if it
                // uses the same pattern and locale.
                val today = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date)

                if (sessionManager.dailyCheckInDate == null) {
                    sessionManager.dailyCheckInDate = sessionManager.sp.getString("APP_PREFERENCE_DATE_FOR_DAILY_CHECK_IN")
                }
                val storedDate = sessionManager.dailyCheckInDate
                val hasShownToday = sessionManager.sp.getPreferences().getBoolean("APP_PREFERENCE_SHOWN_DAILY_CHECK_IN", false)

                // The announcement is skipped only when the stored date is today and the shown
                // flag is set; it is dismissed so the next queued item gets its turn.
                if (storedDate == today && hasShownToday) {
                    dismissPopOutOrder()
                    return
                }

                if (sessionManager.homeCover?.announcements.isNullOrEmpty()) {
                    dismissPopOutOrder()
                    return
                }

                // The head stays queued after this emission; it is removed only when
                // dismissPopOutOrder is called.
                announcementsEvent.accept(sessionManager.homeCover?.announcements ?: arrayListOf())
            }
            "random_bonus_gifts" -> {
                // Both the gifts object and its giftList must be present; this check is what makes
                // the !! below hold.
                if (sessionManager.homeCover?.randomBonusGifts == null ||
                    sessionManager.homeCover?.randomBonusGifts?.giftList == null
                ) {
                    dismissPopOutOrder()
                    return
                }

                randomBonusGiftsEvent.accept(
                    sessionManager.homeCover?.randomBonusGifts!!
                )
            }
            else -> Unit

        }
    }

    /**
     * Removes the head and shows the next item. The recursion through showPopOutOrder ends when
     * the queue is empty, when an item is emitted, or when pendingCount blocks it. On an empty or
     * null queue it does nothing.
     */
    fun dismissPopOutOrder() {
        if (popOutOrdersSubject.value.isNullOrEmpty()) {
            return
        }

        val currentList = popOutOrdersSubject.value

        currentList?.removeFirst()

        showPopOutOrder()
    }

    fun updateHomeState() {
        // Logged in means a non-empty access token; the push steps also need the OneSignal SDK to
        // be initialized.
        val isLoggedIn = sessionManager.getUserInfo()?.accessToken.isNullOrEmpty().not()
        if (isLoggedIn && OneSignal.isInitialized) {
            val username = sessionManager.getUserInfo()?.username

            // The token is saved only with a username, a non-empty push subscription id and
            // isPushNotificationEnabled exactly true (null counts as off). Both result handlers
            // discard the outcome.
            if (username.isNullOrEmpty().not() && OneSignal.User.pushSubscription.id.isNotEmpty() &&
                sessionManager.isPushNotificationEnabled == true
            ) {
                val userName = sessionManager.getUserInfo()?.username
                val pushToken = OneSignal.User.pushSubscription.id
                requestApi(
                    RetrofitClient.retrofitProvider(ApiService2::class.java)
                        .saveToken(PushNotificationSaveTokenParam().apply {
                            this.username = userName
                            userToken = pushToken
                        }),
                    IgnoreRootResponseHandler,
                    IgnoreErrorHandler
                )
            }

            // Both branches give oneSignalManager the stored dispose bag. The tag-removal path
            // runs when push is on and homeCover.subscribed is non-null; otherwise booleanSubject
            // receives true.
            if (sessionManager.isPushNotificationEnabled == true &&
                sessionManager.homeCover?.subscribed != null
            ) {
                oneSignalManager.disposeBag.accept(disposeBag.value!!)
                oneSignalManager.shouldRemoveTags = true
                oneSignalManager.unitSubject.accept(Unit)
            } else {
                oneSignalManager.disposeBag.accept(disposeBag.value!!)
                oneSignalManager.booleanSubject.accept(true)
            }
        }

        val text = sessionManager.homeCover?.cms?.cmsScrollingMessage
        val currency = sessionManager.getCurrency()
        // Picks the text by currency id, then by language. For example, id "th" with language "th"
        // uses text.th.th, and any other language uses text.th.en. Ids not listed fall back to the
        // id block, and a null currency gives no message.
        val cmsScrollingMessage = if (currency == null) null else when (currency.id) {
            "my" -> {
                if (currency.selectedLanguage == "cn") text?.my?.cn
                else text?.my?.en
            }

            "sg" -> {
                if (currency.selectedLanguage == "cn") text?.sg?.cn
                else text?.sg?.en
            }

            "th" -> {
                if (currency.selectedLanguage == "th") text?.th?.th
                else text?.th?.en
            }

            "vn" -> {
                if (currency.selectedLanguage == "vi") text?.vn?.vi
                else text?.vn?.en
            }

            "ph" -> {
                if (currency.selectedLanguage == "ph") text?.ph?.ph
                else text?.ph?.en
            }

            else -> {
                if (currency.selectedLanguage == "id") text?.id?.id
                else text?.id?.en
            }
        }

        // Nothing is emitted when the chosen text is null.
        cmsScrollingMessage?.let { scrollingMessageSubject.accept(it) }


        val gameTypes = HashMap<String?, GameType?>()

        // Each game type is keyed by its type; a later entry with the same type replaces an
        // earlier one, and a null type is a valid key.
        for (gameType in sessionManager.homeCover?.gameTypeList ?: arrayListOf()) {
            gameTypes[gameType?.type] = gameType
        }

        // An empty list keeps the previously stored map instead of clearing it.
        if (gameTypes.isNotEmpty()) {
            sessionManager.gameTypes = gameTypes
        }

        showRandomBonusBannerSubject.accept(false)
        sessionManager.getUserInfo()?.username?.let { usernameSubject.accept(it) }
        // Banners and campaigns always emit, using an empty list when missing; game types, promos,
        // banner gifts and promotionTransfer emit nothing when missing.
        bannersSubject.accept(sessionManager.homeCover?.banners ?: arrayListOf())
        eventCampaignsSubject.accept(sessionManager.homeCover?.eventCampaign ?: arrayListOf())
        sessionManager.homeCover?.gameTypeList?.let { gameTypesSubject.accept(it) }
        sessionManager.homeCover?.hotPromo?.let { hotPromosSubject.accept(it) }
        sessionManager.homeCover?.randomBonusBannerGifts?.let {
            randomBonusBannerSubject.accept(it)
            showRandomBonusBannerSubject.accept(true)
        }

        // The drawer update is requested only after every subject above has been fed.
        eventSubscribeManager.sendAction(ActionRequest(EventType.UPDATE_DRAWER))
        sessionManager.homeCover?.promotionTransfer?.let { promotionTransferSubject.accept(it) }
    }
}
