/*
 * Tap handler: notifies the dialog's callback, if one is set, then dismisses.
 */
package app.home

import android.view.View

class DismissClickAction(private val fragment: RandomBonusDialogFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.viewModel?.onDismiss()
		fragment.dismiss()
	}
}
