package app.util

import android.view.View
import com.evneren.twentyseven9.util.DisposeBag
import com.jakewharton.rxbinding4.view.clicks as rxClicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * The subject has no initial value, so subscribers receive nothing until the first onNext.
 */
fun <T> createSubject(): BehaviorSubject<T> {
    return BehaviorSubject.create()
}

fun <T : Any> createBehaviorSubject(value: T): BehaviorSubject<T> {
    return BehaviorSubject.createDefault(value)
}

fun <T> createPublishSubject(): PublishSubject<T> {
    return PublishSubject.create()
}

/**
 * With a null bag the subscription is not tracked.
 */
fun Disposable.addToBag(bag: DisposeBag?) {
    bag?.add(this)
}

/**
 * throttleFirst keeps the first click in each 500 ms window and drops rapid repeat taps.
 */
fun View.clicks(): Observable<Unit> {
    return this.rxClicks().throttleFirst(500, TimeUnit.MILLISECONDS)
}
