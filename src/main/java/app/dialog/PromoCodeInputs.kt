/*
 * Exposes the PromoCodeFragment dispose bag and three input streams built from the binding on each
 * call: header close clicks, spinner text changes and redeem button clicks.
 */
package app.dialog

import app.binding.SpinnerButtonIncludeBinding
import app.util.clicks

class PromoCodeInputs(private val fragment: PromoCodeFragment, private val binding: SpinnerButtonIncludeBinding) {

    fun disposeBag() = fragment.disposeBag
    fun closeButtonClicks() = binding.contentInclude.closeImageView.clicks()
    fun promoCodeTextChanges() = binding.spinner.editTextChanges()
    fun redeemButtonClicks() = binding.button.clicks()

}
