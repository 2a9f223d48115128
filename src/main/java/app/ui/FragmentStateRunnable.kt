/*
 * Changes a BaseBottomSheetFragment's state by writing its shared view and navigator fields. Mode
 * 0 shows a LottieLoadingDialogFragment; any other mode dismisses it, shows the no-internet panel
 * and wires its retry button. StateUpdateRunnable and ViewStateRunnable write the same fields, so
 * whichever runs last decides what is visible.
 */
package app.ui

import android.view.View
import com.evneren.twentyseven9.R
import app.util.setOnClick
import app.util.showFragment

class FragmentStateRunnable(
    private val owner: BaseBottomSheetFragment,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // 0: loading
            0 -> {
                // A null or detached navigator counts as not shown, so repeated runs never stack a
                // second loading dialog.
                if (!(owner.navigator?.isAdded ?: false)) {
                    val newNavigator = LottieLoadingDialogFragment()
                    owner.navigator = newNavigator
                    newNavigator.showFragment(owner.childFragmentManager)
                    owner.setScreenSecure(false)
                }
            }
            // 1: no internet / retry
            else -> {
                // Views are looked up again on each run. With no view yet, every lookup is null
                // and the safe calls below do nothing. The emptyLayout field receives the
                // noInternetLayout view.
                owner.rootLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.footerLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.progressLayout = owner.view?.findViewById(R.id.failLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.noInternetLayout)

                owner.secondaryButton = owner.view?.findViewById(R.id.noInternetRetryButton)

                // Dismissing the dialog first keeps it from covering the panel that is made
                // visible below.
                owner.navigator?.dismiss()
                owner.navigator = null

                owner.rootLayout?.visibility = View.VISIBLE
                owner.contentLayout?.visibility = View.GONE
                owner.footerLayout?.visibility = View.GONE
                owner.progressLayout?.visibility = View.GONE
                owner.emptyLayout?.visibility = View.VISIBLE

                owner.secondaryButton?.setOnClick(owner.disposeBag) { _ ->
                    owner.onClickNoInternetRetry()
                }

                owner.setScreenSecure(true)
            }
        }
    }
}
