/*
 * One contact-us entry: contact type, value, icon resource and title.
 */
package app.model

import app.constant.ContactType

data class ContactUsItem(
    val type: ContactType?,
    val value: String?,
    val icon: Int,
    val title: String?
)
