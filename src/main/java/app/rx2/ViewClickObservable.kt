/*
 * Turns clicks on one view into an Observable of Unit. Each subscription installs a listener that
 * emits Unit for each click, and disposing the subscription clears the view's click listener.
 */
package app.rx2

import android.view.View
import app.rx.MainThreadCheck
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ViewClickObservable(
    private val view: View
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // When the main-thread check fails, no listener is installed.
        if (!MainThreadCheck.checkMainThread(observer)) {
            return
        }

        val listener = ViewClickListener(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    class ViewClickListener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            // Clicks that arrive after disposal emit nothing.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
