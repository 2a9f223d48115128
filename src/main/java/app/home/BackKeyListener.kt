/*
 * Handles the back key for the random-bonus dialog: it sends the pop-out update request, dismisses
 * the dialog and consumes the key, while other keys pass through.
 */
package app.home

import android.content.DialogInterface
import android.view.KeyEvent
import app.core.ActionRequest
import app.core.EventType

class BackKeyListener(private val fragment: RandomBonusDialogFragment) : DialogInterface.OnKeyListener {
	override fun onKey(d: DialogInterface, code: Int, event: KeyEvent): Boolean {
		if (code == KeyEvent.KEYCODE_BACK) {
			fragment.eventSubscribeManagerLazy.value.send(ActionRequest(EventType.UPDATE_POP_OUT_ARRANGEMENT_LIST))
			fragment.dismiss()
			return true
		}
		return false
	}
}
