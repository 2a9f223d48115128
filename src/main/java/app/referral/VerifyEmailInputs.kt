/*
 * Turns the verification dialog's views and the fragment's dispose bag into the streams that
 * VerifyEmailDialogFragment subscribes its view model to.
 */
package app.referral

import com.evneren.twentyseven9.util.DisposeBag
import app.binding.DialogFragmentVerifyEmailBinding
import app.util.clicks
import io.reactivex.rxjava3.core.Observable

internal class VerifyEmailInputs(
    private val fragment: VerifyEmailDialogFragment,
    private val binding: DialogFragmentVerifyEmailBinding
) {
    fun disposeBag(): DisposeBag = fragment.disposeBag
    /**
     * Despite its name, this emits changes of the email field's text.
     */
    fun headerBinding(): Observable<CharSequence> = binding.emailEditText.getEditTextChanges()
    fun verifyClicks(): Observable<Unit> = binding.verifyButton.clicks()
    fun closeClicks(): Observable<Unit> = binding.popupHeaderLayout.closeImageView.clicks()
}
