/*
 * Handles two bonus actions for the home fragment. Kind 0 shows the random bonus dialog with the
 * emitted gifts, and any other kind opens the deposit screen and ignores the value.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.server.response.RandomBonusGifts
import app.util.showFragment

/**
 * Shows the random bonus dialog or opens the deposit screen for [HomeFragment]; [kind] selects the action.
 */
class BonusGiftConsumer(
    val owner: HomeFragment,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val gifts = value as RandomBonusGifts
                with(owner) {
                    showFragment(
                        RandomBonusDialogFragment().apply {
                            arguments = Bundle().apply { putSerializable("OBJECT", gifts) }
                            // The dialog's viewModel is set to a RandomBonusCallback holding the
                            // owner fragment before the dialog is shown.
                            viewModel = RandomBonusCallback(this@with)
                        },
                        childFragmentManager,
                    )
                }
            }

            else -> {
                with(owner) {
                    startActivity(Intent(requireContext(), DepositActivity::class.java))
                }
            }
        }
    }
}
