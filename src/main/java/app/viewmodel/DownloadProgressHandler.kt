package app.viewmodel

import app.home2.AppUpdateViewModel

/** Puts the share of the update downloaded so far (0 to 1) into [AppUpdateViewModel.progress]. */
class DownloadProgressHandler(private val vm: AppUpdateViewModel) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        (value as? Float)?.let { vm.progress.onNext(it) }
        return Unit
    }
}
