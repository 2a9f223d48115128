package app.dispatch3

import android.view.View

import com.evneren.twentyseven9.R

import app.util.setOnClick
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.ui.RetryClickAction

/**
 * target is cast to the type that each kind expects.
 */
class MultiActionRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // If view is null, every lookup yields null and the later visibility and click steps
            // are skipped.
            8 -> {
                val baseDialogFragment2 = target as BaseDialogFragment
                baseDialogFragment2.contentLayout =
                    baseDialogFragment2.view?.findViewById(R.id.connectionRootLayout)
                baseDialogFragment2.topLayout = baseDialogFragment2.view?.findViewById(R.id.loadingLayout)
                baseDialogFragment2.middleLayout = baseDialogFragment2.view?.findViewById(R.id.emptyLayout)
                baseDialogFragment2.bottomLayout = baseDialogFragment2.view?.findViewById(R.id.failLayout)
                baseDialogFragment2.footerLayout =
                    baseDialogFragment2.view?.findViewById(R.id.noInternetLayout)
                baseDialogFragment2.negativeButton =
                    baseDialogFragment2.view?.findViewById(R.id.noInternetRetryButton)
                // Any loading dialog is dismissed and its reference is cleared before the
                // layouts switch.
                val loadingDialog = baseDialogFragment2.dialogArgs
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                    baseDialogFragment2.dialogArgs = null
                }
                // show only the no-internet layout
                baseDialogFragment2.contentLayout?.visibility = View.VISIBLE
                baseDialogFragment2.topLayout?.visibility = View.GONE
                baseDialogFragment2.middleLayout?.visibility = View.GONE
                baseDialogFragment2.bottomLayout?.visibility = View.GONE
                baseDialogFragment2.footerLayout?.visibility = View.VISIBLE
                // The retry click is bound only when the button exists in the layout.
                baseDialogFragment2.negativeButton?.setOnClick(
                    baseDialogFragment2.disposeBag,
                    RetryClickAction(baseDialogFragment2)
                )
                baseDialogFragment2.fullscreen = true
            }

            // Mirrors kind 8 but shows the empty layout, with no retry button.
            9 -> {
                val baseFragment2 = target as BaseFragment
                baseFragment2.contentLayout = baseFragment2.view?.findViewById(R.id.connectionRootLayout)
                baseFragment2.emptyLayout = baseFragment2.view?.findViewById(R.id.loadingLayout)
                baseFragment2.errorLayout = baseFragment2.view?.findViewById(R.id.emptyLayout)
                baseFragment2.loadingLayout = baseFragment2.view?.findViewById(R.id.failLayout)
                baseFragment2.retryLayout = baseFragment2.view?.findViewById(R.id.noInternetLayout)
                baseFragment2.hideLoading()
                // show only the empty layout
                baseFragment2.contentLayout?.visibility = View.VISIBLE
                baseFragment2.emptyLayout?.visibility = View.GONE
                baseFragment2.errorLayout?.visibility = View.VISIBLE
                baseFragment2.loadingLayout?.visibility = View.GONE
                baseFragment2.retryLayout?.visibility = View.GONE
            }
        }
    }
}
