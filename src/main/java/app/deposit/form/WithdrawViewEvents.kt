/*
 * Exposes the withdraw screen's taps and amount edits as Observables taken from the spinner-icon
 * binding, plus the activity's dispose bag, so the activity can subscribe and dispose them
 * together. Each stream exists both as a method and as a property that calls it.
 */
package app.deposit.form

import app.binding.SpinnerIconBinding
import app.util.clicks
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class WithdrawViewEvents(
    val activity: WithdrawActivity,
    val binding: SpinnerIconBinding
) {

    fun addUserBankClicks(): Observable<Unit> = binding.addUserBankLinearLayout.clicks()

    fun getCoordinator(): Observable<CharSequence> = binding.spinnerEditText.getEditTextChanges()

    fun getThrottledClicks(): Observable<Unit> = binding.secondSpinner.getThrottleClick() // the field's own input takes the tap

    fun getDisposeBag(): DisposeBag = activity.disposeBag

    fun balanceVisibilityClicks(): Observable<Unit> = binding.balanceVisibilityImageView.clicks()

    fun restoreClicks(): Observable<Unit> = binding.restoreImageView.clicks()

    fun submitClicks(): Observable<Unit> = binding.submitButton.clicks()

    // The names WithdrawActivity reads these streams by.
    val addUserBankClicks: Observable<Unit> get() = addUserBankClicks()
    /**
     * Properties cache nothing; every read calls the method again.
     */
    val amountChanges: Observable<CharSequence> get() = getCoordinator()
    /**
     * Renamed because the property's default JVM getter, getThrottledClicks, would clash with the
     * method above.
     */
    @get:JvmName("throttledClicksProperty")
    val throttledClicks: Observable<Unit> get() = getThrottledClicks()
    val balanceVisibilityClicks: Observable<Unit> get() = balanceVisibilityClicks()
    val restoreClicks: Observable<Unit> get() = restoreClicks()
    val submitClicks: Observable<Unit> get() = submitClicks()
}
