package app.fragment

import android.widget.Toast
import androidx.core.os.bundleOf
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.ui.CommonDialogFragment
import app.util.UiExtensions
import com.evneren.twentyseven9.R

/**
 * Routes by kind to one of several unrelated actions. target and arg are cast to the types that
 * kind expects, so a mismatched pair throws ClassCastException only when run.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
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
        }
    }
}
