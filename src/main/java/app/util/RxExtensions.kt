/*
 * Factories for RxJava subjects, a throttled click stream for views, and a way to register a
 * Disposable in a DisposeBag. Every subject factory ends in one of three base functions:
 * createSubject gives an empty BehaviorSubject, createBehaviorSubject gives one seeded with a
 * value, and createPublishSubject gives a PublishSubject. The other top-level functions and the
 * RxExtensions members are aliases for these and for the click and bag helpers. Each call builds a
 * new subject, so no two callers share state through them.
 */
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
 * Until the first onNext, subscribers receive nothing and value is null, which allValid counts as
 * valid. After that, each new subscriber gets the latest value at once.
 */
fun <T> createSubject(): BehaviorSubject<T> {
    return BehaviorSubject.create()
}

/**
 * T is bound to Any because RxJava 3 rejects null as a default; subscribers get the value on
 * subscribe.
 */
fun <T : Any> createBehaviorSubject(value: T): BehaviorSubject<T> {
    return BehaviorSubject.createDefault(value)
}

/**
 * A PublishSubject replays nothing, so events sent before a subscription are lost to it.
 */
fun <T> createPublishSubject(): PublishSubject<T> {
    return PublishSubject.create()
}

/**
 * With a null bag the disposable is not tracked anywhere by this call.
 */
fun Disposable.addToBag(bag: DisposeBag?) {
    bag?.add(this)
}

/**
 * throttleFirst passes the first click and drops the others within 500 ms, so taps at 0, 200 and
 * 600 ms emit at 0 and 600.
 */
fun View.clicks(): Observable<Unit> {
    return this.rxClicks().throttleFirst(500, TimeUnit.MILLISECONDS)
}

fun <T> createBehavior(): BehaviorSubject<T> = createSubject()

fun <T> createValueSubject(): BehaviorSubject<T> = createSubject()

fun <T> emptySubject(): BehaviorSubject<T> = createSubject()

fun <T> emptyState(): BehaviorSubject<T> = createSubject()

fun <T> behaviorRelay(): BehaviorSubject<T> = createSubject()

fun <T : Any> behaviorRelay(value: T): BehaviorSubject<T> = createBehaviorSubject(value)

fun <T : Any> createBehaviorWithDefault(value: T): BehaviorSubject<T> = createBehaviorSubject(value)

fun <T : Any> subjectWithDefault(value: T): BehaviorSubject<T> = createBehaviorSubject(value)

fun <T : Any> stateOf(value: T): BehaviorSubject<T> = createBehaviorSubject(value)

fun <T> createPublish(): PublishSubject<T> = createPublishSubject()

fun <T> createPublishSubject2(): PublishSubject<T> = createPublishSubject()

fun <T> createEventSubject(): PublishSubject<T> = createPublishSubject()

fun <T> eventSubject(): PublishSubject<T> = createPublishSubject()

fun <T> eventStream(): PublishSubject<T> = createPublishSubject()

fun <T> publishRelay(): PublishSubject<T> = createPublishSubject()

fun Disposable.addTo(bag: DisposeBag?) = addToBag(bag)

fun View.rxClick(): Observable<Unit> = clicks()

/**
 * The same factories for callers that name them as RxExtensions.x.
 */
object RxExtensions {
    fun <T> createSubject(): BehaviorSubject<T> = app.util.createSubject()
    fun <T> createBehavior(): BehaviorSubject<T> = app.util.createSubject()
    fun <T> createRelay(): BehaviorSubject<T> = app.util.createSubject()
    fun <T> createBehaviorRelay(): BehaviorSubject<T> = app.util.createSubject()
    fun <T : Any> createBehaviorSubject(value: T): BehaviorSubject<T> = app.util.createBehaviorSubject(value)
    fun <T : Any> createBehaviorDefault(value: T): BehaviorSubject<T> = app.util.createBehaviorSubject(value)
    fun <T : Any> createRelayDefault(value: T): BehaviorSubject<T> = app.util.createBehaviorSubject(value)
    fun <T : Any> createBehaviorRelayDefault(value: T): BehaviorSubject<T> = app.util.createBehaviorSubject(value)
    fun <T : Any> createDefault(value: T): BehaviorSubject<T> = app.util.createBehaviorSubject(value)
    fun <T : Any> createDefaultSubject(value: T): BehaviorSubject<T> = app.util.createBehaviorSubject(value)
    fun <T : Any> createBehaviorSubjectWithDefault(value: T): BehaviorSubject<T> = app.util.createBehaviorSubject(value)
    fun <T> createPublishSubject(): PublishSubject<T> = app.util.createPublishSubject()
    fun <T> createPublish(): PublishSubject<T> = app.util.createPublishSubject()
    fun <T> createEvent(): PublishSubject<T> = app.util.createPublishSubject()
    fun <T> createEventSubject(): PublishSubject<T> = app.util.createPublishSubject()
    fun clicks(view: View): Observable<Unit> = view.rxClick()
    fun throttleClick(view: View): Observable<Unit> = view.rxClick()
    fun throttledClicks(view: View): Observable<Unit> = view.rxClick()
    // As a member extension, this property is reachable only with RxExtensions in scope as a
    // receiver.
    val View.clicks: Observable<Unit> get() = rxClick()
    fun addToBag(disposable: Disposable, bag: DisposeBag?) = disposable.addTo(bag)
    // The JVM name differs because this member and addToBag(disposable, bag) would otherwise
    // compile to the same signature.
    @JvmName("addToBagExtension")
    fun Disposable.addToBag(bag: DisposeBag?) = addTo(bag)
}

fun registerDisposable(disposable: Disposable, bag: DisposeBag?) = disposable.addToBag(bag)
