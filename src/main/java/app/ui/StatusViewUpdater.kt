/*
 * Puts a BaseActivity into one of two status screens, chosen by branch. Both branches rebind the
 * layout fields by id from the activity, drop the loading dialog held in stateHolder, show the
 * connection root and call setWindowFlagEnabled(true). Branch 0 shows only the emptyLayout view
 * and wires no button, while any other branch shows only the failLayout view and wires retryButton
 * to onErrorClicked.
 */
package app.ui

import androidx.core.view.isVisible
import app.util.setOnClick
import com.evneren.twentyseven9.R

internal class StatusViewUpdater(private val branch: Int, private val owner: BaseActivity) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                owner.relativeContainer = owner.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.findViewById(R.id.loadingLayout)
                owner.actionLayout = owner.findViewById(R.id.emptyLayout)
                owner.footerLayout = owner.findViewById(R.id.failLayout)
                owner.statusLayout = owner.findViewById(R.id.noInternetLayout)
                // Branch 0 dismisses and clears any held dialog, visible or not, unlike the other
                // branch, which checks visibility first.
                owner.stateHolder?.let {
                    it.dismiss()
                    owner.stateHolder = null
                }
                owner.relativeContainer?.isVisible = true
                owner.contentLayout?.isVisible = false
                owner.actionLayout?.isVisible = true
                owner.footerLayout?.isVisible = false
                owner.statusLayout?.isVisible = false
                owner.setWindowFlagEnabled(true)
            }
            else -> {
                owner.relativeContainer = owner.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.findViewById(R.id.loadingLayout)
                owner.actionLayout = owner.findViewById(R.id.emptyLayout)
                owner.footerLayout = owner.findViewById(R.id.failLayout)
                owner.statusLayout = owner.findViewById(R.id.noInternetLayout)
                owner.primaryButton = owner.findViewById(R.id.retryButton)
                // Here the dialog is dismissed only when visible; a dialog that is not visible
                // stays in stateHolder.
                if (owner.stateHolder?.isVisible == true) {
                    owner.stateHolder?.let {
                        it.dismiss()
                    }
                    owner.stateHolder = null
                }
                owner.relativeContainer?.isVisible = true
                owner.contentLayout?.isVisible = false
                owner.actionLayout?.isVisible = false
                owner.footerLayout?.isVisible = true
                owner.statusLayout?.isVisible = false
                // The handler is passed owner.disposeBag and is set again on the freshly found
                // button each time this branch runs.
                owner.primaryButton?.setOnClick(owner.disposeBag) {
                    owner.onErrorClicked()
                }
                owner.setWindowFlagEnabled(true)
            }
        }
    }
}
