/*
 * Serializable holder of an event type plus optional Intent; the secondary constructor leaves
 * intent null.
 */
package app.core

import android.content.Intent
import java.io.Serializable

class ActionRequest(
    action: EventType,
    val intent: Intent?,
) : Serializable {
    var action: EventType = EventType.DEFAULT

    init {
        this.action = action
    }

    constructor(
        action: EventType,
    ) : this(action, null) {
    }
}
