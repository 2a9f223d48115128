/*
 * Exposes the bank details screen's streams: row events from the activity's adapter and clicks on
 * the add-bank row. It also exposes the activity's dispose bag for subscriptions.
 */
package app.profile.ui

import app.adapter2.UserBankAdapter
import app.binding.BankDetailsBinding
import app.util.clicks
import io.reactivex.rxjava3.core.Observable
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class BankDetailsBindings(val activity: BankDetailsActivity, val binding: BankDetailsBinding) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val bankListRelay: Observable<Int>
        get() {
            // Throws if the adapter subject holds no value yet, so read this only after the
            // activity has published its adapter.
            val adapter = activity.adapterSubject.value!!
            return adapter.eventSubject
        }
    
    val addUserBankClicks: Observable<Unit>
        get() = binding.addUserBankLinearLayout.clicks()
}
