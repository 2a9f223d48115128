/*
 * Forces a bottom-sheet dialog, once shown, to open fully expanded and stay on screen instead of
 * collapsing or being swiped away.
 */
package app.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)!!

        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Peek height equals the full screen height, so even the collapsed state shows the whole
        // sheet.
        sheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.isHideable = false
    }
}
