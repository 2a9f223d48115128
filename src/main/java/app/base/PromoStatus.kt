package app.base

import java.io.Serializable

/** Sent with UPDATE_QUICK_ACTION under "OBJECT": which quick action, and which promotion tab to select. */
data class PromoStatus(
    val actionType: DashboardQuickActionType? = null,
    val positionSelected: Int = 0
) : Serializable
