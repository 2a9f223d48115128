/*
 * Ignores the emitted value and acts only on kind: kind 0 shows a new LoginFragment in the owner's
 * child fragment manager, and any other kind starts the withdraw activity from the owner's
 * context.
 */
package app.home

import android.content.Intent
import app.auth.ui.LoginFragment
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import app.util.showFragment

/**
 * Shows the login sheet or opens the withdraw screen for [HomeFragment]; [kind] selects the action.
 */
class WalletNavigationConsumer(
    val owner: HomeFragment,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                with(owner) {
                    showFragment(LoginFragment(), childFragmentManager)
                }
            }

            else -> {
                with(owner) {
                    startActivity(Intent(requireContext(), WithdrawActivity::class.java))
                }
            }
        }
    }
}
