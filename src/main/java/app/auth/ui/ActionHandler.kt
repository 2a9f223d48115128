package app.auth.ui

import io.reactivex.rxjava3.functions.Consumer

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.LiveChatActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import app.binding.CurrencyBinding
import app.binding.SpinnerFormBinding
import app.binding.SpinnerIconBinding
import app.binding.FormSpinnerBinding
import app.binding.SpinnerButtonBinding
import app.binding.LargeFormBinding
import app.binding.DetailBinding
import app.binding.ThreeSpinnerBinding
import app.binding.ChatWindowBinding
import app.dialog.VerifyPasswordDialogFragment
import app.referral.ReferralBonusFragment
import addbank.AddBankFragment
import addbank.DetailDateCallback
import addbank.HistoryFragment
import app.util.DatePickerHelper
import app.util.SpinnerSelection
import app.util.UiExtensions
import app.util.ViewHelper
import app.util.hideKeyboardFromFragment
import app.main.nav.LiveChatHandler
import livechat.LiveChatInfo

/**
 * Dispatches one callback. The meaning of target and extra depends on kind, so each call site
 * must pair the right objects with the right kind.
 */
@Suppress("UNCHECKED_CAST")
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : Consumer<Any> {

    /**
     * Every cast follows kind. A mismatched pairing throws ClassCastException. Any kind outside 0
     * to 7, including negatives, opens the date picker.
     */
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val binding = target as CurrencyBinding
                val fragment = extra as PhoneSignUpFragment
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(
                    ViewHelper.formatSelection(fragment.requireContext(), selection)
                )
            }

            1 -> {
                val binding = target as FormSpinnerBinding
                val fragment = extra as ResetPasswordFragment
                val method = o as String
                // Only "by_mobile" and "by_email" highlight a tab. Any other value leaves both
                // tabs grey and both layouts hidden.
                if (method == "by_mobile") {
                    binding.byMobileTextView.setBackground(
                        fragment.resourceHelper.getDrawable(R.drawable.bg_gradient_accent_button_radius_10dp)
                    )
                } else {
                    binding.byMobileTextView.setBackgroundColor(
                        fragment.resourceHelper.getColor(R.color.color_hint_text)
                    )
                }
                binding.byMobileTextView.setTextColor(
                    fragment.resourceHelper
                        .getColorByCondition(R.color.color_black_29, method == "by_mobile", R.color.color_white)
                )
                binding.byMobileLayout.setVisibility(UiExtensions.toVisibility(method == "by_mobile"))
                val emailView = binding.byEmailTextView
                if (method == "by_email") {
                    emailView.setBackground(
                        fragment.resourceHelper.getDrawable(R.drawable.bg_gradient_accent_button_radius_10dp)
                    )
                } else {
                    emailView.setBackgroundColor(fragment.resourceHelper.getColor(R.color.color_hint_text))
                }
                emailView.setTextColor(
                    fragment.resourceHelper
                        .getColorByCondition(R.color.color_black_29, method == "by_email", R.color.color_white)
                )
                binding.byEmailLayout.setVisibility(UiExtensions.toVisibility(method == "by_email"))
                // The keyboard is hidden after every switch, even when the method did not change.
                hideKeyboardFromFragment(fragment)
            }

            2 -> {
                val activity = target as LiveChatActivity
                val binding = extra as ChatWindowBinding
                val info = o as LiveChatInfo
                // Visitors without a name are shown as guests
                val name = info.name ?: activity.getString(R.string.common_guest)
                val chatWindow = binding.chatWindowView
                chatWindow.setUpWindow(ChatWindowConfiguration(info.id, name))
                chatWindow.setUpListener(LiveChatHandler(activity, binding))
                chatWindow.initialize()
                chatWindow.showChatWindow()
            }

            3 -> {
                val binding = target as SpinnerButtonBinding
                val fragment = extra as VerifyPasswordDialogFragment
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(
                    ViewHelper.formatSelection(fragment.requireContext(), selection)
                )
            }

            4 -> {
                val binding = target as ThreeSpinnerBinding
                val activity = extra as ChangePasswordActivity
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(ViewHelper.formatSelection(activity, selection))
            }

            5 -> {
                val binding = target as SpinnerFormBinding
                val fragment = extra as ReferralBonusFragment
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(
                    ViewHelper.formatSelection(fragment.requireContext(), selection)
                )
            }

            6 -> {
                val binding = target as SpinnerIconBinding
                val activity = extra as WithdrawActivity
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(ViewHelper.formatSelection(activity, selection))
            }

            7 -> {
                val binding = target as LargeFormBinding
                val fragment = extra as AddBankFragment
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(
                    ViewHelper.formatSelection(fragment.requireContext(), selection)
                )
            }

            else -> {
                val fragment = target as HistoryFragment
                val binding = extra as DetailBinding
                DatePickerHelper.show(fragment.requireContext(), "", DetailDateCallback(binding), false)
            }
        }
    }
}
