package app.tasks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.fragment.DispatchRunnable
import app.ui.BaseActivity
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.ui.CommonDialogFragment
import app.util.UiExtensions
import com.evneren.twentyseven9.R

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
        }
    }
}
