package app.model

import java.io.Serializable

data class GameLaunchState(val gameCode: String?, val name: String?) : Serializable
