/*
 * Combines the typed nickname with the session's username into a UserProfile and publishes it each
 * time buildUserProfile is called.
 */
package app.home2

import android.app.Application
import app.core.SessionManager
import app.model.UserProfile
import app.ui.BaseViewModel
import app.util.RxExtensions

class UserProfileViewModel(
    application: Application,
    val sessionManager: SessionManager,
) : BaseViewModel(application) {
    val nickname = RxExtensions.createBehaviorDefault("")
    val userProfile: io.reactivex.rxjava3.subjects.BehaviorSubject<UserProfile> = RxExtensions.createBehavior()

    fun buildUserProfile() {
        // The nickname starts as an empty string, and orEmpty keeps it non-null. The username may
        // be null when no user info is stored.
        val profile = UserProfile(
            nickname = this.nickname.value.orEmpty(),
            username = this.sessionManager.getUserInfo()?.username,
        )
        userProfile.onNext(profile)
    }
}
