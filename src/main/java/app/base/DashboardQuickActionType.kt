package app.base

/** The dashboard quick action a promotion status came from (callback/ActionConsumer 24). */
enum class DashboardQuickActionType {
    WITHDRAW
}
