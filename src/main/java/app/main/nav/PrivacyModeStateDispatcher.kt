package app.main.nav

import app.binding.SettingBinding
import app.util.UiExtensions
import io.reactivex.rxjava3.functions.Consumer

/** Shows the privacy-mode row while the value is true. The kind is the caller's tag; it has one branch. */
class PrivacyModeStateDispatcher(val kind: Int, private val binding: SettingBinding) : Consumer<Any> {
    override fun accept(t: Any) {
        binding.privacyModeLayout.visibility = UiExtensions.visibilityOf(t as Boolean)
    }
}
