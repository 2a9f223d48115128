/*
 * Shows a notice dialog whose header gets a fixed title from string resources and a close icon
 * that dismisses the dialog. setupDialogWindow runs in onCreateView before the layout is inflated,
 * and onViewCreated then fills in the included header layout.
 */
package addbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseDialogFragment
import app.util.UiExtensions
import com.evneren.twentyseven9.R
import app.binding.DialogFragmentImportantNoticeBinding

class ImportantNoticeDialog : BaseDialogFragment(){

    private lateinit var binding : DialogFragmentImportantNoticeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is set up before the view is inflated and returned.
        setupDialogWindow()
        binding = DialogFragmentImportantNoticeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.popupHeaderLayout.apply {
            titleText.text = getString(R.string.wallet_page_important_notice_title)
            // Tapping the close icon dismisses the dialog.
            UiExtensions.setOnClick(closeImageView, null) {
                dismiss()
            }
        }
    }

}
