package app.account

import app.ui.BaseViewModel
import app.util.RxExtensions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * observe(stream, consumer) as the view models call it before they read the result: subscribes at
 * once, on the caller's thread, so a subject's current value is handled before this returns. The
 * subscription goes into the view model's dispose bag.
 */
fun <T : Any> BaseViewModel.observe(observable: Observable<T>, consumer: Consumer<in T>) =
    RxExtensions.addToBag(observable.subscribe(consumer) { }, disposeBag.value)
