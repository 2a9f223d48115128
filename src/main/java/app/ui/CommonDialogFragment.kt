/*
 * Shows an alert with a title, a message and up to two buttons, all read from the STRING to
 * STRING4 arguments in onCreate and bound to the views in onViewCreated. The dialog cannot be
 * cancelled, so it closes only through the positive, negative or close controls, each of which
 * reports to callback and then dismisses.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding.ButtonBarBinding
import app.util.AttributionCallbacks
import app.util.onClick
import app.util.setWidthPercent
import app.util.toVisibility

class CommonDialogFragment : BaseDialogFragment() {
    lateinit var binding: ButtonBarBinding

    var titleText: String? = null
    var messageText: String? = null
    var positiveText: String? = null
    var negativeText: String? = null

    var callback: AttributionCallbacks? = null

    /**
     * listener, dialogListener and confirmCallback are delegated to callback, so setting any of
     * them replaces the one callback the buttons use.
     */
    var listener: AttributionCallbacks? by ::callback

    var dialogListener: AttributionCallbacks? by ::callback

    var confirmCallback: AttributionCallbacks? by ::callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            titleText = it.getString("STRING")
            messageText = it.getString("STRING2")
            positiveText = it.getString("STRING3")
            negativeText = it.getString("STRING4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonBarBinding.inflate(inflater, container, false)

        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            popupHeaderLayout.titleTextView.text = titleText
            subTitleTextView.text = messageText
            positiveButton.text = positiveText
            negativeButton.text = negativeText

            // A null or empty button text hides that button; DialogOrMessageRunnable passes null
            // for STRING4, so its alerts show only the positive button.
            positiveButton.visibility = (!positiveText.isNullOrEmpty()).toVisibility()
            negativeButton.visibility = (!negativeText.isNullOrEmpty()).toVisibility()

            positiveButton.onClick(null) {
                callback?.onAttributionReady()
                dismiss()
            }
            // The negative button and the close icon both report onAttributionClosed, so the
            // callback cannot tell them apart.
            negativeButton.onClick(null) {
                callback?.onAttributionClosed()
                dismiss()
            }
            popupHeaderLayout.closeImageView.onClick(null) {
                callback?.onAttributionClosed()
                dismiss()
            }
        }
    }
}
