package app.dispatch3

import android.os.Bundle
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import android.os.Handler
import android.os.Looper
*/
import android.widget.Toast

import androidx.core.os.bundleOf
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import androidx.activity.m_2
*/
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import androidx.profileinstaller.ProfileInstallerInitializer
*/

import com.evneren.twentyseven9.R
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
*/

import app.util.UiExtensions

import app.ui.AlertDialogCallback
import app.ui.BaseActivity
import app.ui.BaseDialogFragment
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.comparison.BaseDialogFragment
*/
import app.ui.CommonDialogFragment
import app.ui.BaseBottomSheetFragment
import app.ui.BaseFragment

/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import extras.BundleUtils

import listeners.ConfirmListener

import java.util.Random
import java.util.concurrent.Future

import database.DatabaseFactory

import state.DatabaseFactoryState

import concurrent.ObservableFuture

import callbacks.CallbackFuture

import metadata.KeyValueMetadata

import events.Event
import events.EventSource
*/

/**
 * Each kind expects its own types for target and argument. A mismatched pairing throws
 * ClassCastException.
 */
class MultiTaskRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            0 -> {
                target as ProfileInstallerInitializer
                val context = argument as android.content.Context
                // API 28 and above get the handler from b_2.a. Older levels use a plain
                // main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // random delay of 5 to 6 seconds
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(m_2(3, context), (delay + 5000).toLong())
            }

            1 -> {
                val databaseFactory = target as DatabaseFactory
                val future: Future<*> = argument as ObservableFuture<*>
                // The future is cancelled, with interruption allowed, only when the factory state
                // is Cancelled. Otherwise it is left alone.
                if (databaseFactory.state.value is DatabaseFactoryState.Cancelled) {
                    future.cancel(true)
                }
            }
*/

            2 -> {
                val baseActivity = target as BaseActivity
                val message = argument as String?
                Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show()
            }

            // The argument is a string resource id for the message. The dialog gets the alert
            // title, the OK text and a null fourth string.
            3 -> {
                val baseDialogFragment2: Fragment = target as BaseBottomSheetFragment
                val data = argument as Int
                val childFragmentManager: FragmentManager = baseDialogFragment2.childFragmentManager
                val title = baseDialogFragment2.getString(R.string.common_alert)
                val message = baseDialogFragment2.getString(data)
                val okText = baseDialogFragment2.getString(R.string.common_ok)
                val listener = AlertDialogCallback()
                val commonDialog = CommonDialogFragment()
                commonDialog.dialogListener = listener
                val bundle: Bundle = bundleOf("STRING" to title, "STRING2" to message)
                bundle.putString("STRING3", okText)
                bundle.putString("STRING4", null)
                commonDialog.arguments = bundle
                UiExtensions.showDialog(commonDialog, childFragmentManager)
            }

            4 -> {
                val baseDialogFragment: Fragment = target as BaseBottomSheetFragment
                val message = argument as String?
                Toast.makeText(baseDialogFragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            }

            // This builds the same alert dialog as kind 3, but the message is passed as text
            // rather than as a resource id.
            5 -> {
                val baseDialogFragment4: Fragment = target as BaseDialogFragment
                val message = argument as String?
                val childFragmentManager: FragmentManager = baseDialogFragment4.childFragmentManager
                val title = baseDialogFragment4.getString(R.string.common_alert)
                val okText = baseDialogFragment4.getString(R.string.common_ok)
                val listener = BaseDialogFragment.NoOpViewCallbacks()
                val commonDialog = CommonDialogFragment()
                commonDialog.dialogListener = listener
                val bundle: Bundle = bundleOf("STRING" to title, "STRING2" to message)
                bundle.putString("STRING3", okText)
                bundle.putString("STRING4", null)
                commonDialog.arguments = bundle
                UiExtensions.showDialog(commonDialog, childFragmentManager)
            }

            6 -> {
                val baseFragment2 = target as BaseFragment
                val data = argument as Int
                // The argument is a string resource id, resolved before it is shown.
                baseFragment2.showMessage(baseFragment2.getString(data))
            }

/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            7 -> {
                val jobService: JobService = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                // Passing false to jobFinished asks the scheduler not to reschedule this job.
                jobService.jobFinished(parameters, false)
            }

            8 -> {
                val runnable = target as Runnable
                val callback = argument as CallbackFuture.TaskCallback
                // complete(null) is reached only when run() returns normally. An Exception thrown
                // from run() goes to fail instead.
                try {
                    runnable.run()
                    (callback as CallbackFuture.CompletingCallback).owner.complete(null)
                } catch (e: Exception) {
                    (callback as CallbackFuture.CompletingCallback).owner.fail(e)
                }
            }

            9 -> {
                val metadata = target as KeyValueMetadata
                val list = argument as List<*>
                metadata.store.writeList(metadata.identifier, list)
            }

            else -> (target as EventSource).mapEvents(argument as Event)
*/
        }
    }
}
