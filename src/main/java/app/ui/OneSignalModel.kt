/*
 * Serializable holder for a subscription update. Every field defaults to null, so callers set only
 * the fields that apply.
 */
package app.ui

import java.io.Serializable

data class OneSignalModel(val isUpdateStatus: Boolean? = null, val subscriptionStatus: Boolean? = null,
                                val subscriptionMessageString: String? = null, val subscriptionMessageId: Int? = null) : Serializable
