package app.state

import io.reactivex.rxjava3.disposables.Disposable

/** The home screen's saved state: the running banner auto-advance timer. */
class HomeStateHolder {
    var timerDisposable: Disposable? = null
}
