package app.rx

import android.os.Looper
import di.a_2
import wh.f_2
import zh.c_2

object MainThreadCheck {
    @JvmStatic
    fun checkMainThread(observer: f_2<*>): Boolean {
        // On any thread but the main one, the observer gets its b call followed by an error. The
        // false result tells the caller to stop.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.b(c_2(a_2.a))
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return false
        }
        return true
    }
}
