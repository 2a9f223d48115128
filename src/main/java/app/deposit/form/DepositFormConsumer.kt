/*
 * Builds and shows the deposit form, and does one of three jobs chosen by the mode fixed at
 * construction. In mode 0 it turns a list of Inputs into widgets: each input's type picks a widget
 * class, and each widget gets a listener bound to the activity. The widgets are added to
 * contentLayout in list order, collected into a map keyed by input name, and that map is pushed
 * into activity.inputWidgets. Mode 1 reads the same map, so it shows the form only after a mode 0
 * emission has produced at least one widget. Any other mode passes a position to the selection
 * adapter and dims or undims the indicator.
 */
package app.deposit.form

import io.reactivex.rxjava3.functions.Consumer
import android.view.View
import android.widget.LinearLayout
import app.bank.widget.AutoBankNoticeWidget
import app.bank.widget.AutoBankOwnAccountWidget
import app.bank.widget.BankDropdownWidget
import app.bank.widget.BaseWidget
import app.bank.widget.CheckboxWidget
import app.bank.widget.CryptoDropdownWidget
import app.bank.widget.DepositAccountWidget
import app.bank.widget.DocumentWidget
import app.bank.widget.DropdownWidget
import app.bank.widget.LabelInputView
import app.bank.widget.NumberWidget
import app.bank.widget.SingleBankInfoWidget
import app.bank.widget.AmountInputView
import app.bank.widget.TextWithOptionSliderView
import app.binding.MainContentBinding
import app.util.toVisibility
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.server.response.Inputs

// mode 0 builds the form widgets, mode 1 toggles the form visibility,
// any other mode updates the selection adapter.
class DepositFormConsumer(
    val activity: DepositActivity,
    val binding: MainContentBinding,
    val mode: Int
) : Consumer<Any> {

    /**
     * Always yields a mode 0, form-building consumer; note the activity and binding arguments are
     * in the opposite order to the primary constructor.
     */
    constructor(binding: MainContentBinding, activity: DepositActivity) : this(activity, binding, 0)

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    override fun accept(inputs: Any) {
        // The mode never changes after construction, so each instance handles exactly one kind of
        // emission.
        when (mode) {
            0 -> {
                // A null list is treated as empty, which clears the layout and emits an empty map;
                // a later mode 1 emission then shows the empty layout.
                val inputsList = inputs as ArrayList<Inputs>? ?: arrayListOf()

                // Clearing first makes a repeated emission replace the form rather than append to
                // it.
                binding.contentLayout.removeAllViews()

                // If two inputs share a name, both views stay in the layout but the map keeps only
                // the later widget; inputs without a name share the "" key.
                val widgets = hashMapOf<String, BaseWidget>()
                // An input whose type is null or not listed reaches the else branch and is skipped
                // entirely, with no view and no map entry.
                inputsList.forEach { input ->
                    val widget: BaseWidget = when (input?.type) {
                        "text" -> LabelInputView(activity.packageContext, input, DepositOptionsListener(activity))
                        "text_with_option" -> AmountInputView(
                            activity.packageContext, input,
                            AmountTextChangeListener(activity)
                        )
                        "dropdown" -> DropdownWidget(
                            activity.packageContext, input,
                            DepositSpinnerListener(activity)
                        )
                        "crypto_dropdown" -> CryptoDropdownWidget(
                            activity.packageContext, input,
                            DepositEventListener(activity), DepositOptionsListener(activity)
                        )
                        "file" -> DocumentWidget(
                            activity.packageContext, input,
                            AmountTextChangeListener(activity)
                        )
                        "number" -> NumberWidget(
                            activity.packageContext, input,
                            DepositOptionsListener(activity)
                        )
                        "checkbox" -> CheckboxWidget(
                            activity.packageContext, input,
                            AmountTextChangeListener(activity)
                        )
                        "notice" -> AutoBankNoticeWidget(activity.packageContext, input)
                        "ab_bank_list_with_copy_button" -> DepositAccountWidget(
                            activity.packageContext, input,
                            BankListCopyListener(activity)
                        )
                        "ab_bank_list" -> AutoBankOwnAccountWidget(
                            activity.packageContext, input,
                            BankListListener(activity)
                        )
                        "text_with_option_slider" -> TextWithOptionSliderView(
                            activity.packageContext, input,
                            DepositEventListener(activity)
                        )
                        "single_bank_info" -> SingleBankInfoWidget(
                            activity.packageContext, input,
                            DepositOptionsListener(activity)
                        )
                        "bank_dropdown" -> BankDropdownWidget(
                            activity.packageContext, input,
                            DepositOptionsListener(activity)
                        )
                        else -> return@forEach
                    }
                    widget.rootLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Margins are in pixels, so this 40 top gap is not scaled by screen
                        // density.
                        this.setMargins(0, 40, 0, 0)
                    }
                    // Only these two types get widgetType set here; every other widget keeps
                    // whatever value its own class gives it.
                    if (input?.type == "number") {
                        widget.widgetType = "number"
                    } else if (input?.type == "text_with_option_slider") {
                        widget.widgetType = "text_with_option_slider"
                    }
                    binding.contentLayout.addView(widget)
                    widgets[input.name ?: ""] = widget
                }
                // The map is emitted once, after every view is in place, even when it is empty.
                activity.inputWidgets.onNext(widgets)
            }
            1 -> {
                // The Boolean controls only bottomLayout; when there are widgets, contentLayout is
                // shown whatever its value.
                val visible = inputs as Boolean?
                if (activity.inputWidgets.value != null) {
                    val size = activity.inputWidgets.value?.size
                    // Both a missing map and an empty map fall through to the empty state; for
                    // example, 3 widgets with visible false gives bottom gone, content visible and
                    // empty gone.
                    if (size!! > 0) {
                        binding.bottomLayout.visibility = visible.toVisibility()
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.GONE
                        return
                    }
                }
                // Reached when no widgets exist: the form and bottom bar are hidden and the empty
                // layout is shown.
                binding.bottomLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }
            else -> {
                val position = inputs as Int?
                activity.selectionAdapterRelay.value?.setSelectedPosition(position)
                // Positions 0, 1 and 2 give the indicator 0.4 alpha, and 3 or above give full
                // opacity; for example, position 2 gives 0.4 and 5 gives 1.0.
                binding.indicatorView.alpha = if (position!! < 3) 0.4f else 1.0f
            }
        }
    }
}
