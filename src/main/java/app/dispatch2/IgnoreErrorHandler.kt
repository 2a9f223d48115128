/*
 * Error callback for requestApi that discards the ErrorInfo it receives.
 */
package app.dispatch2

import com.evneren.twentyseven9.server.response.ErrorInfo

val IgnoreErrorHandler = { _: ErrorInfo -> }
