package app.model

/**
 * A change to one game's favourite flag, passed between the game screens.
 */
data class FavoriteGameUpdate(
    val gameCode: String?,
    val isFavourite: Boolean?,
)
