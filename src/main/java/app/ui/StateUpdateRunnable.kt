/*
 * Switches a BaseBottomSheetFragment between its loading and empty layouts, reading the state
 * views into the owner's fields again on each run. Mode 0 shows connectionRootLayout with
 * loadingLayout; any other mode shows it with emptyLayout. Both branches dismiss and clear the
 * navigator dialog so only the inline layout remains, then pass a different flag to
 * setScreenSecure.
 */
package app.ui

import android.view.View
import com.evneren.twentyseven9.R

class StateUpdateRunnable(
    private val owner: BaseBottomSheetFragment,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // 0: loading layout
            0 -> {
                // Field names differ from the ids: footerLayout holds emptyLayout, progressLayout
                // holds failLayout, and emptyLayout holds noInternetLayout.
                owner.rootLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.footerLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.progressLayout = owner.view?.findViewById(R.id.failLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.noInternetLayout)

                owner.navigator?.dismiss()
                owner.navigator = null

                // All five views are set explicitly, so the result never depends on the previous
                // state.
                owner.rootLayout?.visibility = View.VISIBLE
                owner.contentLayout?.visibility = View.VISIBLE
                owner.footerLayout?.visibility = View.GONE
                owner.progressLayout?.visibility = View.GONE
                owner.emptyLayout?.visibility = View.GONE

                owner.setScreenSecure(false)
            }
            // otherwise: empty layout
            else -> {
                owner.rootLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.footerLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.progressLayout = owner.view?.findViewById(R.id.failLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.noInternetLayout)

                owner.navigator?.dismiss()
                owner.navigator = null

                owner.rootLayout?.visibility = View.VISIBLE
                owner.contentLayout?.visibility = View.GONE
                // The emptyLayout view lives in footerLayout, which is why footerLayout is the
                // visible one here.
                owner.footerLayout?.visibility = View.VISIBLE
                owner.progressLayout?.visibility = View.GONE
                owner.emptyLayout?.visibility = View.GONE

                owner.setScreenSecure(true)
            }
        }
    }
}
