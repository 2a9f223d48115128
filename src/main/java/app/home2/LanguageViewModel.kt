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
    val languages: pi.a_2<ArrayList<ContactUsItem>> = RxExtensions.createBehavior()

    val languageSelected: pi.b_2<String> = RxExtensions.createPublish()
    val languageAvailable: pi.b_2<String> = RxExtensions.createPublish()
}
