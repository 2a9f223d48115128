package app.fragment

import android.util.Log
import androidx.core.os.bundleOf
import app.ui.BaseActivity
import app.ui.CommonDialogFragment
import app.util.UiExtensions
import com.evneren.twentyseven9.R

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
        }
    }
}
