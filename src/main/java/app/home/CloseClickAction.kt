/*
 * Close-button handler for the random-bonus dialog: it sends the pop-out update request, then
 * dismisses the dialog.
 */
package app.home

import android.view.View
import app.core.ActionRequest
import app.core.EventType

class CloseClickAction(private val fragment: RandomBonusDialogFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.eventSubscribeManagerLazy.value.send(ActionRequest(EventType.UPDATE_POP_OUT_ARRANGEMENT_LIST))
		fragment.dismiss()
	}
}
