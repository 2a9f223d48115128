/*
 * One consumer class with two roles, fixed by constructor argument order. (binding, activity)
 * gives kind 0, which fills the profile form from a MyProfileDataCover. (activity, binding) gives
 * kind 1, which shows a ValidateModel result. Card colours and verified states are handed to the
 * activity, and feeding the wrong type to a role throws a cast exception in accept.
 */
package app.profile.ui

import app.binding.FormBinding2
import io.reactivex.rxjava3.functions.Consumer
import app.util.KeyboardUtils
import app.util.UiExtensions
import app.util.ValidateModel
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.server.response.MyProfileDataCover

/**
 * UI state updating logic
 */
class MyProfileUpdater private constructor(val binding: FormBinding2, val activity: MyProfileActivity, val kind: Int) : Consumer<Any> {
    
    /**
     * Argument order alone picks the role; swapping the two arguments switches to validation
     * handling.
     */
    constructor(binding: FormBinding2, activity: MyProfileActivity) : this(binding, activity, 0)
    
    constructor(activity: MyProfileActivity, binding: FormBinding2) : this(binding, activity, 1)
    
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val data = t as MyProfileDataCover
                
                // A null user makes each safe-call chain pass null to the field setters.
                binding.fifthSpinner.setEditTextText(data.user?.username)
                binding.thirdSpinner.setEditTextText(data.user?.name)
                binding.inputField.setText(data.user?.email)
                binding.noteInput.setText(data.user?.mobile)
                binding.firstSpinner.setEditTextText(data.user?.country)
                
                // Each card is selected independently: "m" highlights the male card, while "x" or
                // null leaves both cards unhighlighted.
                val malePBol = data.user?.gender == "m"
                activity.updateCardColors(
                    malePBol,
                    binding.genderMaleCardView,
                    binding.maleImageView,
                    binding.maleTextView
                )
                
                val femaleBol = data.user?.gender == "f"
                activity.updateCardColors(
                    femaleBol,
                    binding.genderFemaleCardView,
                    binding.femaleImageView,
                    binding.femaleTextView
                )
                
                // The last flag is fixed at true for email, whereas mobile takes it from
                // verifyMobile; comparing with true turns null into false.
                activity.updateVerifiedState(
                    binding.emailCardView,
                    binding.emailVerifyTextView,
                    data.isEmailVerified == true,
                    true
                )
                
                activity.updateVerifiedState(
                    binding.mobileCardView,
                    binding.mobileVerifyText,
                    data.isMobileVerified == true,
                    data.verifyMobile == true
                )
            }
            1 -> {
                val validation = t as ValidateModel
                
                // The result is destructured in the order message, colour resource, visibility.
                val (validationLabelMessage, validationLabelColor, validationLabelVisibility) = KeyboardUtils
                    .validationLabel(activity, validation)
                binding.validationText.visibility = UiExtensions
                    .visibilityOf(validationLabelVisibility)
                // The colour is converted to an Int and resolved as a resource id; when it or the
                // message is null, the previous value stays on the label.
                validationLabelColor?.let { binding.validationText.setTextColor(activity.resourceManager().getColor(it.toInt())) }
                
                validationLabelMessage?.let { binding.validationText.text = it }
            }
        }
    }
}
