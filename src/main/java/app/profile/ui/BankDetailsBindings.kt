package app.profile.ui

import app.adapter2.UserBankAdapter
import app.binding.BankDetailsBinding
import app.rx.ClickObservable
import app.rx.EventSubject
import app.util.RxExtensions.clicks
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class BankDetailsBindings(val activity: BankDetailsActivity, val binding: BankDetailsBinding) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val bankListRelay: EventSubject<Any>
        get() {
            val adapter = activity.adapterSubject.value!! as UserBankAdapter
            return adapter.eventSubject
        }
    
    val addUserBankClicks: ClickObservable
        get() = binding.addUserBankLinearLayout.clicks
}
