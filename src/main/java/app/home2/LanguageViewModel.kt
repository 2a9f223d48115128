package app.home2

import android.app.Application
import app.core.CountryLocaleManager
import app.core.SessionManager
import app.model.ContactUsItem
import app.ui.BaseViewModel
import app.util.RxExtensions

class LanguageViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: CountryLocaleManager
) : BaseViewModel(application) {
    /**
     * No method here writes languages, languageSelected or languageAvailable; callers supply all
     * three.
     */
    val languages: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<ContactUsItem>> = RxExtensions.createBehavior()

    val languageSelected: io.reactivex.rxjava3.subjects.PublishSubject<String> = RxExtensions.createPublish()
    val languageAvailable: io.reactivex.rxjava3.subjects.PublishSubject<String> = RxExtensions.createPublish()
}
