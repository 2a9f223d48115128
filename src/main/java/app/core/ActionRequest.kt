package app.core

import android.content.Intent
import java.io.Serializable

class ActionRequest(
    eventType: EventType,
    intent: Intent? = null,
) : Serializable {
    val action: EventType = eventType
    val intent: Intent? = intent
}
