package app.home

import android.content.DialogInterface
import app.core.ActionRequest
import app.core.EventType
import app.core.NetworkChecker
import app.util.RandomBonusViewModel

/** Tells [HomeFragment] that the shown pop-out is closed, so the next one in the queue shows. */
private fun HomeFragment.popOutClosed() =
    preferencesLazy.value.send(ActionRequest(EventType.UPDATE_POP_OUT_ARRANGEMENT_LIST))

/** The random-bonus dialog's host side: closing it dismisses the dialog and moves the pop-out queue on. */
class RandomBonusCallback(private val fragment: HomeFragment) : RandomBonusViewModel {
    override fun requestDismiss() {
        onDismiss()
        listOf(fragment.childFragmentManager, fragment.parentFragmentManager).forEach { manager ->
            manager.fragments.filterIsInstance<RandomBonusDialogFragment>().forEach { it.dismiss() }
        }
    }

    override fun onDismiss() = fragment.popOutClosed()
}

/** The announcement dialog's host side: once it closes, the pop-out queue moves on. */
class AnnouncementCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.popOutClosed()
}

/** A back-key listener that runs [onBack] on a back press and consumes it. */
fun BackKeyListener(onBack: () -> Unit) = DialogInterface.OnKeyListener { _, code, event ->
    if (code == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) onBack()
    code == android.view.KeyEvent.KEYCODE_BACK
}

/** Property form of [NetworkChecker.isNetworkAvailable]. */
val NetworkChecker.isNetworkAvailable: Boolean get() = isNetworkAvailable()
