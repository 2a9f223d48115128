/*
 * Serializable description of one spinner, holding its title, drop-down kind and options. The
 * options start as an empty list.
 */
package app.ui

import java.io.Serializable

data class SpinnerModel(val titleId: Int? = null, val titleLabel: String? = null, val dropDownType: DropDownType? = null, val spinnerList: ArrayList<SpinnerModelListData> = arrayListOf(), val transferDropDownType: String? = null) : Serializable
