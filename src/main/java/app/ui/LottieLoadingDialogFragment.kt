/*
 * Shows a loading dialog that cannot be cancelled, using the
 * dialog_fragment_lottie_loading_progress layout. onCreateView clears the window background and
 * title before it inflates the layout. onStart runs after the dialog is shown and widens it to
 * full width through DialogUtils.setWidthPercent with 100.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.util.DialogUtils
import com.evneren.twentyseven9.R

class LottieLoadingDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        return inflater.inflate(R.layout.dialog_fragment_lottie_loading_progress, container, false)
    }

    override fun onStart() {
        super.onStart()
        DialogUtils.setWidthPercent(this@LottieLoadingDialogFragment, 100)
    }

}
