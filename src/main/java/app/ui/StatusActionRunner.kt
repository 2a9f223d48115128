/*
 * Switches a BaseActivity between a no-internet screen and a Lottie loading dialog, chosen by
 * branch. Branch 0 rebinds the layout fields by id, dismisses a visible dialog, shows the
 * connection root with only the noInternetLayout view, wires noInternetRetryButton to
 * onErrorClicked and calls setWindowFlagEnabled(true). Any other branch shows a new
 * LottieLoadingDialogFragment unless the held one is already added, then calls
 * setWindowFlagEnabled(false).
 */
package app.ui

import androidx.core.view.isVisible
import app.util.setOnClick
import app.util.showFragment
import com.evneren.twentyseven9.R

internal class StatusActionRunner(private val branch: Int, private val owner: BaseActivity) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                owner.relativeContainer = owner.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.findViewById(R.id.loadingLayout)
                owner.actionLayout = owner.findViewById(R.id.emptyLayout)
                owner.footerLayout = owner.findViewById(R.id.failLayout)
                owner.statusLayout = owner.findViewById(R.id.noInternetLayout)
                owner.secondaryButton = owner.findViewById(R.id.noInternetRetryButton)
                // Only a visible dialog is dismissed and cleared; one that is added but not
                // visible stays in stateHolder.
                if (owner.stateHolder?.isVisible == true) {
                    owner.stateHolder?.let {
                        it.dismiss()
                    }
                    owner.stateHolder = null
                }
                owner.relativeContainer?.isVisible = true
                owner.contentLayout?.isVisible = false
                owner.actionLayout?.isVisible = false
                owner.footerLayout?.isVisible = false
                owner.statusLayout?.isVisible = true
                owner.secondaryButton?.setOnClick(owner.disposeBag) {
                    owner.onErrorClicked()
                }
                owner.setWindowFlagEnabled(true)
            }
            else -> {
                if (owner.stateHolder?.isAdded != true) {
                    // The new dialog is stored in stateHolder before it is shown, so later runs
                    // can check or dismiss it.
                    val holderRef = LottieLoadingDialogFragment().apply { owner.stateHolder = this }
                    holderRef.showFragment(owner.supportFragmentManager)
                    owner.setWindowFlagEnabled(false)
                }
            }
        }
    }
}
