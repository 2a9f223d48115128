/*
 * One profile menu row: a label string resource and an icon resource.
 */
package app.profile.model

data class ProfileMenuItem(
    val labelRes: Int,
    val iconRes: Int
)
