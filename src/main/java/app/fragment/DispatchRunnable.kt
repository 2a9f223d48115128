package app.fragment

/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import android.content.Context
import android.content.Intent
*/
import android.widget.Toast
import androidx.core.os.bundleOf
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.bindings.BindingEvent
import app.constraints.ConstraintListener
import app.dispatch.Dispatcher
import app.dispatch.Event
import app.extras.BundleUtils
import app.firebase.installation.DepositBindingAction
import app.listeners.ListenerHost
import app.tasks.ObserverHost
*/
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.ui.CommonDialogFragment
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.ui.SettingsFragment
*/
import app.util.UiExtensions
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1hSDK
*/
import com.evneren.twentyseven9.R
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.google.firebase.messaging.l_2
import java.util.Arrays
*/

/**
 * Routes by kind to one of several unrelated actions. target and arg are cast to the types that
 * kind expects, so a mismatched pair throws ClassCastException only when run.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            1 -> {
                val host = target as ObserverHost
                val tables = (arg as Array<String>)
                val registry = host.registry
                // Observers get a copy of the table names, so none of them can change the caller's
                // array.
                val tableNames = Arrays.copyOf(tables, tables.size)
                // The observers lock is held for the whole walk, so no observer is added or
                // removed mid-iteration.
                synchronized(registry.observers) {
                    for ((observer, wrapper) in registry.observers) {
                        // observers of the host's own kind are skipped
                        if (observer !is ObserverHost.WeakObserver) {
                            wrapper.notifyTables(tableNames)
                        }
                    }
                }
            }
            2 -> {
                val host = arg as ListenerHost
                for (listener in target as List<ConstraintListener>) {
                    // host.state is read again for each listener, in list order.
                    listener.onStateChanged(host.state)
                }
            }
            3 -> AFi1cSDK.d(target as AFi1cSDK?, arg as Runnable?)
            4 -> AFi1hSDK.a(target as AFi1hSDK?, arg as Context?)
*/
            5 -> {
                val fragment = target as BaseDialogFragment
                val id = arg as Int
                val fragmentManager = fragment.childFragmentManager
                val title = fragment.getString(R.string.common_alert)
                val message = fragment.getString(id)
                val button = fragment.getString(R.string.common_ok)
                val callback = BaseDialogFragment.EmptyDialogCallback()
                val dialog = CommonDialogFragment()
                dialog.callback = callback
                val bundle = bundleOf("STRING" to title, "STRING2" to message)
                bundle.putString("STRING3", button)
                // The fourth string key is present but holds null.
                bundle.putString("STRING4", null)
                dialog.arguments = bundle
                UiExtensions.showDialog(dialog, fragmentManager)
            }
            6 -> {
                val fragment = target as BaseDialogFragment
                val message = arg as String?
                Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            7 -> (target as BaseFragment).showToast((arg as String))
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            8 -> (target as DepositBindingAction).execute(arg as BindingEvent)
            9 -> (target as l_2).a(arg as Intent?)
            else -> (target as Dispatcher).dispatch(arg as Event)
*/
        }
    }
}
