package app.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands a [BottomSheetDialog]'s sheet to the screen height on show.
 *
 * [mode] 0 leaves the sheet non-hideable; any other value makes it hideable.
 */
class BottomSheetExpander(private val mode: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // This throws if the dialog is not a BottomSheetDialog or if its sheet view is not found.
        val sheet = (dialog as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(sheet)
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // The peek height equals the display height, so even the collapsed state shows the sheet
        // at full height.
        behavior.peekHeight = screenHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = mode != 0
    }
}
