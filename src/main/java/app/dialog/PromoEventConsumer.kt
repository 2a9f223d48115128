/*
 * Handles promo events for PromoCodeFragment2, choosing its behaviour from the caseIndex fixed at
 * construction. Case 0 takes a PromoArr and shows a PromoDetailsFragment carrying it as the
 * "OBJECT" argument in the owner's child fragment manager. Any other index treats the value as a
 * list of PromoArr and hands it to the owner's PromoAdapter, if one is set.
 */
package app.dialog

import android.os.Bundle
import app.adapter.PromoAdapter
import app.util.showDialog
import com.evneren.twentyseven9.server.response.PromoArr

class PromoEventConsumer(
    private val owner: PromoCodeFragment2,
    private val caseIndex: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when(caseIndex) {
            0 -> {
                // The value must be a PromoArr; any other type throws ClassCastException.
                with(value as PromoArr) {
                    PromoDetailsFragment().apply {
                        val bundle = Bundle().apply {
                            putSerializable("OBJECT", value)
                        }
                        arguments = bundle
                    }.showDialog(owner.childFragmentManager)
                }
            }
            else -> {
                // The list may contain nulls. If promoEvents holds null, the items are dropped,
                // and a non-adapter value throws ClassCastException.
                with (value as ArrayList<PromoArr?>) {
                    (owner.promoEvents.value as PromoAdapter?)?.apply { setItems(value) }
                }
            }
        }
    }
}
