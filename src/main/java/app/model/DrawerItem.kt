/*
 * Drawer row data: icon string or resource, name or label, and two game types.
 */
package app.model

import app.enums.GameType2
import com.evneren.twentyseven9.server.response.GameType

data class DrawerItem(
    val iconSrc: String?,
    val name: String?,
    val icon: Int,
    val labelRes: Int,
    val type: GameType2?,
    val gameType: GameType?
)
