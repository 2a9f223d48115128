package app.referral

import android.content.Intent
import android.net.Uri
import app.account.BankAccountViewModel
import app.account.ChangePasswordSuccessHandler
import app.account.ClaimVerificationViewModel
import app.account.NewPasswordValidationConsumer
import app.account.GetCodeCallback
import app.account.VerifyErrorCallback
import app.account.OtpViewModel
import app.account.PasswordChangeViewModel
import app.account.PasswordValidationConsumer
import app.account.ProfileEditViewModel
import app.account.ReferralUserListViewModel
import app.account.PasswordErrorCallback
import app.dialog.UiEventConsumer
import app.binding.DetailBinding
import app.binding.FormDetailBinding
import app.binding.LargeFormBinding
import app.binding.RecyclerTextBinding
import app.binding.SpinnerFormBinding
import app.core.ActionRequest
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer
import app.payment.HistoryTypeViewModel
import app.payment.PreTransferViewModel
import app.payment.TransferViewModel
import app.ui.LoadingState
import app.util.addFragment
import app.util.allValid
import addbank.AddBankFragment
import addbank.GameBalanceBottomSheet
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.evneren.twentyseven9.server.body.ChangePasswordParams
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.evneren.twentyseven9.server.response.HistoryType
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Shared callback whose behaviour is selected by [type]; [target] is the object it acts on.
 */
class ActionHandler(val type: Int, val target: Any) : Consumer<Any>,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Behaviour and the expected target class depend on type; any other type falls to the
     * TransferViewModel branch, and a mismatched target throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (type) {
            0 -> { val _this = target as VerifyRewardDialog
                val link = value as String
                _this.startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(link)
                })
            }
            1 -> { val _this = target as SpinnerFormBinding
                val text = value as String
                _this.spinner.setEditTextText(text)
            }
            2 -> { val _this = target as ReferralBonusFragment
                @Suppress("UNCHECKED_CAST") val referralBonusRecords = value as ArrayList<ReferralBonusRecordsData>?
                _this.adapter.value?.updateItems(referralBonusRecords)
            }
            3 -> { val _this = target as VerifyEmailDialogFragment
                _this.dismiss()
            }
            4 -> { val _this = target as ProfileEditViewModel
                _this.subscribeAndConsume(_this.currentPassword.map { it.isNotEmpty() }, PasswordValidationConsumer(_this, 1))
                _this.subscribeAndConsume(_this.newPassword.map { it.isNotEmpty() }, NewPasswordValidationConsumer(_this, 1))
                _this.subscribeAndConsume(_this.confirmPassword.map { it.isNotEmpty() }, UiEventConsumer(20, _this))

                // The change-password request is only sent when all three field validations pass.
                if (allValid(listOf(_this.currentPasswordValidation, _this.newPasswordValidation,
                        _this.confirmPasswordValidation))) {
                    val language = _this.sessionManager.getCurrency()?.selectedLanguage
                    val currency = _this.sessionManager.getCurrency()?.currency
                    val currentPassword = _this.currentPassword.value
                    val newPassword = _this.newPassword.value
                    val confirmPassword = _this.confirmPassword.value
                    val changePasswordParams = ChangePasswordParams()
                    changePasswordParams.language = language
                    changePasswordParams.cur = currency
                    changePasswordParams.currentPassword = currentPassword
                    changePasswordParams.newPassword = newPassword
                    changePasswordParams.newPasswordConfirmation = confirmPassword
                    // The signature covers the current and new passwords concatenated; the
                    // confirmation is not part of it.
                    changePasswordParams.signature = _this.signatureManager.hashWithSalt("$currentPassword$newPassword")

                    _this.loadingState.onNext(LoadingState.DISPLAY_LOADING)
                    _this.requestApi(_this.repo.changePassword(changePasswordParams),
                        ChangePasswordSuccessHandler(_this), PasswordErrorCallback(_this))
                }
            }
            5 -> { val _this = target as BankAccountViewModel
                val position = value as Int
                // Only acts when isEmptyState is true; false or null ignores the selection.
                if (_this.isEmptyState.value == true) {
                    // The selected position travels in the intent under the "INT" key.
                    _this.eventSubscribeManager.accept(ActionRequest(EventType.USER_BANK_SELECTION, Intent().putExtra("INT", position)))
                    _this.refreshEvent.onNext(Unit)
                }
            }
            6 -> { val _this = target as ClaimVerificationViewModel
                _this.verifyFailure.onNext(Unit)
            }
            7 -> { val _this = target as ReferralUserListViewModel
                _this.loadReferralUsers()
            }
            8 -> { val _this = target as PasswordChangeViewModel
                _this.email.onNext((value as CharSequence).toString())
            }
            9 -> { val _this = target as OtpViewModel
                // Shows the first five digits of the mobile number and masks the rest
                val phoneNumber =
                    _this.sessionManager.homeCover?.user?.mobile?.let { number ->
                        val secureSection = number.substring(5).toList().joinToString("") { "X" }
                        // Assumes at least five characters, since substring(5) throws otherwise;
                        // for example "0123456789" becomes "01234XXXXX".
                        val visibleSection = number.substring(0, 5)

                        "$visibleSection$secureSection"
                    }
                phoneNumber?.let { _this.otpText.onNext(it) }
                val language = _this.sessionManager.getCurrency()?.selectedLanguage
                val currency = _this.sessionManager.getCurrency()?.currency
                _this.loadingState.onNext(LoadingState.DISPLAY_LOADING)
                _this.requestApi(_this.repo.getOtp(language = language, cur = currency),
                    GetCodeCallback(_this), VerifyErrorCallback(_this))
            }
            11 -> { val _this = target as TransferActivity
                _this.supportFragmentManager.addFragment(GameBalanceBottomSheet())
            }
            12 -> { val _this = target as WalletActivity
                _this.startActivity(Intent(_this.getContext(), TransferActivity::class.java))
            }
            13 -> { val _this = target as DetailBinding
                val title = value as String
                _this.titleText.text = title
            }
            14 -> { val _this = target as WithdrawActivity
                // A null value throws at the !! when building the fragment.
                val bankResponse = value as GetBankListCover?
                _this.supportFragmentManager.addFragment(AddBankFragment.newInstance(bankResponse!!))
            }
            15 -> { val _this = target as AddBankFragment
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"  // Set to any file type
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                // The chosen document comes back in onActivityResult under request code 1001.
                _this.startActivityForResult(intent, 1001)
            }
            16 -> { val _this = target as LargeFormBinding
                val bank = value as String
                _this.spinnerF.setEditTextText(bank)
            }
            17 -> { val _this = target as RecyclerTextBinding
                val status = value as String
                _this.textView.text = status
            }
            18 -> { val _this = target as FormDetailBinding
                _this.titleText.text = ""
                _this.footerText.text = ""
            }
            19 -> { val _this = target as PreTransferViewModel
                _this.loadPreTransfer()
            }
            20 -> { val _this = target as HistoryTypeViewModel
                _this.fetchHistoryTypes()
            }
            else -> { val _this = target as TransferViewModel
                _this.refreshEvent.onNext(Unit)
            }
        }
    }

    /**
     * A null entry leaves the tab without text; position must be within the list.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) { @Suppress("UNCHECKED_CAST") val _this = target as ArrayList<HistoryType?>
        tab.text = _this[position]?.name }
}
