/*
 * Applies a hidden or failed state to a BaseBottomSheetFragment's connection views, writing the
 * same owner fields as StateUpdateRunnable and FragmentStateRunnable. Mode 0 hides the whole
 * connection panel; any other mode shows the fail panel and hooks its retry button to
 * onClickRetry. Both branches first dismiss and null the navigator dialog and end with
 * setScreenSecure(true).
 */
package app.ui

import android.view.View
import com.evneren.twentyseven9.R
import app.util.setOnClick

class ViewStateRunnable(
    private val owner: BaseBottomSheetFragment,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // This is the only branch that also hides connectionRootLayout, so none of the five
            // state views stays visible.
            0 -> {
                // Oculta todos los estados
                owner.rootLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.footerLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.progressLayout = owner.view?.findViewById(R.id.failLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.noInternetLayout)

                // Clearing the reference lets the isAdded check in FragmentStateRunnable create a
                // fresh loading dialog next time.
                owner.navigator?.dismiss()
                owner.navigator = null

                owner.rootLayout?.visibility = View.GONE
                owner.contentLayout?.visibility = View.GONE
                owner.footerLayout?.visibility = View.GONE
                owner.progressLayout?.visibility = View.GONE
                owner.emptyLayout?.visibility = View.GONE

                owner.setScreenSecure(true)
            }

            else -> {
                // Estado de error con botón de reintento
                owner.rootLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.contentLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.footerLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.progressLayout = owner.view?.findViewById(R.id.failLayout)
                owner.emptyLayout = owner.view?.findViewById(R.id.noInternetLayout)

                owner.primaryButton = owner.view?.findViewById(R.id.retryButton)

                owner.navigator?.dismiss()
                owner.navigator = null

                owner.rootLayout?.visibility = View.VISIBLE
                owner.contentLayout?.visibility = View.GONE
                owner.footerLayout?.visibility = View.GONE
                // The failLayout view is held in the progressLayout field, so this line makes the
                // fail panel visible.
                owner.progressLayout?.visibility = View.VISIBLE
                owner.emptyLayout?.visibility = View.GONE

                owner.primaryButton?.setOnClick(owner.disposeBag) { _ ->
                    owner.onClickRetry()
                }

                owner.setScreenSecure(true)
            }
        }
    }
}
