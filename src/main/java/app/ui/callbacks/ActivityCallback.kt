/*
 * Adapts CustomSplashScreenActivity to StartupViewModel.ViewInputs. Each input is a getter that
 * reads the activity's subject at the time it is accessed. The input names don't match the field
 * names: resendClicks reads resumeSubject, retryClicks reads keyStore, termsClicks reads
 * retrySignal, and submitClicks reads reloadSignal.
 */
package app.ui.callbacks

import app.auth.StartupViewModel
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.server.response.JsonGetKey
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The restart splash screen's streams for StartupViewModel.bindInputs.
 */
class ActivityCallback(private val activity: CustomSplashScreenActivity) : StartupViewModel.ViewInputs {
    override val disposeBag: DisposeBag get() = activity.disposeBag
    override val loadClicks: Observable<Unit> get() = activity.loadSignal
    override val resendClicks: Observable<Unit> get() = activity.resumeSubject
    override val retryClicks: Observable<JsonGetKey> get() = activity.keyStore
    override val termsClicks: Observable<Unit> get() = activity.retrySignal
    override val submitClicks: Observable<Unit> get() = activity.reloadSignal
}
