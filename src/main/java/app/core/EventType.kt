package app.core

/**
 * The kind of an [ActionRequest] sent through [EventSubscribeManager].
 *
 * Some consumers match on the ordinal (AccountEventObserver 6 and 23, ActivityResultObserver 4,
 * 14, 15 and 17, ActivityResultConsumer 0), so the order of the values must stay as it is.
 */
enum class EventType {
    DEFAULT,
    REFRESH_PROFILE,
    UPDATE_HOME,
    UPDATE_QUICK_ACTION,
    UPDATE_DRAWER,
    UPDATE_POP_OUT_ARRANGEMENT_LIST,
    REFRESH_BANK,
    VERIFY_PASSWORD,
    USER_BANK_SELECTION,
    SKIP_UPDATE,
    SHOW_UPDATE,
    APP_UPDATE_RESUME,
    ONE_SIGNAL_SUBSCRIPTION,
    REFRESH_WITHDRAW,
    MAIN_SWITCH_FRAGMENT,
    UPDATE_VERIFY_DATA,
    DEPOSIT_SPINNER_SELECTION,
    UPDATE_UNREAD_MSG_COUNT,
    DROP_DOWN_SELECTED,
    OPEN_FORM_SPINNER,
    FILL_PROMO_CODE,
    UP_TO_DATE,
    API_GET_APP_KEY_IN,
    REFRESH_BANK_LIST,
    API_GET_APP_KEY_OUT,
    HIDE_MAINTENANCE_DIALOG,
    CLOSE_APP,
    NAVIGATE_TO_HOME,
    DailyCheckIn,
    OneSignal;

    companion object {
        // The names some consumers match on for the events that are posted under the names above.
        @JvmField val UPDATE_SUBSCRIPTION_STATUS = ONE_SIGNAL_SUBSCRIPTION
        @JvmField val Notification = ONE_SIGNAL_SUBSCRIPTION
        @JvmField val FINGERPRINT_EXIST = VERIFY_PASSWORD
        @JvmField val PRE_WITHDRAWAL = REFRESH_WITHDRAW
        @JvmField val SELECT_BANK = USER_BANK_SELECTION
        @JvmField val SELECT_FORM = DEPOSIT_SPINNER_SELECTION
    }
}
