/*
 * Serializable page spec with all fields optional: a title resource id, a URL or a literal title.
 */
package app.ui

import java.io.Serializable

data class BaseWebViewModel(
    val titleId: Int? = null,
    val url: String? = null,
    val title: String? = null
) : Serializable {
    override fun toString(): String = "BaseWebViewModel(titleId=$titleId, url=$url, title=$title)"
}
