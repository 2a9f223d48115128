/*
 * Runs one of five actions chosen by kind, first casting the untyped slots first, second and third
 * to the types that action needs. A caller must pair each kind with matching arguments, or run()
 * throws ClassCastException. Kinds 1 and 2 and the fallback pass the cast values straight to a
 * static helper, while kind 3 moves work onto another executor.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import app.completion.CompletionSource
import app.executor.ExecutorOwner
import app.executor.TaskCallbacks
import app.query.SupportQuery
import app.dispatch3.MultiTaskRunnable
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.google.firebase.messaging.i_2

class DispatchRunnable(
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
                AFb1rSDK.d(
                    first as AFb1rSDK,
                    second as Context,
                    third as Intent
                )
            }
            2 -> {
                AFd1bSDK.a(
                    first as AFd1bSDK,
                    second as Throwable,
                    third as String
                )
            }
            // Nothing runs here on the calling thread: the runnable and its callback are wrapped
            // with kind 8 and queued on the owner's executor.
            3 -> {
                val obj = first as ExecutorOwner
                val runnable = second as Runnable
                val callback = third as TaskCallbacks.TaskCallback
                obj.executor
                    .execute(
                        MultiTaskRunnable(
                            runnable,
                            8,
                            callback
                        )
                    )
            }
            else -> {
                // Every kind other than 0 to 3, including negative values, ends up here.
                i_2.b(
                    first as i_2,
                    second as Intent,
                    third as CompletionSource
                )
            }
        }
    }
}
