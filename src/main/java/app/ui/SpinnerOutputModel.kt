/*
 * Serializable record of a dropdown pick. It holds which dropdown was used, the selected position,
 * and a regular and a crypto option, each of which may be null.
 */
package app.ui

import com.evneren.twentyseven9.server.response.CryptoDropdownOption
import com.evneren.twentyseven9.server.response.DropdownOption
import java.io.Serializable

data class SpinnerOutputModel(
    val dropDownType: DropDownType?,
    val positionSelected: Int,
    val dropdownOption: DropdownOption?,
    val cryptoDropdownOption: CryptoDropdownOption?
) : Serializable
