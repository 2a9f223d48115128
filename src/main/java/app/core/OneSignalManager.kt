/*
 * Sets up OneSignal push and manages the user's push subscription, reporting outcomes as
 * ONE_SIGNAL_SUBSCRIPTION events. initializeOneSignal starts the SDK with a key decrypted from the
 * session, requests notification permission and records the popup details of clicked
 * notifications. An emission on unitSubject subscribes the user on the server and copies the
 * returned subscriptions into OneSignal tags, while true on booleanSubject unsubscribes on the
 * server and clears the tags. Outcomes go through postResult, which publishes an OneSignalModel
 * and, for successful updates, stores the push flag in preferences.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.util.Log
import app.repository.AccountRepository2
import app.ui.FunctionAdapter
import app.ui.OneSignalModel
import app.ui.RetrofitActionDispatcherA
import app.ui.RetrofitActionDispatcherB
import app.util.RxExtensions
import app.util.RxExtensions.addToBag
import app.util.StringUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.UpdateUserSubscribedParam
import com.evneren.twentyseven9.server.response.JsonOneSignalAdditionalData
import com.evneren.twentyseven9.server.response.JsonUpdateUserSubscribed
import com.evneren.twentyseven9.util.DisposeBag
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class OneSignalManager(
    val networkManager: NetworkChecker,
    val mainRepository: AccountRepository2,
    val cryptoSecurityManager: AesDecryptor,
    val eventSubscribeManager: EventSubscribeManager,
    val sessionManager: SessionManager
) {
    /**
     * Both init subscriptions are added to the DisposeBag this holds when the manager is built.
     */
    val disposeBag = RxExtensions.createSubject<DisposeBag>()
    val unitSubject = RxExtensions.createPublishSubject<Unit>()
    val booleanSubject = RxExtensions.createPublishSubject<Boolean>()

    /**
     * Set by the click listener to the popup-details field of the last clicked notification, and
     * left empty when reading that field throws JSONException.
     */
    var popupDetails: String? = null

    /**
     * Read by the unitSubject observer: when true and the user already has tags, those tags are
     * removed before the server subscribe call.
     */
    var shouldRemoveTags = false
    /**
     * Backs popupShownCount, so both names read and write this one value.
     */
    var pendingCount: Int? = 0

    // BaseFragment counts the shown popups under this name.
    var popupShownCount: Int?
        get() = pendingCount
        set(value) {
            pendingCount = value
        }

    /**
     * Both observers are wired at construction and run on the io scheduler, so a postResult
     * reached directly from them, such as the offline case, runs off the main thread.
     */
    init {
        // Observer that subscribes the user, clearing existing tags first if requested
        unitSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                RetrofitActionDispatcherA(1) {
                    // With a network, subscribeUser runs whatever the tag state, and tags are
                    // removed first only when shouldRemoveTags is set and at least one tag exists.
                    // Offline, no server call is made and the no-internet message is posted.
                    if (networkManager.isNetworkAvailable()) {
                        val tags = OneSignal.User.getTags().keys
                        when {
                            shouldRemoveTags && tags.isNotEmpty() -> {
                                OneSignal.User.removeTags(tags)
                                subscribeUser()
                            }
                            !shouldRemoveTags && tags.isNotEmpty() -> subscribeUser()
                            else -> subscribeUser()
                        }
                    } else {
                        postResult(false, false, "", R.string.common_no_internet_connection)
                    }
                },
                RetrofitActionDispatcherB(3) { TagErrorLogger(it as Throwable) }
            )
            .addToBag(disposeBag.value)

        // Setup observer for subscription toggle
        booleanSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                Function1Wrapper(0) { subscribed ->
                    val allowed = subscribed as Boolean
                    // true means push is being turned off: the server is sent subscribed=false,
                    // and on success every local tag is removed and the server's message, or an
                    // empty one, is posted. A failed call posts common_error.
                    if (allowed) {
                        val param = UpdateUserSubscribedParam(false)
                        mainRepository.updateUserSubscribed(param)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    // The server no longer sends to this user, so the local tags go too.
                                    removeTags2(OneSignal.User.getTags().keys, response.message ?: "")
                                },
                                { postResult(false, false, "", R.string.common_error) }
                            )
                    } else if (networkManager.isNetworkAvailable()) {
                        // false makes no server call and only drops existing local tags. With no
                        // tags, nothing is posted.
                        val tags = OneSignal.User.getTags().keys
                        if (tags.isNotEmpty()) {
                            removeTags2(tags, "")
                        }
                    } else {
                        postResult(false, false, "",
                            R.string.common_no_internet_connection)
                    }
                },
                FunctionAdapter(2, SubscriptionErrorLogger)
            )
            .addToBag(disposeBag.value)
    }

    /**
     * Removes the given tags from the OneSignal user and posts success with successMessage.
     * Because subscribed is true and message is false, postResult then stores the push flag as
     * false.
     */
    fun removeTags2(tags: Collection<String>, successMessage: String) {
        OneSignal.User.removeTags(tags)
        runCatching { }
        .onSuccess {
            postResult(true, false, successMessage, -1)
        }
        .onFailure {
            postResult(false, false, "", R.string.common_no_internet_connection)
        }
    }

    fun initializeOneSignal(context: Context) {
        OneSignal.Debug.logLevel = LogLevel.VERBOSE

        // The key5 value relayed by the session is decrypted and passed to OneSignal as its app
        // id.
        val decryptedKey = cryptoSecurityManager.decrypt(
            sessionManager.keyRelay.value?.key5 ?: ""
        )

        OneSignal.initWithContext(context, decryptedKey)

        // The push flag is set to true only when the SDK reports itself initialised after
        // initWithContext.
        if (OneSignal.isInitialized) {
            sessionManager.sharedPreference.getPreferences().edit()
                .putBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", true)
                .apply()
        }

        // The permission request is launched in a new coroutine on the IO dispatcher, so
        // initializeOneSignal returns without waiting for the user's answer.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(false)
        }

        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                var details = ""
                try {
                    val additionalData = event.notification.additionalData
                    details = StringUtils.orDefault(
                        additionalData?.getString(JsonOneSignalAdditionalData().additionalDataKeyPopupDetails),
                        ""
                    )
                } catch (error: JSONException) {
                    // Keep empty string if parsing fails
                }
                // Each later click overwrites popupDetails, and nothing here clears it once it has
                // been read.
                popupDetails = details
            }
        })
    }

    /**
     * Sends subscribed=true to the server and turns the returned subscription list into OneSignal
     * tags. Results are handled on the main thread.
     */
    fun subscribeUser() {
        val param = UpdateUserSubscribedParam(true)
        mainRepository.updateUserSubscribed(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { subscribed: JsonUpdateUserSubscribed ->
                    try {
                        // LinkedHashMap keeps the server's order, and a repeated key keeps its
                        // last value. Example: entries (a,1), ("",2), (b,null), (a,3) give {a=3},
                        // since the empty key and the null value are skipped.
                        val tagMap = LinkedHashMap<String, String>()
                        val subscriptions = subscribed.data?.subscription

                        // A null or empty subscription list posts nothing at all.
                        if ((subscriptions?.size ?: 0) > 0) {
                            subscriptions?.forEach { sub ->
                                sub?.key
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { key ->
                                        sub.value?.let { value -> tagMap[key] = value }
                                    }
                            }

                            if (tagMap.isNotEmpty() ) {
                                // If tags were built but the response has no message, the handler
                                // returns before adding tags or posting anything.
                                val message = subscribed.message ?: return@subscribe
                                OneSignal.User.addTags(tagMap)
                                runCatching { }
                                    .onSuccess {
                                        postResult(true, true, message, -1)
                                    }
                                    .onFailure {
                                        postResult(false, false, "", R.string.common_error)
                                    }
                            } else {
                                // With no usable key/value pair, the server's message is posted as
                                // a success and the push flag is stored as false. Nothing is
                                // posted when the message is null.
                                val message = subscribed.message
                                if (message != null) {
                                    postResult(true, false, message, -1)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // A JSONException anywhere in this handler is reported as common_error.
                        postResult(false, false, "", R.string.common_error)
                    }
                },
                RetrofitActionDispatcherA(2) {
                    postResult(false, false, "", R.string.common_error)
                }
            )
    }

    /**
     * Wraps the outcome in an OneSignalModel and publishes it under the OBJECT extra. success
     * carries a string resource id for errors and -1 when value holds the server's text. Example:
     * postResult(true, true, "Done", -1) publishes and stores IS_SUBSCRIBE_PUSH_NOTIFICATION=true,
     * while postResult(false, false, "", R.string.common_error) only publishes.
     */
    fun postResult(subscribed: Boolean, message: Boolean, value: String, success: Int) {
        val model = OneSignalStatusModel(
            subscribed = subscribed,
            message = message,
            value = value,
            success = success
        )
        eventSubscribeManager.publish(
            ActionRequest(
                EventType.ONE_SIGNAL_SUBSCRIPTION,
                Intent().putExtra("OBJECT", model)
            )
        )

        // Only successful updates touch the stored flag, and they store message, the subscription
        // state, not subscribed.
        if (subscribed) {
            sessionManager.sharedPreference.getPreferences().edit()
                .putBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", message)
                .apply()
        }
    }

    /**
     * Logs errors from the unitSubject observer at wtf level. SubscriptionErrorLogger below does
     * the same for booleanSubject.
     */
    object TagErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            Log.wtf("jamie", throwable.message)
        }
    }

    object SubscriptionErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            Log.wtf("jamie", throwable.message)
        }
    }
}

/** The name BaseFragment knows the push state by. */
typealias NotificationData = OneSignalManager

/** The status model postResult publishes, under the names it passes them by. */
fun OneSignalStatusModel(subscribed: Boolean, message: Boolean, value: String, success: Int): OneSignalModel =
    OneSignalModel(
        isUpdateStatus = subscribed,
        subscriptionStatus = message,
        subscriptionMessageString = value,
        subscriptionMessageId = success
    )
