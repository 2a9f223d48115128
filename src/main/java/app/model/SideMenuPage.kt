/*
 * Pairs a menu type with its fragment; menuType only returns type.
 */
package app.model

import androidx.fragment.app.Fragment
import app.enums.MenuType

data class SideMenuPage(val type: MenuType, val target: Fragment) {
    val menuType: MenuType get() = type
}
