/*
 * Runs HomeViewModel's session-related reactions, chosen by action. Action 0 recomputes
 * isLoadingSubject from the access token, then either fetches home data when no push token is
 * stored, or marks loading as successful and updates the home state. Action 1 handles an
 * ActionRequest: check-in and push requests refetch home data, while a notification request reads
 * a OneSignalModel from its intent and saves the subscription status. Any other action raises the
 * daily check-in event.
 */
package app.dispatch2

import android.content.Intent
import android.os.Build
import app.core.EventType as Action
import app.core.ActionRequest
import app.ui.LoadingState
import io.reactivex.rxjava3.functions.Consumer
import app.ui.OneSignalModel

class SessionConsumer(val owner: HomeViewModel, val action: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                value as Unit
                // True when the user info carries a non-empty access token; null user info gives
                // false.
                owner.isLoadingSubject.onNext(!owner.sessionManager.userInfo?.accessToken.isNullOrEmpty())

                if (owner.sessionManager.pushToken == null) {
                    owner.fetchHomeData()
                } else {
                    owner.loadState.onNext(LoadingState.SUCCESS)
                    owner.updateHomeState()
                }
            }

            1 -> {
                value as ActionRequest

                when (value.action) {
                    Action.DailyCheckIn -> owner.fetchHomeData()
                    Action.OneSignal -> owner.fetchHomeData()
                    Action.Notification -> {
                        val intent: Intent? = value.intent
                        if (intent != null) {
                            // From Android 13 (API 33) the typed getSerializableExtra overload is
                            // used. Older versions use the untyped call with a safe cast, so an
                            // extra of another type yields null instead of throwing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                val obj: OneSignalModel? =
                                    intent.getSerializableExtra(
                                        "OBJECT", OneSignalModel::class.java
                                    )
                                // Only a non-null model replaces profileSubject's value, so a
                                // missing extra keeps the previous profile.
                                if (obj != null) {
                                    owner.profileSubject.onNext(obj)
                                }
                            } else {
                                val objFile: OneSignalModel? =
                                    intent.getSerializableExtra("OBJECT") as? OneSignalModel
                                if (objFile != null) {
                                    owner.profileSubject.onNext(objFile)
                                }
                            }
                        }
                        // This runs even when the intent is null, so it stores the subscription
                        // status of whatever profile is current, or false when there is none;
                        // apply writes in the background.
                        owner.sessionManager.sharedPreference.getPreferences().edit()
                            .putBoolean(
                                "IS_SUBSCRIBE_PUSH_NOTIFICATION",
                                owner.profileSubject.value?.subscriptionStatus ?: false
                            )
                            .apply()
                    }

                    else -> {}
                }
            }

            else -> {
                value as Unit
                owner.dailyCheckInEvent.onNext(Unit)
            }
        }
    }
}
