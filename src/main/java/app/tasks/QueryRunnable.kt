/*
 * Dispatches on kind to one of five actions, casting first, second and third to the types each
 * action needs, so a mismatched argument makes run() throw ClassCastException. Kind 2 defers a
 * runnable to an executor, and kind 3 hands a SQL string and a query to a handler. The fallback
 * reports a failure for a call.
 */
package app.tasks

import app.executor.ExecutorOwner
import app.executor.TaskCallbacks
import app.handlers.QueryHandler
import app.http.Call
import app.http.CallbackHandle
import app.sql.SqlQuery
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK

class QueryRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val database = first as DatabaseWrapper
                val sql = second as String
                val inputArguments = third as List<*>
                // This path always throws.
                throw NullPointerException()
            }
            1 -> {
                AFi1cSDK.c(
                    first as AFi1cSDK,
                    second as AFi1lSDK,
                    third as Runnable
                )
            }
            // The runnable is wrapped with the callback as an ActionRunnable of kind 8 and queued
            // on the owner's executor, not run here. ActionRunnable takes kind as its middle
            // argument, not its first.
            2 -> {
                val obj = first as ExecutorOwner
                val runnable = second as Runnable
                val callback = third as TaskCallbacks.TaskCallback
                obj.executor
                    .execute(
                        ActionRunnable(
                            runnable,
                            8,
                            callback
                        )
                    )
            }
            3 -> {
                (first as QueryHandler).handle(
                    second as String,
                    third as SqlQuery
                )
            }
            else -> {
                // Any kind other than 0 to 3 passes third to the callback as the failure for the
                // handle's completer; the Throwable is handed on, not thrown.
                val callCompleter = (first as Call.CallTask.CallTaskHandle).completer
                (second as CallbackHandle).onFailure(callCompleter, third as Throwable)
            }
        }
    }
}
