/*
 * Reacts to list emissions for the deposit screen: kind 0 fills the tab adapter and toggles the
 * header, any other kind sizes the two cards and grid cells to fit the screen and installs a fresh
 * FormAdapter. An empty list in the second mode changes nothing.
 */
package app.deposit.form

import android.os.Build
import android.util.DisplayMetrics
import app.adapter2.FormAdapter
import app.binding.MainContentBinding
import com.evneren.twentyseven9.server.response.Tab
import app.util.visibilityOf
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import io.reactivex.rxjava3.functions.Consumer

class DepositListBinder(
    val activity: DepositActivity,
    val binding: MainContentBinding,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val list = value as ArrayList<*>
                if (list.size > 0) {
                    // Unchecked cast; items are pushed only if the relay already holds an adapter.
                    activity.tabAdapterRelay.value?.setItems(list as ArrayList<Tab>)
                }
                binding.headerLayout.visibility = (list.size > 0).visibilityOf()
            }
            else -> {
                val list = value as ArrayList<*>
                if (list.size > 0) {
                    var width = activity.displayHelper.toPx(56f)
                    val padding = activity.displayHelper.toPx(8f)

                    val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.windowManager.currentWindowMetrics.bounds.width()
                    } else {
                        val displayMetrics = DisplayMetrics()
                        @Suppress("DEPRECATION")
                        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.widthPixels
                    }
                    val availableWidth = screenWidth - activity.displayHelper.toPx(72f)

                    if (list.size * (width + padding) > availableWidth) {
                        // Example with width 112px, padding 16px, available 600px: four items need
                        // 512 and keep 112; six need 768, so 600/5 - 16 = 104 (integer division);
                        // past three items the width fits five per row.
                        width = (if (list.size <= 3) availableWidth / list.size else availableWidth / 5) - padding
                    }

                    binding.secondCard.apply {
                        layoutParams.width = width
                        layoutParams.height = width
                    }
                    binding.firstCard.apply {
                        layoutParams.width = width
                        layoutParams.height = width
                    }

                    // onNext must come first: the grid then reads the relay's current value, which
                    // is this new adapter.
                    activity.formAdapterRelay.onNext(FormAdapter(width, DepositOptionsListener(activity)))
                    binding.gridView.adapter = activity.formAdapterRelay.value
                    binding.listLayout.visibility = (list.size > 3).visibilityOf()
                }
            }
        }
    }
}
