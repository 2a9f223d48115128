/*
 * Builds three TaskWorker fields from two executor services. backgroundTasks and
 * secondaryBackgroundTasks share the background executor, and blockingTasks uses the blocking one.
 * The companion writes a debug log under the FirebaseCrashlytics tag whenever the current thread's
 * name lacks the background-thread marker.
 */
package app.task

import android.util.Log
import java.util.concurrent.ExecutorService
import com.google.android.gms.tasks.Tasks

class BackgroundExecutors(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
    @JvmField
    val backgroundTasks: TaskWorker = TaskWorker(backgroundExecutorService)

    @JvmField
    val secondaryBackgroundTasks: TaskWorker = TaskWorker(backgroundExecutorService)

    init {
        Tasks.forResult<Void?>(null)
    }

    @JvmField
    val blockingTasks: TaskWorker = TaskWorker(blockingExecutorService)

    companion object {
        @JvmStatic
        fun logIfNotOnBackgroundThread() {
            val currentThreadName = ThreadInfo.currentThreadName()
            if (!currentThreadName.contains("Firebase Background Thread #")) {
                val str = BackgroundThreadMessage.invoke() as String
                // Level 3 is Log.DEBUG, which matches the Log.d call below it.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", str, null)
                }
            }
        }
    }

    object ThreadInfo {
        fun currentThreadName(): String {
            val currentThread = Thread.currentThread()
            return currentThread.name
        }
    }
}
