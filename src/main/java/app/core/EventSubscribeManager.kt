package app.core

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's event bus: screens and view models post [ActionRequest]s and subscribe to the stream.
 * A request reaches only the subscribers present when it is posted.
 */
class EventSubscribeManager {

    val eventSubject: PublishSubject<ActionRequest> = PublishSubject.create()

    // The names the subscribers read the stream by.
    val events: Observable<ActionRequest> get() = eventSubject
    val observable: Observable<ActionRequest> get() = eventSubject
    val backToImport: Observable<ActionRequest> get() = eventSubject

    fun publish(request: ActionRequest) {
        eventSubject.onNext(request)
    }

    // The names the senders post by.
    fun post(request: ActionRequest) = publish(request)
    fun send(request: ActionRequest) = publish(request)
    fun sendEvent(request: ActionRequest) = publish(request)
    fun sendAction(request: ActionRequest) = publish(request)
    fun dispatch(request: ActionRequest) = publish(request)
    fun accept(request: ActionRequest) = publish(request)
}
