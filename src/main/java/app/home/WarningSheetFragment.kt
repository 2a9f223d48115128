package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evneren.twentyseven9.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

/** A sheet that tells the user something is wrong with the home data; it can't be cancelled. */
class WarningSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MaterialTextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.common_alert)
        }
}
