/*
 * Applies one of three fixed visibility states to a BaseFragment's status views, chosen by branch.
 * Every run first rebinds the owner's layout fields from its current view by id, then dismisses
 * and clears any loading dialog, then sets visibility and ends with setKeepScreenOn(true). Branch
 * 0 shows the failLayout view and wires retryButton, branch 1 shows the noInternetLayout view and
 * wires noInternetRetryButton, and any other value hides the whole connection root. Lookups go
 * through owner.view, so when the fragment has no view every field becomes null and the later
 * null-safe calls do nothing.
 */
package app.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.util.setOnClick
import com.evneren.twentyseven9.R

internal class FragmentStatusUpdater(private val branch: Int, private val owner: BaseFragment) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                BaseFragment.DEFAULT_FLAG
                // Fields are looked up again on every run, so they follow the fragment's current
                // view; go by the ids, not the field names, for example loadingLayout receives the
                // failLayout view.
                owner.contentLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.errorLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.loadingLayout = owner.view?.findViewById(R.id.failLayout)
                owner.retryLayout = owner.view?.findViewById(R.id.noInternetLayout)
                owner.retryButton = owner.view?.findViewById(R.id.retryButton)
                // Any current loading dialog is dismissed and cleared, so the next run starts without one.
                owner.loadingDialog?.let {
                    it.dismiss()
                    owner.loadingDialog = null
                }
                owner.contentLayout?.isVisible = true
                owner.emptyLayout?.isGone = true
                owner.errorLayout?.isVisible= false
                // Together with the line above, this leaves failLayout as the only visible child
                // of the connection root in branch 0.
                owner.loadingLayout?.isVisible = true
                owner.retryLayout?.isVisible = false
                // The click handler is passed owner.disposeBag, and it is set again on the freshly
                // found button each time this branch runs.
                owner.retryButton?.setOnClick(owner.disposeBag) { owner.onErrorClicked() }
                owner.setKeepScreenOn(true)
            }
            1 -> {
                BaseFragment.DEFAULT_FLAG
                owner.contentLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.errorLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.loadingLayout = owner.view?.findViewById(R.id.failLayout)
                owner.retryLayout = owner.view?.findViewById(R.id.noInternetLayout)
                // This branch stores its button in actionButton rather than retryButton, so the
                // two branches wire different buttons to the same onErrorClicked handler.
                owner.actionButton = owner.view?.findViewById(R.id.noInternetRetryButton)
                owner.loadingDialog?.let {
                    it.dismiss()
                    owner.loadingDialog = null
                }
                owner.contentLayout?.isVisible = true
                owner.emptyLayout?.isGone = true
                owner.errorLayout?.isVisible= false
                owner.loadingLayout?.isVisible = false
                owner.retryLayout?.isVisible = true
                owner.actionButton?.setOnClick(owner.disposeBag) {
                    owner.onErrorClicked()
                }
                owner.setKeepScreenOn(true)
            }
            else -> {
                BaseFragment.DEFAULT_FLAG
                owner.contentLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.errorLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.loadingLayout = owner.view?.findViewById(R.id.failLayout)
                owner.retryLayout = owner.view?.findViewById(R.id.noInternetLayout)
                owner.loadingDialog?.let {
                    it.dismiss()
                    owner.loadingDialog = null
                }
                // This branch looks up no button and wires no click handler; it only hides the
                // root and its status children.
                owner.contentLayout?.isGone = true
                owner.emptyLayout?.isGone = true
                owner.errorLayout?.isVisible = false
                owner.loadingLayout?.isGone = true
                owner.retryLayout?.isGone = true
                // setKeepScreenOn(true) is called in all three branches, including this one that
                // hides everything.
                owner.setKeepScreenOn(true)
            }
        }
    }
}
