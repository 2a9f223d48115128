package app.model

import java.io.Serializable

/**
 * How a game list is laid out, sent over the event bus.
 */
enum class ListState : Serializable {
    GRID,
    LIST,
}
