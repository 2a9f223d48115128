package app.deposit.form

import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity

/** "Add own bank account": asks for the bank list, whose answer opens the add-bank dialog. */
class BankListListener(val activity: DepositActivity) : () -> Unit {
    override fun invoke() {
        activity.bankListSignal.onNext(Unit)
    }
}
