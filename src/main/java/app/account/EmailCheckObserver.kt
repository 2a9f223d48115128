/*
 * Handles two profile-screen events for ProfileViewModel2 by kind. Kind 0 either navigates to
 * login when the session user has no e-mail, or shows loading and asks the repository to send a
 * verification e-mail, with the reply going to ResponseMessageHandler or ProfileErrorHandler2. Any
 * other kind sets the mobile number only when the bank is marked verified.
 */
package app.account

import app.util.accept
import app.ui.LoadingState
import io.reactivex.rxjava3.functions.Consumer

class EmailCheckObserver(val owner: ProfileViewModel2, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.apply {
                    // A null home cover, a null user and an empty e-mail all count as missing and
                    // lead to login.
                    if (sessionManager.homeCover?.user?.email.isNullOrEmpty()) {
                        navigateToLogin.accept(Unit)
                    } else {
                        loadState.accept(LoadingState.DISPLAY_LOADING)
                        requestApi(
                            repository.sendVerifyEmail(
                                sessionManager.currency?.selectedLanguage,
                                sessionManager.currency?.currency,
                            ),
                            ResponseMessageHandler(this),
                            ProfileErrorHandler2(this)
                        )
                    }
                }
            }
            else -> {
                owner.apply {
                    // A null value counts as not verified, so nothing is set.
                    if (isBankVerified.value == true) {
                        mobileNumber.accept(
                            "m"
                        )
                    }
                }
            }
        }
    }
}
