/*
 * Routes deposit-screen results into DepositViewModel relays by kind. Kind 0 replaces the amount
 * and resets the options, kind 1 handles activity results for form picking and promo codes, and
 * any other kind sets selectedFormIndex. Each branch that changes the form calls setupForm last,
 * after the relays it reads have been updated.
 */
package app.payment

import app.util.accept
import android.os.Build
import app.core.ActionRequest
import app.core.EventType as ActivityRequestCode
import io.reactivex.rxjava3.functions.Consumer
import app.deposit.model.AmountChange
import app.ui.SpinnerOutputModel

/**
 * Consumer shared by several [DepositViewModel] subscriptions; [kind] selects which result it handles.
 */
class ResultDispatcher(
    private val owner: DepositViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(result: Any) {
        when (kind) {
            0 -> {
                // amount change
                val change = result as AmountChange
                // A null amount leaves amountText unchanged; otherwise commas are stripped, so
                // "2,500" becomes "2500". The option map is always replaced by a fresh empty map.
                var raw = change.amount
                if (!raw.isNullOrEmpty()) {
                    raw = raw.replace(",", "")
                }
                raw?.let { owner.amountText.accept(it) }
                owner.optionMap.accept(hashMapOf())
                // The current input field map, if present, is pushed unchanged to
                // inputFieldMapCopy through onNext.
                owner.inputFieldMap.value?.let { owner.inputFieldMapCopy.onNext(it) }
                owner.updateAmountField()
            }
            1 -> {
                // activity result
                val action = result as ActionRequest
                val data = action.intent
                when (action.action) {
                    ActivityRequestCode.OPEN_FORM_SPINNER -> {
                        if (data != null) {
                            // API 33 and above uses the typed getSerializableExtra overload. Older
                            // versions use the deprecated untyped call with a safe cast, so a
                            // wrong type yields null and nothing is emitted.
                            val selected: SpinnerOutputModel? = if (Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.TIRAMISU
                            ) {
                                data.getSerializableExtra("OBJECT", SpinnerOutputModel::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                data.getSerializableExtra("OBJECT") as? SpinnerOutputModel
                            }
                            selected?.let { item -> owner.selectedFormSubject.accept(item) }
                        }
                    }
                    ActivityRequestCode.SELECT_FORM -> {
                        if (data != null) {
                            val index: Int? = if (Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.TIRAMISU
                            ) {
                                data.getSerializableExtra("INT", Int::class.javaObjectType)
                            } else {
                                @Suppress("DEPRECATION")
                                data.getSerializableExtra("INT") as? Int
                            }
                            index?.let { idx -> owner.spinnerIndex.accept(idx) }
                        }
                        // This runs even without intent data, using whatever spinnerIndex holds.
                        // For example, spinnerIndex 2 gives display index 5, and an unset
                        // spinnerIndex gives 0. The form at that index, if any, becomes
                        // selectedForm.
                        owner.displayFormIndex.accept(owner.spinnerIndex.value?.plus(3) ?: 0)
                        owner.displayFormIndex.value?.let { idx ->
                            owner.displayForms.value?.get(idx)?.let { owner.selectedForm.accept(it) }
                        }
                        owner.setupForm()
                    }
                    ActivityRequestCode.FILL_PROMO_CODE -> {
                        owner.loadDepositMasterData()
                    }
                    else -> {}
                }
            }
            else -> {
                // form index update
                owner.selectedFormIndex.accept(result as Int)
                owner.setupForm()
            }
        }
    }
}
