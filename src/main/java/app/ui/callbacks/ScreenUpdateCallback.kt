package app.ui.callbacks

import app.adapter.EventCampaignAdapter
import com.evneren.twentyseven9.server.response.EventCampaign
import app.auth.ui.ResetPasswordFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import app.binding.AvatarRowBinding
import app.binding.FormBinding
import app.binding.FormBinding2
import app.binding.FormSpinnerBinding
import app.binding.SpinnerButtonFormBinding
import app.binding.SpinnerFormBinding2
import app.binding.SpinnerIconBinding
import app.binding.TabbedPagerBinding
import io.reactivex.rxjava3.functions.Consumer
import app.home.HomeFragment
import app.model.PromoItem
import app.referral.VerifyMobileFragment
import app.util.ValidateModel
import app.util.toVisibility
import app.util.validationLabel

/**
 * Handles screen updates selected by [mode].
 */
class ScreenUpdateCallback(
  @JvmField val view: Any,
  @JvmField val mode: Int,
  @JvmField val state: Any,
) : Consumer<Any> {
  override fun accept(update: Any) {
    // The types of view, state and update depend on mode. A mismatch fails the cast at the start
    // of the branch.
    when (mode) {
          0 -> {
            val fieldBinding = view as SpinnerFormBinding2
            val activity = state as LineRegisterActivity
            val validateModel = update as ValidateModel
            fieldBinding.countrySpinner.showValidation(activity.validationLabel(validateModel))
          }
          1 -> {
            val fieldBinding = view as FormSpinnerBinding
            val fragment = state as ResetPasswordFragment
            val validateModel = update as ValidateModel
            fieldBinding.inputSpinner.showValidation(
              fragment.requireContext().validationLabel(validateModel))
          }
          
      2 -> {
        val activity = view as GameVendorActivity
        val rowBinding = state as AvatarRowBinding
        val title = update as String?
        activity.supportActionBar?.setTitle(title)
        rowBinding.nameText.text = title
      }
      3 -> {
        val listBinding = view as TabbedPagerBinding
        val fragment = state as HomeFragment
        // Null or empty items hide the banner list, and the adapter still receives them.
        @Suppress("UNCHECKED_CAST")
        val items = update as ArrayList<EventCampaign>?
        listBinding.bannerList.visibility = (!items.isNullOrEmpty()).toVisibility()
        val adapter = fragment.dataAdapter.value as EventCampaignAdapter?
        adapter?.setItems(items)
      }
      4 -> {
        val gender = update as String?
        val body = state as FormBinding2
        val activity = view as MyProfileActivity
        // Any value other than "m" or "f", including null, passes false for both options.
        val isMale = gender == "m"
        activity.updateGender(isMale, body.genderMaleCardView, body.maleImageView, body.maleTextView)
        val isFemale = gender == "f"
        activity.updateGender(isFemale, body.genderFemaleCardView, body.femaleImageView, body.femaleTextView)
      }
      5 -> {
        val fieldBinding = view as SpinnerButtonFormBinding
        val fragment = state as VerifyMobileFragment
        val countdown = update as String?
        val isCountdownEmpty = countdown.isNullOrEmpty()
        val amount = fragment.resourceHelper.chooseAmount(
          fragment.getString(R.string.verify_mobile_popup_resend_otp_btn),
          countdown!!,
          isCountdownEmpty,
        )
        fieldBinding.resendText.text = amount
        fieldBinding.resendText.isEnabled = countdown.isEmpty()
      }
      6 -> {
        val fieldBinding = view as FormBinding
        val context = state as TransferActivity
        val promoItem = update as PromoItem
        // A promo without a title shows the no-promotion label instead.
        fieldBinding.thirdSpinner.setEditTextText(
              promoItem.title
                  ?: context.getString(R.string.transfer_page_other_wallet_no_promotion_title))
      }
      
      else -> {
        // Every mode not matched above lands here, including negative values.
        val fieldBinding = view as SpinnerIconBinding
        val activity = state as WithdrawActivity
        val validateModel = update as ValidateModel
        fieldBinding.secondSpinner.showValidation(activity.validationLabel(validateModel))
      }
    }
  }
}
