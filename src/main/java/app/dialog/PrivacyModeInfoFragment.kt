/*
 * Shows a static info dialog about privacy mode. onCreateView inflates the layout and builds a
 * ButtonIncludeBinding by hand, failing fast if the OK button or the header is missing.
 * onViewCreated puts the message text in the header and makes both the OK button and the header's
 * close icon dismiss the dialog. No view model or other state is involved.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding.ButtonIncludeBinding
import app.binding.IncludedLayoutBinding
import app.ui.BaseDialogFragment
import app.util.setOnClick
import com.evneren.twentyseven9.R
import com.google.android.material.button.MaterialButton

@Suppress("PropertyName")
class PrivacyModeInfoFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, which runs after it.
     */
    lateinit var binding: ButtonIncludeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        val view = layoutInflater.inflate(
            R.layout.dialog_fragment_privacy_mode_info, null, false)
        return view.run {
            val okButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.okButton)
            val popupHeaderBinding = ViewBindings.findChildViewById<View>(this, R.id.popupHeaderLayout)?.let {
                IncludedLayoutBinding.bind(it)
            }
            // A missing child throws NullPointerException with its resource name, and a root that
            // is not a LinearLayout throws ClassCastException.
            ButtonIncludeBinding(
                this as LinearLayout,
                okButton ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.okButton)}"),
                popupHeaderBinding ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.popupHeaderLayout)}")
            )
        }.also { binding = it }.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The info message is shown in the header's title view.
            popupHeaderLayout.titleTextView.setText(R.string.privacy_mode_info_msg)
            // Both click handlers pass null as the first argument to setOnClick and run the same
            // dismiss().
            button.setOnClick(null) { dismiss() }
            popupHeaderLayout.closeImageView.setOnClick(null) {
                dismiss()
            }
        }
    }
}
