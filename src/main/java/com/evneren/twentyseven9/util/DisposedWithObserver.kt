/*
 * Implements LifecycleEventObserver with an empty callback, so registering it with a lifecycle has
 * no effect.
 */
package com.evneren.twentyseven9.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposedWithObserver : LifecycleEventObserver {

    // Lifecycle events are ignored
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

}
