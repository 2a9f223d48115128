/*
 * Holds a profile screen's state and its one-off events as Rx subjects on top of BaseViewModel,
 * with no logic of its own. Callbacks such as ProfileDobErrorHandler and ResponseMessageHandler
 * feed it after API calls. The state subjects carry the profile, user name, mobile number,
 * verification flags and dialog validation models. The navigate and confirm subjects carry single
 * events for the screen to act on.
 */
package app.account

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.ui.SpinnerModel
import app.util.RxExtensions
import app.util.ValidateModel
import com.evneren.twentyseven9.server.response.MyProfileDataCover

class ProfileViewModel2(
    application: Application, sessionManager: SessionManager,
    repo: AccountRepository,
    eventSubscribeManager: EventSubscribeManager
) : BaseViewModel(application) {

    val sessionManager = sessionManager
    val eventSubscribeManager = eventSubscribeManager

    val repository = repo
    val profile = RxExtensions.createSubject<MyProfileDataCover>()
    /**
     * userName and the Boolean subjects below are created with initial values, unlike the other
     * state subjects here.
     */
    val userName = RxExtensions.createDefaultSubject("")
    val profileDialog = RxExtensions.createSubject<ValidateModel>()
    val logoutDialog = RxExtensions.createSubject<ValidateModel>()
    val errorDialog = RxExtensions.createSubject<ValidateModel>()
    val mobileNumber = RxExtensions.createSubject<String>()
    val isEmailVerified = RxExtensions.createDefaultSubject(false)
    val isMobileVerified = RxExtensions.createDefaultSubject(false)
    val isBankVerified = RxExtensions.createDefaultSubject(false)
    val menuItems = RxExtensions.createDefaultSubject(false)

    val navigateToProfile = RxExtensions.createPublishSubject<String>()

    val navigateToLogin = RxExtensions.createPublishSubject<Unit>()

    val navigateToBankDetails = RxExtensions.createPublishSubject<Unit>()

    val navigateToVerifyMobile = RxExtensions.createPublishSubject<String>()
    val navigateToMenu = RxExtensions.createPublishSubject<SpinnerModel>()

    val showLogoutConfirm = RxExtensions.createPublishSubject<Unit>()

}
