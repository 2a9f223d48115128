/*
 * Exposes the PromoCodeFragment2 dispose bag and the click stream of the binding's single button
 * for wiring that fragment.
 */
package app.dialog

import app.binding.ConstraintButtonListBinding
import app.util.clicks

class PromoCodeButtonInputs(private val fragment: PromoCodeFragment2, private val binding: ConstraintButtonListBinding) {

    fun disposeBag() = fragment.disposeBag

    fun promoCodeButtonClicks() = binding.button.clicks()
}
