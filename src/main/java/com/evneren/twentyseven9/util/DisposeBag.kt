/*
 * Collects Rx disposables in a lazily created CompositeDisposable and disposes them all when the
 * owner's lifecycle reaches the chosen event. The bag registers itself as a lifecycle observer
 * when it is constructed and unregisters when it is disposed.
 */
package com.evneren.twentyseven9.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

class DisposeBag(owner: LifecycleOwner, disposeEvent: Lifecycle.Event) :
    Disposable, DisposableContainer,
    LifecycleEventObserver {

    private val enabled: Boolean = true
    private val lifecycle: Lifecycle = owner.lifecycle
    private val disposeEvent: Lifecycle.Event = disposeEvent
    private val disposables: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

    init {
        lifecycle.addObserver(this)
    }

    // Disposes everything once the configured lifecycle event arrives
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!enabled) return
        when {
            // Only ON_PAUSE, ON_STOP or ON_DESTROY can trigger disposal, and only when it equals
            // disposeEvent, so any other disposeEvent never fires.
            event == Lifecycle.Event.ON_PAUSE && event == disposeEvent -> dispose()
            event == Lifecycle.Event.ON_STOP && event == disposeEvent -> dispose()
            event == Lifecycle.Event.ON_DESTROY && event == disposeEvent -> dispose()
        }
    }

    override fun add(d: Disposable): Boolean {
        return disposables.value.add(d)
    }

    override fun remove(d: Disposable): Boolean {
        return disposables.value.remove(d)
    }

    override fun dispose() {
        // After this, CompositeDisposable disposes anything added later and returns false from
        // add.
        lifecycle.removeObserver(this)
        disposables.value.dispose()
    }

    override fun delete(d: Disposable): Boolean {
        return disposables.value.delete(d)
    }

    override fun isDisposed(): Boolean = disposables.value.isDisposed
}
