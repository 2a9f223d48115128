/*
 * Adapts SplashScreenActivity to StartupViewModel.ViewInputs, reading each activity stream at the
 * time it is accessed. The mapping follows ActivityCallback's, except that resendClicks reads
 * resumeRelay and retryClicks reads keySubject.
 */
package app.ui.callbacks

import app.auth.StartupViewModel
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.twentyseven9.server.response.JsonGetKey
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The launcher screen's streams for StartupViewModel.bindInputs.
 */
class SplashScreenInput(private val activity: SplashScreenActivity) : StartupViewModel.ViewInputs {
    override val disposeBag: DisposeBag get() = activity.disposeBag
    override val loadClicks: Observable<Unit> get() = activity.loadSignal
    override val resendClicks: Observable<Unit> get() = activity.resumeRelay
    override val retryClicks: Observable<JsonGetKey> get() = activity.keySubject
    override val termsClicks: Observable<Unit> get() = activity.retrySignal
    override val submitClicks: Observable<Unit> get() = activity.reloadSignal
}
