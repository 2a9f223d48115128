package app.referral

import com.evneren.twentyseven9.util.DisposeBag
import app.binding.DialogFragmentVerifyEmailBinding
import app.util.clicks
import hi.r_2
import yd.c_2

/**
 * Groups the dialog's inputs: email text changes, verify clicks, close-icon clicks, and the
 * fragment's dispose bag.
 */
internal class VerifyEmailInputs(
    private val fragment: VerifyEmailDialogFragment,
    private val binding: DialogFragmentVerifyEmailBinding
) {
    fun disposeBag(): DisposeBag = fragment.disposeBag
    fun headerBinding(): c_2<CharSequence> = binding.emailEditText.editTextChanges()
    fun verifyClicks(): r_2<Unit> = binding.verifyButton.clicks()
    fun closeClicks(): r_2<Unit> = binding.popupHeaderLayout.closeImageView.clicks()
}
