/*
 * Exposes the spinner's events and the close and confirm click streams of a SpinnerButtonBinding
 * as plain functions.
 */
package app.dialog

import app.binding.SpinnerButtonBinding
import app.util.clicks

class ConfirmDialogActions(private val binding: SpinnerButtonBinding) {

    fun getDialogEvents() = binding.spinner.events()

    fun closeClicks() = binding.popupHeaderLayout.closeImageView.clicks()
    fun confirmClicks() = binding.confirmButton.clicks()
}
