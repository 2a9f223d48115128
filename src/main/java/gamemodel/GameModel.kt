package gamemodel

import com.evneren.twentyseven9.server.response.GameProvider
import java.io.Serializable

/**
 * Serializable pair of a game type and its provider, both optional.
 */
data class GameModel(
    val gameType: String? = null,
    val provider: GameProvider? = null
) : Serializable
