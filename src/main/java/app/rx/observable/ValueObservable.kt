package app.rx.observable

import app.rx.core.Observable
import app.rx.core.Observer

abstract class ValueObservable<T> : Observable<T>() {
    abstract val value: T

    abstract fun subscribeActual(observer: Observer<in T>)

    // Registers the observer, then immediately emits the current value.
    final override fun subscribe(observer: Observer<in T>) {
        subscribeActual(observer)
        // The value is read at each subscribe, so late subscribers get the latest value.
        observer.onNext(value)
    }
}
