package app.tasks

/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import android.hardware.SensorEvent
*/
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.fragment.DispatchRunnable
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.completion.CompletionSource
import app.executor.TaskCallbacks
import app.firebase.installation.InstallationClient
import app.fragment.FragmentRunnable
import app.futures.BaseFuture
import app.futures.ResultFuture
import app.listenable.ListenableResult
import app.strings.StringUtils
*/
import app.ui.BaseActivity
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.ui.CommonDialogFragment
import app.util.UiExtensions
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.work.ForegroundInfoTask
import com.appsflyer.internal.AFj1wSDK
*/
import com.evneren.twentyseven9.R
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.f0_2
import com.google.firebase.messaging.q_2
import java.util.Date
*/

/**
 * Argument order differs from the sibling runnables: kind is the middle constructor argument,
 * between first and second.
 */
class ActionRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) :
    Runnable {
    override fun run() {
        when (kind) {
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            0 -> {
                val database = first as DatabaseWrapper
                val sql = second as String
                // This path always throws.
                throw NullPointerException()
            }
            1 -> {
                val workerWrapper = first as ForegroundInfoTask
                val completer = second as ResultFuture<Any?>
                // If the tracked future is already cancelled, the completer is cancelled too, and
                // the worker is never asked for foreground info.
                if (workerWrapper.future.value is BaseFuture.Cancelled) {
                    completer.cancel(true)
                } else {
                    val result = workerWrapper.worker.getForegroundInfoAsync()
                    completer.setFuture(result)
                }
            }
            2 -> {
                val worker = first as ConstraintTrackingWorker
                val completer = second as ListenableResult<androidx.work.c_2.a_2>
                // The check and the write both happen while holding worker.e, so they cannot
                // interleave with other code that locks the same object.
                synchronized(worker.e) {
                    val v = worker.v
                    if (worker.i) {
                        v.set(androidx.work.c_2.a_2.b_2())
                    } else {
                        v.setFuture(completer)
                    }
                }
            }
            3 -> {
                AFj1wSDK.a(
                    first as AFj1wSDK,
                    second as SensorEvent
                )
            }
*/
            4 -> {
                val baseActivity = first as BaseActivity
                val message = second as String

                val temp = baseActivity.supportFragmentManager
                val title = baseActivity.getString(R.string.common_alert)
                val okText = baseActivity.getString(R.string.common_ok)
                val callback = BaseActivity.EmptyPermissionCallback()

                // This alert is shown through the activity's fragment manager. Kind 6 uses the
                // fragment's child fragment manager instead, which ties the dialog to that
                // fragment.
                val fragment = CommonDialogFragment()
                fragment.callback = callback
                val dataMap: Bundle = bundleOf(
                    "STRING" to title, "STRING2" to message
                )
                dataMap.putString("STRING3", okText)
                dataMap.putString("STRING4", "")
                fragment.arguments = dataMap
                UiExtensions.showFragment(fragment, temp)
            }
            5 -> {
                val dialogFragment = first as BaseDialogFragment
                val resId = second as Int

                val text = dialogFragment.getString(resId)
                // Null or empty text shows nothing. Posting to the main looper moves the display
                // onto the UI thread from any calling thread. Exceptions thrown while posting are
                // swallowed.
                if (text != null && !TextUtils.isEmpty(text)) {
                    try {
                        Handler(Looper.getMainLooper()).post(
                            DispatchRunnable(dialogFragment, 6, text)
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            6 -> {
                val baseFragment = first as BaseFragment
                val message = second as String

                val temp = baseFragment.childFragmentManager
                val title = baseFragment.getString(R.string.common_alert)
                val okText = baseFragment.getString(R.string.common_ok)
                val callback = BaseFragment.NoOpCallbackOne()

                val fragment = CommonDialogFragment()
                fragment.callback = callback
                val dataMap: Bundle = bundleOf(
                    "STRING" to title, "STRING2" to message
                )
                dataMap.putString("STRING3", okText)
                dataMap.putString("STRING4", null)
                fragment.arguments = dataMap
                UiExtensions.showFragment(fragment, temp)
            }
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            7 -> {
                val validator = first as d_2
                val dateString = second as String
                val firstObj = Array<Any?>(1) {}
                val secondObj = Array<Any?>(1) {}

                val textInputLayout = validator.d

                val res = textInputLayout.context
                val invalidFormat = res.getString(com.appsflyer.R.string.mtrl_picker_invalid_format)
                var format = res.getString(com.appsflyer.R.string.mtrl_picker_invalid_format_use)
                var localDateFormat = dateString
                // Spaces become non-breaking spaces (U+00A0), so the pattern and the example are
                // not wrapped mid-way in the error text.
                secondObj[0] = localDateFormat.replace(' ', '\u00A0')
                // Each one-element array is the vararg list for String.format and holds the single
                // value passed.
                format = String.format(format, *secondObj)
                val exampleFormat = res.getString(com.appsflyer.R.string.mtrl_picker_invalid_format_example)
                firstObj[0] = validator.i.format(Date(f0_2.f().timeInMillis))
                    .replace(' ', '\u00A0')
                localDateFormat = String.format(exampleFormat, *firstObj)

                // The error text has three lines: the invalid-format message, the expected
                // pattern, and an example formatted with validator.i.
                textInputLayout.error = "$invalidFormat\n$format\n$localDateFormat"
                validator.a()
            }
            8 -> {
                val runnable = first as Runnable
                val callback = second as TaskCallbacks.TaskCallback
                // An Exception from the task goes to the callback's owner instead of propagating.
                // In that case the callback must be a TaskCallbackImpl or the cast throws.
                // Throwables that are not Exceptions still propagate.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (callback as TaskCallbacks.TaskCallbackImpl).owner
                        .reportError(e)
                }
                return
            }
            9 -> {
                (first as InstallationClient).save(
                    second as String,
                    false
                )
            }
            else -> {
                // This branch covers every kind above 9.
                val completer = first as q_2
                val taskCompletionSource = second as CompletionSource
                // The result is set only when completer.a() returns normally. Any Exception it
                // throws fails the task instead of escaping this runnable.
                try {
                    taskCompletionSource.setResult(completer.a())
                } catch (runtimeException: Exception) {
                    taskCompletionSource.task.setException(runtimeException)
                }
            }
*/
        }
    }
}
