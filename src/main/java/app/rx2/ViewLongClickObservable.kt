/*
 * Turns long clicks on one view into an Observable of Unit, gated by the handled predicate. A long
 * click emits only when handled returns true, and disposing the subscription clears the view's
 * long-click listener.
 */
package app.rx2

import android.view.View
import app.rx.MainThreadCheck
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ViewLongClickObservable(
    private val view: View,
    private val handled: () -> Boolean
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!MainThreadCheck.checkMainThread(observer)) {
            return
        }

        val listener = ViewLongClickListener(
            view = view,
            handled = handled,
            observer = observer
        )
        observer.onSubscribe(listener)
        view.setOnLongClickListener(listener)
    }

    class ViewLongClickListener(
        private val view: View,
        private val handled: () -> Boolean,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnLongClickListener {

        override fun onDispose() {
            view.setOnLongClickListener(null)
        }

        /**
         * Returning true consumes the long click. Returning false, when handled is false, after an
         * error or after disposal, leaves the event unconsumed.
         */
        override fun onLongClick(v: View): Boolean {
            if (!isDisposed) {
                try {
                    if (handled()) {
                        observer.onNext(Unit)
                        return true
                    }
                } catch (e: Exception) {
                    // A throwing predicate ends the stream with onError and removes the listener,
                    // so later long clicks emit nothing.
                    observer.onError(e)
                    dispose()
                }
            }
            return false
        }
    }
}
