package app.rx

import io.reactivex.rxjava3.core.Observable

// The names some callers give the RxJava 3 types; each is the same type.
typealias BehaviorRelay<T> = io.reactivex.rxjava3.subjects.BehaviorSubject<T>
typealias EventSubject<T> = io.reactivex.rxjava3.subjects.PublishSubject<T>
typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>

/** The source's values mapped through [mapper]. */
fun <T : Any, R : Any> MappedObservable(source: Observable<T>, mapper: (T) -> R): Observable<R> = source.map(mapper)
