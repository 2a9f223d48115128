/*
 * Reacts by kind and ignores the emitted value: kind 0 republishes the stored custom name and icon
 * flag, and any other kind emits nameSavedEvent.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class CustomNameConsumer(private val viewModel: StartupViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                t.let {
                    // A missing key yields false.
                    viewModel.isCustomNameAndIcon.onNext(
                        viewModel.preferences.getSharedPreferences().getBoolean("IS_CUSTOM_NAME_AND_ICON", false)
                    )
                }
            }
            else -> {
                t.let { viewModel.nameSavedEvent.onNext(Unit) }
            }
        }
    }
}
