package app.core

import android.content.Intent
import java.io.Serializable

class ActionRequest(
    action: EventType,
) : Serializable {
    var action: EventType = EventType.DEFAULT
    var intent: Intent? = null

    init {
        this.action = action
    }

    constructor(
        action: EventType,
        intent: Intent?,
    ) : this(action) {
        this.intent = intent
    }
}
