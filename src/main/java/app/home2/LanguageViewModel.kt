/*
 * Holds a subject for a list of contact items and two string event subjects for language selection
 * and availability. It also turns CMS contact data into display rows. buildContactList only maps
 * data, apart from reading labels from string resources through the application, and nothing here
 * pushes its result into languages.
 */
package app.home2

import app.constant.ContactType
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.CmsContactUsData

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
    val languages: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<ContactUsItem>> = RxExtensions.createBehavior()

    val languageSelected: io.reactivex.rxjava3.subjects.PublishSubject<String> = RxExtensions.createPublish()
    val languageAvailable: io.reactivex.rxjava3.subjects.PublishSubject<String> = RxExtensions.createPublish()

    /**
     * One row per contact the CMS fills in, in the order phone, email, WhatsApp, Telegram, WeChat.
     */
    fun buildContactList(data: CmsContactUsData): ArrayList<ContactUsItem> {
        val context = getApplication<Application>()
        val items = arrayListOf<ContactUsItem>()
        // Null or empty fields are skipped, so all-blank data gives an empty list. For example,
        // phone and email set with the rest null gives two rows. The phone row carries the
        // LIVE_CHAT type with the phone icon.
        data.phone?.takeIf { it.isNotEmpty() }?.let { items.add(ContactUsItem(ContactType.LIVE_CHAT, it, R.drawable.ic_sign_up_phone, context.getString(R.string.contact_us_phone))) }
        data.email?.takeIf { it.isNotEmpty() }?.let { items.add(ContactUsItem(ContactType.EMAIL, it, R.drawable.ic_sign_up_email, context.getString(R.string.contact_us_email))) }
        // WhatsApp, Telegram and WeChat share the same chat icon and differ only in type and
        // label.
        data.whatsapp?.takeIf { it.isNotEmpty() }?.let { items.add(ContactUsItem(ContactType.WHATSAPP, it, R.drawable.ic_contact_chat, context.getString(R.string.contact_us_whatsapp))) }
        data.telegram?.takeIf { it.isNotEmpty() }?.let { items.add(ContactUsItem(ContactType.TELEGRAM, it, R.drawable.ic_contact_chat, context.getString(R.string.contact_us_telegram))) }
        data.wechat?.takeIf { it.isNotEmpty() }?.let { items.add(ContactUsItem(ContactType.WECHAT, it, R.drawable.ic_contact_chat, context.getString(R.string.contact_us_wechat))) }
        return items
    }
}
