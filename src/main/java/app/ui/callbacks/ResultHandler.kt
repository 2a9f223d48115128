package app.ui.callbacks

import android.os.Bundle
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import app.auth.ui.LoginFragment
import app.game.AuthenticateGameFragment
import app.game.ChangeGamePasswordDialogFragment
import app.util.ChangeGamePasswordBindingHolder
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import game.ChangePasswordBindingHolder
*/
import app.referral.VerifyEmailDialogFragment
import addbank.AddBankFragment
import app.binding.LoginBinding
import app.binding.SpinnerFormBinding2
import app.binding.SpinnerFormBinding3
import app.binding.SpinnerFormBinding4
import app.binding.ThreeSpinnerBinding
import app.binding.FormBinding
import app.binding.FormBinding2
import app.binding.ListItemBinding
import app.binding.SpinnerRowBinding
import app.binding.LargeFormBinding
import app.util.KeyboardUtils
import app.util.ValidateModel
import app.util.showFragment
import app.util.toVisibility
import app.model.ChangePasswordArgs
import io.reactivex.rxjava3.functions.Consumer
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import util.showFragment
import util.toVisibility
import model.ChangePasswordArgs
*/

// One callback object shared by several screens; [type] selects what it does.
public class ResultHandler(
    @JvmField val owner: Any,
    @JvmField val type: Int,
    @JvmField val payload: Any?,
/* Left out of the build: o8.b_2.a_2 (datatransport) and ce.b_2.a_2 (LINE SDK) are library internals that R8 merged in here, see e() and b() below (README); bi.b_2 is Consumer.
) : bi.b_2<Any?>, o8.b_2.a_2<Any?>, ce.b_2.a_2 {
*/
) : Consumer<Any> {

    /**
     * Each branch casts owner, payload and state to the types its type value expects; a mismatch
     * throws ClassCastException.
     */
    override fun accept(state: Any) {
        when (type) {
            0 -> (owner as SpinnerFormBinding2).fieldOne.showValidation(
                KeyboardUtils.validationLabel(payload as LineRegisterActivity, state as ValidateModel)
            )
            1 -> (owner as LoginBinding).text.showValidation(
                KeyboardUtils.validationLabel((payload as LoginFragment).requireContext(), state as ValidateModel)
            )
            2 -> {
                val binding = owner as AuthenticateGameFragment
                val sheet = ChangeGamePasswordDialogFragment().apply {
                    // The dialog must read its arguments under this same "OBJECT" key, and state
                    // must be a Serializable ChangePasswordArgs.
                    arguments = Bundle().apply { putSerializable("OBJECT", state as ChangePasswordArgs) }
                    this.changePasswordBinding = ChangeGamePasswordBindingHolder(payload as SpinnerFormBinding3)
                }
                // Shown through the child fragment manager, so the dialog is tied to
                // AuthenticateGameFragment's lifecycle.
                sheet.showFragment(binding.childFragmentManager)
            }
            3 -> (owner as SpinnerFormBinding4).firstSpinner.showValidation(
                KeyboardUtils.validationLabel((payload as ChangeGamePasswordDialogFragment).requireContext(), state as ValidateModel)
            )
            4 -> (owner as ThreeSpinnerBinding).secondSpinner.showValidation(
                KeyboardUtils.validationLabel(payload as ChangePasswordActivity, state as ValidateModel)
            )
            5 -> {
                val activity = owner as MyProfileActivity
                val binding = payload as FormBinding2
                val label = KeyboardUtils.validationLabel(activity, state as ValidateModel)
                // Visibility is always updated, while color and text change only when non-null, so
                // earlier values otherwise remain.
                binding.messageTextView.visibility = label.labelVisibility.toVisibility()
                // The color value is converted to Int before it is looked up.
                label.labelColor?.let { binding.messageTextView.setTextColor(activity.settingsHelper.getColor(it.toInt())) }
                label.labelMessage?.let { binding.messageTextView.text = it }
            }
            6 -> {
                val activity = owner as ProfileActivity
                val binding = payload as ListItemBinding
                val verified = state as Boolean
                activity.updateVerificationView(
                    binding.emailCardView,
                    binding.emailLayout,
                    binding.emailVerificationText,
                    binding.emailVerificationImageView,
                    verified,
                )
                // Runs after updateVerificationView, so this text replaces whatever that call set.
                binding.emailVerificationText.text =
                    activity.settingsHelper.getStringByCondition("", "", verified)
            }
            7 -> {
                val sheet = owner as VerifyEmailDialogFragment
                KeyboardUtils.validationLabel(sheet.requireContext(), state as ValidateModel)
                (payload as SpinnerRowBinding).amountSpinner.showValidation(
                    KeyboardUtils.validationLabel(sheet.requireContext(), state)
                )
            }
            8 -> (owner as FormBinding).fifthSpinner.showValidation(
                KeyboardUtils.validationLabel(payload as TransferActivity, state as ValidateModel)
            )
            else -> {
                // Every type value not listed above lands here; state must be Unit, or the cast
                // throws.
                val binding = owner as LargeFormBinding
                payload as AddBankFragment
                state as Unit
                binding.spinnerB.setEditTextText(null)
                binding.spinnerE.setEditTextText(null)
                binding.spinnerG.setEditTextText(null)
                // The file path subject is reset together with the form fields.
                payload.filePathSubject.onNext("")
                binding.textB.text = ""
                binding.spinnerK.setEditTextText(null)
            }
        }
    }

/* Left out of the build: datatransport and LINE SDK internals that R8 merged in here; no public API (see README).
    override fun e(): Any? {
        // Ignores type: every instance makes this same call.
        return (owner as m8.i_2).c.J(payload as g8.s_2)
    }

    override fun b(request: ee.d_2): ae.d_2 {
        // Null is allowed; the same id goes into both the path and the map.
        val openChatId = payload as String?
        val client = (owner as ce.b_2).c
        return client.b.a(
            ke.c_2.c(client.a, "openchat/v1", "openchats", openChatId, "status"),
            fe.i_2.a(request),
            hashMapOf("openChatId" to openChatId),
            fe.i_2.i
        )
    }
*/
}
