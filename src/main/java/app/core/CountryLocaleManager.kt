/*
 * Maps the session's currency to its country's contact-us content and, for a chosen currency,
 * saves that currency and switches the activity's locale to its language. translate only forwards
 * to pickCmsContactUsData, which reads the currency from SessionManager, while
 * setLocaleForCurrency takes it as an argument.
 */
package app.core

import android.app.Activity
import app.preference.PreferenceStore2
import com.evneren.twentyseven9.server.response.CmsContactUsData
import com.evneren.twentyseven9.server.response.CmsContactUsMasterData
import com.evneren.twentyseven9.server.response.Currency
import com.google.gson.Gson
import java.util.Locale

class CountryLocaleManager(
    val userInfo: SessionManager,
    val sharedPreference: PreferenceStore2
) {
    fun translate(cmsMasterData: CmsContactUsMasterData): CmsContactUsData? = pickCmsContactUsData(cmsMasterData)

    fun pickCmsContactUsData(cmsMasterData: CmsContactUsMasterData): CmsContactUsData? {
        val currency = userInfo.currency ?: return null
        // No currency in the session gives null. Any id outside the five listed, say "au", falls
        // back to cmsMasterData.id.
        return when (currency.id) {
            "my" -> cmsMasterData.my
            "sg" -> cmsMasterData.sg
            "th" -> cmsMasterData.th
            "vn" -> cmsMasterData.vn
            "ph" -> cmsMasterData.ph
            else -> cmsMasterData.id
        }
    }

    fun setLocaleForCurrency(context: Activity, currency: Currency?) {
        if (currency == null) return

        // Save to sharedPreference
        val currencyGson = Gson().toJson(currency)
        // The currency is stored as Gson JSON before any locale work, so a null currency saves
        // nothing and changes nothing.
        sharedPreference.putString("SELECTED_COUNTRY_AND_CURRENCY", currencyGson)

        // Determine language code from currency.selectedLanguage
        val langCode = when (currency.selectedLanguage) {
            "cn" -> "zh"
            "id" -> "in"
            "th" -> "th"
            "vi" -> "vi"
            "ph" -> "phi"
            else -> "en"
        }

        // Set locale and update resources
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(Locale(langCode))
        resources.updateConfiguration(config, displayMetrics)
        // The configuration is changed in place on the activity's resources and then handed
        // straight to onConfigurationChanged, not left to a system configuration change.
        context.onConfigurationChanged(config)
    }
}
