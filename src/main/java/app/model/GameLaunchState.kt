package app.model

import java.io.Serializable

data class GameLaunchState(val gameCode: String?, val name: String?) : Serializable {
    /** The game type's code, as callback/ActionConsumer 2 reads it. */
    val id get() = gameCode
}
