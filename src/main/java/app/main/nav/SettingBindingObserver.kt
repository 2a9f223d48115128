/*
 * Pushes values into the settings row: kind 0 sets the status text from a String and any other
 * kind sets the toggle from a Boolean. A value of the wrong type throws ClassCastException.
 */
package app.main.nav

import app.binding.SettingBinding
import io.reactivex.rxjava3.functions.Consumer

class SettingBindingObserver(private val binding: SettingBinding, val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val actualValue = t as String
                binding.statusText.text = actualValue
            }

            else -> {
                val actualValue = t as Boolean
                binding.toggle.isChecked = actualValue
            }
        }

    }
}
