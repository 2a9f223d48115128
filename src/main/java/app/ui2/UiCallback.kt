package app.ui2

import addbank.DatePickerCallback
import addbank.HistoryFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.evneren.twentyseven9.server.response.VerifyReward
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.google.firebase.messaging.a0_2
*/
import app.auth.ui.FingerprintFragment
import app.auth.ui.LoginFragment
import app.binding.DetailBinding
import app.binding.FormBinding
import app.binding.FormBinding2
import app.binding.ListItemBinding
import app.binding.LoginBinding
import app.binding.LoginFormBinding
import app.binding.LottieListBinding
import app.binding.SpinnerButtonFormBinding
import app.binding.SpinnerButtonIncludeBinding
import app.binding.SpinnerFormBinding
import app.binding.SpinnerFormBinding2
import app.binding.SpinnerIconBinding
import app.binding.SwitchSettingsBinding
import app.binding.ThreeSpinnerBinding
import app.binding.VerifyRewardBinding
import app.dialog.AppUpdateDialogFragment
import app.dialog.PromoCodeFragment
import app.referral.ReferralBonusFragment
import app.referral.VerifyRewardDialog
import app.referral.VerifyMobileFragment
import app.util.DatePickerHelper
import app.util.StringUtils
import app.util.UiExtensions
import app.util.ValidateModel
import app.util.formatAmount
import io.reactivex.rxjava3.functions.Consumer
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.util.ViewUtils
import org.json.JSONException
import org.json.JSONObject
*/

/** Callback shared by several screens; [kind] selects which handler runs. */
class UiCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
/* Left out of the build: z9.a_2 (gms tasks Continuation) and ce.b_2.a_2 (LINE SDK) are library internals that R8 merged in here, see b() and c() below (README); bi.b_2 is Consumer.
) : bi.b_2<Any?>,
    z9.a_2,
    ce.b_2.a_2 {
*/
) : Consumer<Any> {

    /**
     * Every branch casts target, extra and value to fixed types for its kind, so a mismatched
     * combination throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (kind) {
            1 -> {
                val b = target as SpinnerFormBinding2
                val a = extra as LineRegisterActivity
                val validateModel = value as ValidateModel
                b.spinner.showValidation(UiExtensions.validationLabel(a, validateModel))
            }
            2 -> {
                val b = target as LoginFormBinding
                val f = extra as FingerprintFragment
                val validateModel = value as ValidateModel
                b.spinnerH.showValidation(UiExtensions.validationLabel(f.requireContext(), validateModel))
            }
            3 -> {
                val b = target as LoginBinding
                val l = extra as LoginFragment
                val validateModel = value as ValidateModel
                b.spinner.showValidation(UiExtensions.validationLabel(l.requireContext(), validateModel))
            }
            4 -> {
                val b = target as LottieListBinding
                val f = extra as AppUpdateDialogFragment
                // Here value is a string resource id, not text.
                b.emptyText.text = f.getString(value as Int)
            }
            5 -> {
                val bind = target as SpinnerButtonIncludeBinding
                val f = extra as PromoCodeFragment
                val validateModel = value as ValidateModel
                bind.spinner.showValidation(UiExtensions.validationLabel(f.requireContext(), validateModel))
            }
            6 -> {
                val b = target as ThreeSpinnerBinding
                val a = extra as ChangePasswordActivity
                val validateModel = value as ValidateModel
                b.thirdSpinner.showValidation(UiExtensions.validationLabel(a, validateModel))
            }
            7 -> {
                val b = target as FormBinding2
                val a = extra as MyProfileActivity
                val validateModel = value as ValidateModel
                b.secondSpinner.showValidation(UiExtensions.validationLabel(a, validateModel))
            }
            8 -> {
                val a = target as ProfileActivity
                val li = extra as ListItemBinding
                val isMobileVerified = value as Boolean
                a.setVerificationState(li.mobileCardView, li.mobileLayout, li.mobileVerificationText, li.mobileVerificationImageView, isMobileVerified)
                // The same empty string is chosen whichever way isMobileVerified goes.
                li.mobileVerificationText.text = a.resourceHelper
                    .chooseString("", "", isMobileVerified)
            }
            9 -> {
                val b = target as VerifyRewardBinding
                val d = extra as VerifyRewardDialog
                val res = value as VerifyReward
                // A null verifyReward leaves amount null, and that null is still passed into the
                // title format.
                val amount = res.verifyReward?.let { it.formatAmount(res.currency, true) }
                b.titleText.text = StringUtils.fromHtml(d.getString(R.string.special_reward_page_verify_msg_title, amount))
                b.mobileCardView.visibility = UiExtensions.visibilityOf(res.verifyMobile)
                // A null verification flag counts as unverified, both here and in the label choice
                // below.
                d.updateSelectionState(b.mobileCardView, b.mobileLayout, b.mobileVerificationText, b.mobileVerificationImageView, res.isMobileVerified == true)
                b.mobileVerificationText.text = d.resourceHelper
                    .chooseString(
                        d.getString(R.string.special_reward_page_mobile_verified_title),
                        d.getString(R.string.special_reward_page_mobile_unverified_title),
                        res.isMobileVerified == true)
                d.updateSelectionState(b.emailCardView, b.emailLayout, b.emailVerificationText, b.emailVerificationImageView, res.isEmailVerified == true)
                b.emailVerificationText.text = d.resourceHelper
                    .chooseString(
                        d.getString(R.string.special_reward_page_email_verified_title),
                        d.getString(R.string.special_reward_page_email_unverified_title),
                        res.isEmailVerified == true)
            }
            10 -> {
                val b = target as SpinnerFormBinding
                val f = extra as ReferralBonusFragment
                val validateModel = value as ValidateModel
                b.spinner.showValidation(UiExtensions.validationLabel(f.requireContext(), validateModel))
            }
            11 -> {
                val b = target as SpinnerButtonFormBinding
                val f = extra as VerifyMobileFragment
                val text = value as String
                b.labelText.text = f.getString(R.string.verify_mobile_popup_msg, text)
            }
            12 -> {
                val e = target as FormBinding
                val a = extra as TransferActivity
                val enabled = value as Boolean
                // When disabled, the placeholder text is set first, then the spinner is locked.
                // The enabled path keeps whatever text is already there.
                if (!enabled) {
                    e.thirdSpinner.setEditTextText(a.getString(R.string.transfer_page_other_wallet_no_promotion_title))
                    e.thirdSpinner.setViewEnable(false)
                    e.thirdSpinner.isEnabled = false
                } else {
                    e.thirdSpinner.setViewEnable(true)
                    e.thirdSpinner.isEnabled = true
                }
            }
            13 -> {
                val e = target as SwitchSettingsBinding
                val a = extra as WalletActivity
                val result = value as Boolean
                e.iconView.setImageDrawable(a.resourceHelper.getDrawableByCondition(result,
                    R.drawable.ic_home_balance_visibility_on, R.drawable.ic_home_balance_visibility_off))
            }
            14 -> {
                val bind = target as SpinnerIconBinding
                val a = extra as WithdrawActivity
                val it = value as Boolean
                bind.secondSpinner.setViewEnable(it)
                // Compound drawables are cleared in both states, not only when disabled.
                bind.secondSpinner.binding.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                if (!it) {
                    // The placeholder is written only when disabled, so an enabled spinner keeps
                    // its existing text.
                    bind.secondSpinner.setEditTextText(a.getString(R.string.withdrawal_page_no_withdrawal_bank_placeholder))
                }
            }
            else -> {
                // Any kind outside 1 to 14 lands here, so target must be a HistoryFragment and
                // extra a DetailBinding.
                val fragment = target as HistoryFragment
                val bind = extra as DetailBinding
                DatePickerHelper.showDatePicker(
                    fragment.requireContext(),
                    "",
                    DatePickerCallback(bind),
                    false
                )
            }
        }
    }

/* Left out of the build: LINE SDK and gms tasks / remote config / messaging internals that R8 merged in here; no public API (see README).
    /**
     * Builds the openchats request from the details in extra and sends it with headers derived
     * from token, parsing the reply with the parser from fe.i_2.
     */
    override fun b(token: ee.d_2): ae.d_2 {
        val repo = target as ce.b_2
        val dtls = extra as ie.d_2
        val factory = repo.c
        val uri = ke.c_2.c(factory.a, "openchat/v1", "openchats")
        val headers = fe.i_2.a(token)
        // A JSONException while building the body falls back to an empty object, and the request
        // is still sent.
        val body = try {
            JSONObject().apply {
                put("name", dtls.a)
                put("description", dtls.b)
                put("creatorDisplayName", dtls.c)
                // The category is sent as the nested d field of dtls.d, not the object itself.
                put("category", dtls.d.d)
                put("allowSearch", dtls.e)
            }.toString()
        } catch (e: JSONException) {
            "{}"
        }
        val parser = fe.i_2.h
        return factory.b.h(uri, headers, body, parser)
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(task: z9.i_2): Any? {
        // Kind 16 belongs to the messaging side; every other kind is treated as the remote config
        // path.
        when (kind) {
            16 -> {
                val m = target as a0_2
                // The removal runs under the lock on m, and the incoming task is returned
                // unchanged.
                synchronized(m) { m.b.remove(extra as String); return task }
            }
            else -> return (target as com.google.firebase.remoteconfig.internal.b_2).b(0L, task, extra as Map<String, String>)
        }
    }
*/
}
