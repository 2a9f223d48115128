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
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.google.firebase.remoteconfig.internal.b_2
*/
import app.binding.AvatarRowBinding
import app.binding.FormBinding
import app.binding.FormBinding2
import app.binding.FormSpinnerBinding
import app.binding.SpinnerButtonFormBinding
import app.binding.SpinnerFormBinding2
import app.binding.SpinnerIconBinding
import app.binding.TabbedPagerBinding
import io.reactivex.rxjava3.functions.Consumer
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import fetch.ThrottledFetchException
import functions.Consumer
*/
import app.home.HomeFragment
import app.model.PromoItem
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import promo.PromoItem
*/
import app.referral.VerifyMobileFragment
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import tasks.ResponseTransformer
import tasks.TaskResult
*/
import app.util.ValidateModel
import app.util.toVisibility
import app.util.validationLabel
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import util.toVisibility
import util.validationLabel
import java.util.Date
*/

/**
 * Handles screen updates selected by [mode], and records the outcome of
 * remote config fetches.
 * The remote config part (onFetchComplete below) is left out of the build.
 */
class ScreenUpdateCallback(
  @JvmField val view: Any,
  @JvmField val mode: Int,
  @JvmField val state: Any,
/* Left out of the build: ResponseTransformer is a remote config internal that R8 merged in here, see onFetchComplete below (README).
) : Consumer<Any?>, ResponseTransformer {
*/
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

/* Left out of the build: remote config internals that R8 merged in here; no public API (see README).
  override fun onFetchComplete(task: TaskResult<Void>): Any {
    val configManager = view as b_2
    val lastFetchTime = state as Date
    // Success stores status -1 together with the given fetch time. A failure stores only a status:
    // 2 when throttled and 1 otherwise.
    if (task.isSuccessful) {
      val metadata = configManager.g
      synchronized(metadata.b) {
        metadata.a.edit()
            .putInt("last_fetch_status", -1)
            .putLong(
          "last_fetch_time_in_millis",
          lastFetchTime.getTime()).apply()
      }
    } else {
      val exception = task.exception
      // A failed task without an exception leaves the stored status unchanged.
      if (exception != null) {
        val isThrottled = exception is ThrottledFetchException
        val metadata = configManager.g
        if (isThrottled) {
          synchronized(metadata.b) { metadata.a.edit().putInt("last_fetch_status", 2).apply() }
        } else {
          synchronized(metadata.b) { metadata.a.edit().putInt("last_fetch_status", 1).apply() }
        }
      }
    }
    // The task is returned unchanged, so callers receive the same result.
    return task
  }
*/
}
