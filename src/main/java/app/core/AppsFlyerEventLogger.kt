/*
 * Builds AppsFlyer event payloads for login, registration and deposit milestones and sends each
 * through AppsFlyerLib.getInstance().logEvent. Every method fills a fresh HashMap from the same
 * sources: currency and encrypted user id from sessionManager, register and first-deposit dates
 * from sessionManager.homeCover.user when present, and the caller's signature. Deposit variants
 * add the deposit type, an optional payment id and, in the amount versions, the amount string.
 * Only logFirstTimeLogin keeps state between calls, a FIRST_TIME_LOGIN flag in appFlyerPreference
 * that lets it fire once per preference store.
 */
package app.core

import android.content.Context
import app.preference.AppFlyerPreference
import app.util.formatTimestamp
import com.appsflyer.AppsFlyerLib
import java.util.HashMap

class AppsFlyerEventLogger(
    private val context: Context,
    val sessionManager: SessionManager,
    val appFlyerPreference: AppFlyerPreference, val deviceUuidManager: DeviceUuidManager
) {

    /**
     * Sends the first-time-login event at most once: the FIRST_TIME_LOGIN flag gates it, and reads
     * as false when the key has never been written.
     */
    fun logFirstTimeLogin(signature: String?) {
        val hasLoggedFirstTimeLogin = appFlyerPreference.getPreferences().getBoolean(
            "FIRST_TIME_LOGIN",
            false
        )

        if (hasLoggedFirstTimeLogin) {
            return
        }

        val eventValue: MutableMap<String, Any?> = HashMap()
        // Kotlin's nullable toString turns a missing value into the literal string "null" rather
        // than dropping the key, e.g. getCurrency() returning null gives "null"; the same holds
        // for the user id and signature entries.
        eventValue["27nine_currency"] = sessionManager.getCurrency()?.currency.toString()

        // Add user information
        val userInfo = sessionManager.getUserInfo()
        eventValue["27nine_user_id"] = userInfo?.userEncryptedId.toString()

        // Add additional user details
        if (sessionManager.homeCover?.user?.registerAt != null) {
            // Date keys are added only when the field is non-null; every method here passes this
            // same pattern to formatTimestamp, so keep them in step if it changes.
            eventValue["27nine_register_date"] = sessionManager.homeCover?.user?.registerAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        if (sessionManager.homeCover?.user?.firstDepositAt != null) {
            eventValue["27nine_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }

        eventValue["signature"] = signature.toString()

        // The flag below is written right after this call without waiting for the listener, which
        // ignores the result, so later calls are skipped whether or not the send succeeded.
        AppsFlyerLib.getInstance().logEvent(
            context,
            "27nine_first_time_login_success",
            eventValue,
            AppsFlyerLogListener()
        )

        // Mark as logged
        appFlyerPreference
            .getPreferences()
            .edit()
            .putBoolean(
                "FIRST_TIME_LOGIN",
                true,
            )
            .apply()
    }

    /**
     * Sends a registration event on every call with no once-only guard; the payload matches the
     * first-time-login one apart from the event name.
     */
    fun logRegistration(signature: String?) {
        val eventValue: MutableMap<String, Any?> = HashMap()
        eventValue["27nine_currency"] = sessionManager.getCurrency()?.currency.toString()

        // Add user information
        val userInfo = sessionManager.getUserInfo()
        eventValue["27nine_user_id"] = userInfo?.userEncryptedId.toString()

        // Add additional user details
        if (sessionManager.homeCover?.user?.registerAt != null) {
            eventValue["27nine_register_date"] = sessionManager.homeCover?.user?.registerAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        if (sessionManager.homeCover?.user?.firstDepositAt != null) {
            eventValue["27nine_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }

        eventValue["signature"] = signature.toString()

        AppsFlyerLib.getInstance().logEvent(
            context,
            "27nine_registration_successful",
            eventValue,
            AppsFlyerLogListener()
        )
    }

    /**
     * Logs a first-deposit event; unlike logFirstTimeLogin it keeps no flag, so callers decide
     * when a deposit counts as the first.
     */
    fun logFirstDeposit(depositType: String, paymentId: String?, signature: String?) {
        val eventValue: MutableMap<String, Any?> = HashMap()
        eventValue["27nine_currency"] = sessionManager.getCurrency()?.currency.toString()

        // Add user information
        val userInfo = sessionManager.getUserInfo()
        eventValue["27nine_user_id"] = userInfo?.userEncryptedId.toString()
        eventValue["27nine_deposit_type"] = depositType

        // Add additional user details
        if (sessionManager.homeCover?.user?.registerAt != null) {
            eventValue["27nine_register_date"] = sessionManager.homeCover?.user?.registerAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        if (sessionManager.homeCover?.user?.firstDepositAt != null) {
            eventValue["27nine_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }

        // The deposit id key is left out when paymentId is null or empty, e.g. "" gives no key,
        // while signature is always present even as "null".
        if (paymentId.isNullOrEmpty().not()) {
            eventValue["27nine_deposit_id"] = paymentId
        }

        eventValue["signature"] = signature.toString()

        AppsFlyerLib.getInstance().logEvent(
            context,
            "27nine_first_deposit",
            eventValue,
            AppsFlyerLogListener()
        )
    }

    /**
     * Same payload as logFirstDeposit plus the amount, sent under its own event name.
     */
    fun logFirstDepositWithAmount(
        depositType: String,
        amount: String,
        paymentId: String?,
        signature: String?
    ) {
        val eventValue: MutableMap<String, Any?> = HashMap()
        eventValue["27nine_currency"] = sessionManager.getCurrency()?.currency.toString()

        val userInfo = sessionManager.getUserInfo()
        eventValue["27nine_user_id"] = userInfo?.userEncryptedId.toString()
        eventValue["27nine_deposit_type"] = depositType
        // amount is stored as the caller's string, with no parsing or currency conversion.
        eventValue["27nine_deposit_amount"] = amount

        if (sessionManager.homeCover?.user?.registerAt != null) {
            eventValue["27nine_register_date"] = sessionManager.homeCover?.user?.registerAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        if (sessionManager.homeCover?.user?.firstDepositAt != null) {
            eventValue["27nine_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }

        if (paymentId.isNullOrEmpty().not()) {
            eventValue["27nine_deposit_id"] = paymentId
        }

        eventValue["signature"] = signature.toString()

        AppsFlyerLib.getInstance().logEvent(
            context,
            "27nine_first_deposit_with_amount",
            eventValue,
            AppsFlyerLogListener()
        )
    }

    /**
     * Logs an ordinary deposit; its keys are identical to logFirstDeposit and only the event name
     * differs.
     */
    fun logDeposit(depositType: String, paymentId: String?, signature: String?) {
        val eventValue: MutableMap<String, Any?> = HashMap()
        eventValue["27nine_currency"] = sessionManager.getCurrency()?.currency.toString()

        // Add user information
        val userInfo = sessionManager.getUserInfo()
        eventValue["27nine_user_id"] = userInfo?.userEncryptedId.toString()
        eventValue["27nine_deposit_type"] = depositType

        // Add additional user details
        if (sessionManager.homeCover?.user?.registerAt != null) {
            eventValue["27nine_register_date"] = sessionManager.homeCover?.user?.registerAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        if (sessionManager.homeCover?.user?.firstDepositAt != null) {
            eventValue["27nine_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }

        if (paymentId.isNullOrEmpty().not()) {
            eventValue["27nine_deposit_id"] = paymentId
        }

        eventValue["signature"] = signature.toString()

        AppsFlyerLib.getInstance().logEvent(
            context,
            "27nine_deposit",
            eventValue,
            AppsFlyerLogListener()
        )
    }

    /**
     * Amount-carrying counterpart of logDeposit, matching logFirstDepositWithAmount key for key.
     */
    fun logDepositWithAmount(
        depositType: String,
        amount: String,
        paymentId: String?,
        signature: String?
    ) {
        val eventValue: MutableMap<String, Any?> = HashMap()
        eventValue["27nine_currency"] = sessionManager.getCurrency()?.currency.toString()

        val userInfo = sessionManager.getUserInfo()
        eventValue["27nine_user_id"] = userInfo?.userEncryptedId.toString()
        eventValue["27nine_deposit_type"] = depositType
        eventValue["27nine_deposit_amount"] = amount

        if (sessionManager.homeCover?.user?.registerAt != null) {
            eventValue["27nine_register_date"] = sessionManager.homeCover?.user?.registerAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        if (sessionManager.homeCover?.user?.firstDepositAt != null) {
            eventValue["27nine_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatTimestamp(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }

        // As in the other deposit methods, an empty paymentId omits the deposit id rather than
        // sending an empty value.
        if (paymentId.isNullOrEmpty().not()) {
            eventValue["27nine_deposit_id"] = paymentId
        }

        eventValue["signature"] = signature.toString()

        // Each call builds its own map and listener, so no payload state carries over between
        // events.
        AppsFlyerLib.getInstance().logEvent(
            context,
            "27nine_deposit_with_amount",
            eventValue,
            AppsFlyerLogListener()
        )
    }
}
