/*
 * Adapts AppUpdateDialogFragment as view-model input: its binding's click streams, its dispose bag
 * and its subjects. The binding is read at call time, so these calls need an inflated view.
 */
package app.dialog

import app.util.clicks

class UpdateDialogActions(private val viewModel: AppUpdateDialogFragment) {

    fun getDisposeBag() = viewModel.disposeBag
    fun downloadClicks() = viewModel.binding.downloadButton.clicks()
    fun cancelClicks() = viewModel.binding.cancelButton.clicks()
    fun closeClicks() = viewModel.binding.popupHeaderLayout.closeImageView.clicks()
    fun forceUpdate() = viewModel.forceUpdateSubject
    fun appVersion() = viewModel.appVersionSubject
    fun onShow() = viewModel.showSubject
}
