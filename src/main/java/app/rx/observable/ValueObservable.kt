package app.rx.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class ValueObservable<T : Any> : Observable<T>() {
    abstract val value: T

    abstract fun subscribeListener(observer: Observer<in T>)

    // Registers the observer, then immediately emits the current value.
    final override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        // The value is read at each subscribe, so late subscribers get the latest value.
        observer.onNext(value)
    }
}
