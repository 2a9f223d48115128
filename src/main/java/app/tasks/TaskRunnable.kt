/*
 * Runs one of three actions by kind, casting the untyped slots to the types each action needs.
 * Kind 1 queues the runnable together with its callback on the owner's executor. Every kind other
 * than 0 and 1 delivers the outcome of an HTTP call to a callback.
 */
package app.tasks

import androidx.appcompat.app.u_2
import app.executor.ExecutorOwner
import app.executor.TaskCallbacks
import app.http.Call
import app.http.CallbackHandle
import app.http.HttpResponse
import app.query.SupportQuery
import java.io.IOException

class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val database = first as DatabaseWrapper
                val query = second as SupportQuery
                val program = third as MapFunction
                query.getSql()
                // This path always throws.
                throw NullPointerException()
            }
            1 -> {
                val obj = first as ExecutorOwner
                val runnable = second as Runnable
                val callback = third as TaskCallbacks.TaskCallback
                obj.executor.execute(u_2(runnable, callback, 11))
            }
            else -> {
                val callCompleter = (first as Call.CallTask.CallTaskHandle).completer
                val callback = second as CallbackHandle
                val response = third as HttpResponse
                // A call canceled before delivery gets onFailure with IOException("Canceled") and
                // its response is dropped, so in this branch the callback receives exactly one of
                // the two outcomes.
                if (callCompleter.call.isCanceled()) {
                    callback.onFailure(callCompleter, IOException("Canceled"))
                } else {
                    callback.onResponse(callCompleter, response)
                }
            }
        }
    }
}
