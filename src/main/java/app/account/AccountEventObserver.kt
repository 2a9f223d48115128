/*
 * Routes stream values into BankAccountViewModel by the kind fixed at construction. Kind 0
 * forwards a Boolean to the empty-state subject, and any other kind reads the value as an
 * ActionRequest.
 */
package app.account

import app.util.accept
import app.core.ActionRequest
import io.reactivex.rxjava3.functions.Consumer

class AccountEventObserver(val owner: BankAccountViewModel, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.isEmptyState.accept(value as Boolean)
            }
            else -> {
                (value as ActionRequest).let {
                    // Only action ordinals 6 and 23 reload the bank list, and every other action
                    // is ignored. A value that is not an ActionRequest throws ClassCastException
                    // at the cast above.
                    when (it.action.ordinal) {
                        6, 23 -> {
                            owner.loadUserBanks()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
