package app.dispatch3

import android.os.Bundle
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evneren.twentyseven9.R

import app.util.UiExtensions

import app.ui.AlertDialogCallback
import app.ui.BaseActivity
import app.ui.BaseDialogFragment
import app.ui.CommonDialogFragment
import app.ui.BaseBottomSheetFragment
import app.ui.BaseFragment

/**
 * Each kind expects its own types for target and argument. A mismatched pairing throws
 * ClassCastException.
 */
class MultiTaskRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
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
        }
    }
}
