package app.home2

import android.app.Application
import app.core.CountryLocaleManager
import app.core.DeviceManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.CmsContactUsData
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ContactUsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: CountryLocaleManager,
    val deviceManager: DeviceManager
) : BaseViewModel(application) {
    /**
     * Status and content are held as current state, while toasts go out as one-off events.
     */
    val statusMessage: BehaviorSubject<String> = RxExtensions.createSubject()
    val contactUsData: BehaviorSubject<CmsContactUsData> = RxExtensions.createSubject()
    val toastMessage: PublishSubject<String> = RxExtensions.createPublishSubject()
}
