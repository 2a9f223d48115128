package gamemodel

import com.evneren.twentyseven9.server.response.GameProvider
import java.io.Serializable

/**
 * Serializable bundle of a selected position, a game type with its label, and a provider list that
 * defaults to empty.
 */
data class GameProviderModel(
    val selectedPosition: Int? =  null,
    val gameTypeLabel: String? = null,
    val gameType: String? = null,
    val providerList : ArrayList<GameProvider> = arrayListOf()
) : Serializable
