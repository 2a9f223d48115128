/*
 * A Runnable that switches a BaseDialogFragment between two states chosen by kind. A kind of 0
 * shows a LottieLoadingDialogFragment as a child dialog. Any other value dismisses that dialog and
 * shows the connection root and loading views while hiding the empty, fail and no-internet views.
 * Both paths keep their dialog or views on the owner and clear its fullscreen flag.
 */
package app.ui

import android.view.View
import app.util.showFragment
import com.evneren.twentyseven9.R

class ConnectionStateAction(private val owner: BaseDialogFragment, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Returns early while the stored dialog is still added, so repeated runs do not
                // stack a second loading dialog.
                if (owner.dialogArgs?.isAdded == true) {
                    return
                }
                val dialog = LottieLoadingDialogFragment()
                owner.dialogArgs = dialog
                dialog.showFragment(owner.childFragmentManager)
                owner.fullscreen = false
            }
            else -> {
                // The views are looked up again on every run; without a view, they all become null
                // and the visibility calls below do nothing.
                owner.contentLayout = owner.view?.findViewById(R.id.connectionRootLayout)
                owner.topLayout = owner.view?.findViewById(R.id.loadingLayout)
                owner.middleLayout = owner.view?.findViewById(R.id.emptyLayout)
                owner.bottomLayout = owner.view?.findViewById(R.id.failLayout)
                owner.footerLayout = owner.view?.findViewById(R.id.noInternetLayout)
                owner.dialogArgs?.dismiss()
                owner.dialogArgs = null
                owner.contentLayout?.visibility = View.VISIBLE
                owner.topLayout?.visibility = View.VISIBLE
                owner.middleLayout?.visibility = View.GONE
                owner.bottomLayout?.visibility = View.GONE
                owner.footerLayout?.visibility = View.GONE
                owner.fullscreen = false
            }
        }
    }
}
