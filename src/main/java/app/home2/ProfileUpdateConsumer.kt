/*
 * Applies app-level results to the startup view model. Kind 0 takes an ActionRequest and, by its
 * action, applies a push subscription status, marks fingerprint login as present or posts the
 * up-to-date message. Any other kind marks the push service ready. If the device is online it then
 * emits pushEnabledEvent or toggleEvent by the session's push setting; if not, it posts the
 * no-connection error.
 */
package app.home2

import app.core.ActionRequest
import app.core.EventType as ActivityAction
import app.ui.LoadingState
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer
import app.ui.OneSignalModel

class ProfileUpdateConsumer(private val viewModel: StartupViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(request: Any) {
        when (kind) {
            // The cast throws if kind 0 receives anything other than an ActionRequest; actions not
            // listed below are ignored.
            0 -> when ((request as ActionRequest).action) {
                ActivityAction.UPDATE_SUBSCRIPTION_STATUS -> {
                    if (request.intent != null) {
                        // From API 33 the typed getSerializableExtra is used; older releases use
                        // the deprecated untyped form with a safe cast, so an extra of the wrong
                        // type is dropped.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            request.intent.getSerializableExtra("OBJECT", OneSignalModel::class.java)?.let {
                                viewModel.oneSignalStatus.onNext(it)
                            }
                        } else {
                            @Suppress("DEPRECATION")
                            (request.intent.getSerializableExtra("OBJECT") as? OneSignalModel)?.let {
                                viewModel.oneSignalStatus.onNext(it)
                            }
                        }
                    }

                    // These checks read the subject's current value, so without a new intent they
                    // act on the last status it holds.
                    if (viewModel.oneSignalStatus.value?.isUpdateStatus == true) {
                        viewModel.oneSignalStatus.value?.subscriptionStatus?.let {
                            viewModel.promoEnabled.onNext(it)
                        }
                    }

                    if (viewModel.oneSignalReady.value == true) {
                        // An empty or missing message string falls back to the numeric message id,
                        // which is emitted on the same subject that takes string resource ids.
                        if (viewModel.oneSignalStatus.value?.subscriptionMessageString.isNullOrEmpty()) {
                            viewModel.oneSignalStatus.value?.subscriptionMessageId?.let {
                                viewModel.messageId.onNext(it.toInt())
                            }
                        } else {
                            viewModel.oneSignalStatus.value?.subscriptionMessageString?.let {
                                viewModel.successMessage.onNext(it)
                            }
                        }
                    }
                    // Loading ends with SUCCESS for this action even when the request carried no
                    // intent.
                    viewModel.loadState.onNext(LoadingState.SUCCESS)
                }

                ActivityAction.FINGERPRINT_EXIST -> {
                    viewModel.fingerprintEnabled.onNext(true)
                }

                ActivityAction.UP_TO_DATE -> {
                    viewModel.messageId.onNext(R.string.setting_page_up_to_date_msg)
                }
                else -> {}
            }
            else -> {
                viewModel.oneSignalReady.onNext(true)
                if (viewModel.connectivity.isConnected()) {
                    // Only a stored true counts as enabled; null goes to toggleEvent.
                    if (viewModel.sessionManager.isPushNotificationEnabled == true) {
                        viewModel.pushEnabledEvent.onNext(Unit)
                    } else {
                        viewModel.toggleEvent.onNext(true)
                    }
                } else {
                    viewModel.errorMessageId.onNext(R.string.common_no_internet_connection)
                }
            }
        }
    }
}
