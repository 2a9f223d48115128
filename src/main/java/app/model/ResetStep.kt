/*
 * The two steps of a reset flow, with OTP declared before RESET.
 */
package app.model

enum class ResetStep { OTP, RESET }
