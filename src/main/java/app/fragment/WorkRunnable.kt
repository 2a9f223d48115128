package app.fragment

/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import android.content.Context
*/
import android.util.Log
import androidx.core.os.bundleOf
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.async.TaskSource
import app.components.RemoteConfigValueProviderHolder
import app.delivery.DeliveryPriority
import app.eventbus.EventHandler
import app.eventbus.PublishedEvent
import app.extras.BundleUtils
import app.logging.LogTags
import app.providers.MurmurHashValue
import app.runtime.DefaultTransport
import app.runtime.DeliveryRuntime
import app.scheduling.DelegatingFuture
import app.sender.Sender
import app.tasks.QueryRunner
*/
import app.ui.BaseActivity
import app.ui.CommonDialogFragment
import app.util.UiExtensions
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1iSDK
*/
import com.evneren.twentyseven9.R
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
*/

/**
 * Routes by kind the same way: target and arg must match the types each branch casts to, or run
 * throws ClassCastException.
 */
class WorkRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragmentName = target as String?
                val violation = arg as FragmentViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Thrown after logging, so the violation propagates out of run on whatever thread
                // executes it.
                throw violation
            }
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            1 -> {
                val runner = arg as QueryRunner
                val query = target as String
                // always fails with a NullPointerException
                throw NullPointerException()
            }
            2 -> AFi1cSDK.a(target as AFi1cSDK?, arg as Runnable?)
            3 -> AFi1iSDK.a(target as AFi1iSDK?, arg as Context?)
*/
            4 -> {
                val activity = target as BaseActivity
                val id = arg as Int
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.common_alert)
                val message = activity.getString(id)
                val button = activity.getString(R.string.common_ok)
                val callback = BaseActivity.EmptyDialogCallback()
                val dialog = CommonDialogFragment()
                dialog.callback = callback
                val bundle = bundleOf("STRING" to title, "STRING2" to message)
                bundle.putString("STRING3", button)
                bundle.putString("STRING4", "")
                dialog.arguments = bundle
                UiExtensions.showDialog(dialog, fragmentManager)
            }
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            5 -> {
                val holder = target as RemoteConfigValueProviderHolder
                val provider = (arg as MurmurHashValue)
                // This check runs before the lock, and a second provide() throws here.
                if (holder.delegate !== RemoteConfigValueProviderHolder.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler, clearing it and setting the delegate happen in one
                // locked step, so the handler is handed over once.
                val handler = synchronized(holder) {
                    val pending = holder.handler
                    holder.handler = null
                    holder.delegate = provider
                    pending
                }
                // Called outside the lock. If no handler was pending, !! throws
                // NullPointerException after the delegate has already been set.
                handler!!.onProvided(provider)
            }
            6 -> {
                val entry = target as Map.Entry<*, *>
                val event = arg as PublishedEvent
                (entry.key as EventHandler).handle(event)
            }
            7 -> {
                val task = target as Callable<*>
                val completion = arg as DelegatingFuture.Completion
                // An Exception from the task completes the future exceptionally instead of leaving
                // run. An Error is not caught.
                try {
                    val result = task.call()
                    completion.set(result)
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            8 -> {
                val sender = target as Sender
                val latch = arg as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = DeliveryPriority.HIGHEST
                    if (transport is DefaultTransport) {
                        // Upload goes through the transport's own context raised to HIGHEST
                        // priority.
                        val context = transport.context.withPriority(priority)
                        DeliveryRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        // Any other transport is only logged at WARN, and nothing is uploaded.
                        val tag = LogTags.tag("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                    // failures are ignored; the latch is released either way
                }
                // Counted down after the try, so a waiting thread is released whether the upload
                // threw or not.
                latch.countDown()
            }
            else -> {
                val messaging = target as FirebaseMessaging
                val source = arg as TaskSource
                try {
                    // The source is always settled, either with the result or with the exception
                    // thrown while producing it.
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.task.setException(e)
                }
            }
*/
        }
    }
}
