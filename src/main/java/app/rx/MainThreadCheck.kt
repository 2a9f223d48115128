package app.rx

import android.os.Looper
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

object MainThreadCheck {
    @JvmStatic
    fun checkMainThread(observer: Observer<*>): Boolean {
        // On any thread but the main one, the observer gets onSubscribe followed by an error. The
        // false result tells the caller to stop.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposable.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return false
        }
        return true
    }
}
