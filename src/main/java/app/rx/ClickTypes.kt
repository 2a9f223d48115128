package app.rx

// The stream types the profile screens' binding holders declare; each is the RxJava 3 Observable.
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
typealias ClickObservable = io.reactivex.rxjava3.core.Observable<Unit>
typealias TextChangeObservable = io.reactivex.rxjava3.core.Observable<CharSequence>
