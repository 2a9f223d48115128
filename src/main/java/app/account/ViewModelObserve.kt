package app.account

import app.ui.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/** observe(stream, consumer) as the view models call it: subscribeAndConsume on the main thread. */
fun <T : Any> BaseViewModel.observe(observable: Observable<T>, consumer: Consumer<in T>) =
    subscribeAndConsume(observable, consumer)
