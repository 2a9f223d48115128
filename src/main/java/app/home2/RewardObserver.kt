/*
 * Handles two side-menu actions chosen by kind: 0 publishes the session's verifyReward when
 * homeCover has one, and otherwise opens login for a logged-out user or transfer for everyone
 * else.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class RewardObserver(val owner: SideMenuViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val verifyReward = owner.sessionManager.homeCover?.verifyReward
                verifyReward?.let { owner.verifyRewardEvent.onNext(it) }
            }
            else -> {
                // Only an explicit false opens login; true or unset opens transfer.
                val s = if (owner.loggedInState.value == false) owner.openLoginEvent else owner.openTransferEvent
                s.onNext(Unit)
            }
        }
    }
}
