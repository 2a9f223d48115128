/*
 * Exposes the verify form's clicks and code text changes as streams for the view model to
 * subscribe to.
 */
package app.referral

import app.binding.SpinnerButtonFormBinding
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag

class VerifyMobileInput(val fragment: VerifyMobileFragment, val binding: SpinnerButtonFormBinding) {
    fun verifyClicks() = binding.verifyButton.clicks()

    fun closeClicks() = binding.popupHeaderLayout.closeImageView.clicks()

    fun tacCodeText() = binding.tacCodeEditText.getEditTextChanges()

    fun resendTimerClicks() = binding.resendTimerTextView.clicks()

    /**
     * Read from the fragment on every access, not stored here.
     */
    val disposeBag: DisposeBag
        get() = fragment.disposeBag

}
