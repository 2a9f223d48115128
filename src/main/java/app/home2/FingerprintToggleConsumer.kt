/*
 * Handles fingerprint clicks by kind and ignores the emitted value: kind 0 either opens setup when
 * the feature is off or turns it off, and any other kind emits toggleEvent with false.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class FingerprintToggleConsumer(private val viewModel: StartupViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                t.let {
                    // Only an explicit false opens setup; a null value falls through to the branch
                    // that clears the saved credentials and disables the feature.
                    if (viewModel.fingerprintEnabled.value == false) {
                        viewModel.openFingerprintSetupEvent.onNext(Unit)
                    } else {
                        viewModel.preferenceStore.putString("SAVED_FINGERPRINT_USERNAME", "")
                        viewModel.preferenceStore.putString("SAVED_FINGERPRINT_PASSWORD", "")
                        viewModel.fingerprintEnabled.onNext(false)
                    }
                }
            }
            else -> {
                t.let {
                    viewModel.toggleEvent.onNext(false)
                }
            }
        }
    }
}
