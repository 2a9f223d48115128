/*
 * Holds the contact-us screen's state as three streams: a status message, the CMS contact data and
 * one-off toast texts. They sit beside the session, locale and device managers it is built with,
 * and it has no methods of its own.
 */
package app.home2

import app.util.accept
import android.app.Application
import app.core.CountryLocaleManager
import app.core.DeviceManager
import app.core.SessionManager
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.CmsContactUsData

class ContactUsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: CountryLocaleManager,
    val deviceManager: DeviceManager
) : BaseViewModel(application) {
    val statusMessage: BehaviorRelay<String> = RxExtensions.createSubject()
    val contactUsData: BehaviorRelay<CmsContactUsData> = RxExtensions.createSubject()
    val toastMessage: EventSubject<String> = RxExtensions.createPublishSubject()
}
