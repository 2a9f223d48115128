/*
 * Routes each Rx event to one UI action, picked by the integer screenId fixed at construction,
 * with target cast to the type that branch expects. The emitted value is also cast per branch, so
 * a wrong target or value type throws ClassCastException when the event arrives. Many network
 * branches follow the same sequence: read language and currency from the view model's session
 * manager, set a loading state, then pass a Retrofit call with success and error handlers to the
 * view model's apiCall. The same object can also label tabs for a TabLayoutMediator, reading
 * target as a list of promo content types.
 */
package app.dialog

import app.util.accept
import android.content.Intent
import android.net.Uri
import addbank.AddBankFragment
import androidx.fragment.app.DialogFragment
import app.account.BankAccountViewModel
import app.account.BankErrorHandler
import app.account.BankListResponseHandler
import app.account.LambdaDispatcher
import app.account.PasswordChangeErrorHandler
import app.account.PasswordChangeSuccessHandler
import app.account.PasswordChangeViewModel
import app.account.ProfileEditViewModel
import app.account.ProfileViewModel2
import app.account.ReferralErrorHandler
import app.account.ReferralLinkHandler
import app.account.ReferralLinkViewModel
import app.account.ReferralUserListViewModel
import app.account.observe
import app.api.ApiService
import app.api.ApiService2
import app.api.ApiService3
import app.binding.CardItemBinding3
import app.binding.FormBinding2
import app.binding.SpinnerFormBinding
import app.binding.WithdrawFormBinding
import app.core.ActionRequest
import app.core.EventType
import app.dispatch2.ActionConsumer
import app.home2.BlogListViewModel
import app.home2.BlogViewModel
import app.home2.ContactUsViewModel
import app.home2.EventViewModel
import app.home2.FingerprintViewModel
import app.home2.MessageCenterViewModel2
import app.home2.PasswordErrorHandler
import app.home2.PasswordVerifiedHandler
import app.home2.PromotionErrorHandler
import app.home2.PromotionSuccessHandler
import app.home2.PromotionViewModel
import app.referral.ReferralBonusFragment
import app.referral.VerifyMobileFragment
import app.referral.VerifyRewardDialog
import app.repository.AccountRepository
import app.ui.LoadingState
import app.ui.SpinnerModel
import app.ui.WebViewParams
import app.util.StringUtils
import app.util.UiExtensions
import app.util.ValidationUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositSpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.server.body.ApplyPromotionParam
import com.evneren.twentyseven9.server.body.VerifyPasswordParam
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.evneren.twentyseven9.server.response.PromoContentType
import com.evneren.twentyseven9.server.response.UserBanks
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.functions.Consumer

class UiEventConsumer(val screenId: Int, val target: Any) : Consumer<Any>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Each tab gets the label of the entry at its position. A null entry leaves the tab text null.
     * Target must be the promo content type list, and position must lie within it.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @Suppress("UNCHECKED_CAST")
        tab.text = (target as ArrayList<PromoContentType?>)[position]?.label
    }

    // screenId selects which target and event this consumer handles
    override fun accept(value: Any) {
        // Any screenId without its own branch, such as 3 or 29, falls to else, which expects a
        // WithdrawFormBinding target and a UserBanks value.
        when (screenId) {
            0 -> closeDialog(target as MessageDetailsFragment)
            1 -> showPromoCode(target as PromoCodeFragment2)
            2 -> closeDialog(target as PromoDetailsFragment)
            4 -> showYoutubeInput(target as ContactUsViewModel)
            5 -> loadSearchResults(target as BlogListViewModel, value as String)
            6 -> selectCategory(target as BlogViewModel, value as Int)
            7 -> resolveEventUrl(target as EventViewModel, value as Int)
            8 -> { val vm = target as MessageCenterViewModel2; vm.messageLoaded.accept(Unit) }
            9 -> openPromotion(target as PromotionViewModel, value as Int)
            10 -> reloginOnDemand(target as FingerprintViewModel)
            11 -> showAddBankDialog(target as BankDetailsActivity, value as GetBankListCover)
            12 -> { val me = target as FormBinding2; me.selectionEditText.setEditTextText(value as String) }
            13 -> launchBrowser(target as MyProfileActivity, value as String)
            14 -> { val me = target as CardItemBinding3; me.referralTitleTextView.text = value as String }
            15 -> openProfile(target as ProfileActivity)
            16 -> closeDialog(target as VerifyRewardDialog)
            17 -> { val me = target as SpinnerFormBinding; me.secondSpinnerEditText.setEditTextText(value as String) }
            18 -> @Suppress("UNCHECKED_CAST") fillAdapter(target as ReferralBonusFragment, value as ArrayList<Any?>)
            19 -> closeDialog(target as VerifyMobileFragment)
            20 -> validateConfirmPassword(target as ProfileEditViewModel, value as Boolean)
            21 -> reloadBankList(target as BankAccountViewModel)
            22 -> openMyProfile(target as ProfileViewModel2)
            23 -> reloadReferrals(target as ReferralUserListViewModel)
            24 -> loadReferralLink(target as ReferralLinkViewModel)
            25 -> changePassword(target as PasswordChangeViewModel)
            26 -> selectDepositOption(target as DepositSpinnerPickerActivity, value as Int)
            27 -> { val me = target as PaymentGatewayBrowserActivity; me.closeBrowser() }
            28 -> openSpinnerPicker(target as TransferActivity, value as SpinnerModel)
            else -> setBankAccount(target as WithdrawFormBinding, value as UserBanks)
        }
    }

    private fun closeDialog(dialog: DialogFragment) {
        dialog.dismiss()
    }

    private fun showPromoCode(fragment: PromoCodeFragment2) {
        val dialog = PromoCodeFragment()
        UiExtensions.showDialog(dialog, fragment.requireActivity().supportFragmentManager)
    }

    private fun showYoutubeInput(vm: ContactUsViewModel) {
        // Returns without emitting when the contact data or its youtube field is null. Otherwise
        // the link itself is pushed to toastMessage.
        val url = vm.contactUsData.value?.youtube ?: return
        vm.toastMessage.onNext(url)
    }

    private fun loadSearchResults(vm: BlogListViewModel, keyword: String) {
        // The keyword is pushed before loadBlogList is called, so any reload reading searchKeyword
        // sees the new value.
        vm.searchKeyword.accept(keyword)
        vm.loadBlogList()
    }

    private fun selectCategory(vm: BlogViewModel, position: Int) {
        vm.selectedTabIndex.accept(position)
        // The tab index is always recorded. The category id is forwarded only when the categories
        // are loaded and the entry and its id are non-null.
        vm.categories.value?.get(position)?.id?.let(vm.selectedCategoryId::accept)
    }

    private fun resolveEventUrl(vm: EventViewModel, index: Int) {
        // Only an exact false refreshes. Both true and null open the event, so with a null event
        // list the params become (null, null, null, 1).
        if (vm.loading.value != false) {
            val campaign = vm.events.value?.get(index)
            vm.eventResolved.accept(WebViewParams(campaign?.url, null, campaign?.title, 1))
        } else vm.refreshEvents.accept(Unit)
    }

    private fun openPromotion(vm: PromotionViewModel, index: Int) {
        // Same gate as resolveEventUrl: false asks for login, while true or null continues. A
        // missing promo at index ends the call.
        if (vm.loading.value != false) {
            val promo = vm.promoList.value?.get(index) ?: return
            // Unless promotionTransfer is exactly true, the promotion is applied through the API.
            // A null homeCover also takes the API path. When it is true, the promo is emitted on
            // promoClicked instead.
            if (vm.sessionManager.homeCover?.promotionTransfer != true) {
                val promotionId = promo.promotionId ?: return
                val param = ApplyPromotionParam()
                // The id is passed through toInt() before being sent as text.
                param.promotionId = promotionId.toInt().toString()
                vm.loadingState.accept(LoadingState.DISPLAY_LOADING)
                vm.apiCall(
                    RetrofitClient.retrofitProvider(ApiService3::class.java).applyPromotion(param),
                    PromotionSuccessHandler(vm),
                    PromotionErrorHandler(vm)
                )
            } else vm.promoClicked.accept(promo)
        } else vm.onLoginRequested.accept(Unit)
    }

    private fun fillAdapter(vm: ReferralBonusFragment, items: ArrayList<Any?>) {
        vm.adapter.value?.setItems(items)
    }

    private fun reloginOnDemand(vm: FingerprintViewModel) {
        // A fresh mapped stream and ActionConsumer(22) observation are registered on every event
        // that reaches this branch.
        val passwordNotEmpty = vm.password.map { it.isNotEmpty() }
        vm.observe(passwordNotEmpty, ActionConsumer(22, vm))
        // The password request is sent only when the verifiedPassword validation passes. Language,
        // currency and password may each be null in the param.
        if (ValidationUtils.isAllValid(listOf(vm.verifiedPassword))) {
            val param = VerifyPasswordParam()
            val sessionManager = vm.sessionManager
            param.lang = sessionManager.currency?.selectedLanguage
            param.cur = sessionManager.currency?.currency
            param.password = vm.password.value
            vm.loadingState.accept(LoadingState.DISPLAY_LOADING)
            vm.apiCall(
                RetrofitClient.retrofitProvider(ApiService2::class.java).verifyPassword(param),
                PasswordVerifiedHandler(vm),
                PasswordErrorHandler(vm)
            )
        }
    }

    private fun showAddBankDialog(activity: BankDetailsActivity, cover: GetBankListCover) {
        val fragment = AddBankFragment.newInstance(cover)
        UiExtensions.showDialog(fragment, activity.supportFragmentManager)
    }

    private fun launchBrowser(activity: MyProfileActivity, url: String) {
        val intent = Intent()
        // Uri.parse does not check the URL. startActivity throws ActivityNotFoundException when no
        // app handles the implicit VIEW intent.
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    private fun openProfile(activity: ProfileActivity) {
        activity.startActivity(Intent(activity.getContext(), MyProfileActivity::class.java))
    }

    /**
     * Traces: isValid false gives an invalid result with the empty message. True with a badly
     * formed confirmation gives the invalid-password message. True with a well-formed value equal
     * to newPassword gives a valid result. True with a different value gives the confirm-mismatch
     * message.
     */
    private fun validateConfirmPassword(vm: ProfileEditViewModel, isValid: Boolean) {
        if (isValid) {
            val confirmPassword = vm.confirmPassword.value
            // A null confirmation skips the format check and is then compared directly with
            // newPassword.
            if (confirmPassword != null && !StringUtils.isValidPassword(confirmPassword)) {
                vm.confirmPasswordValidation.accept(
                    ValidationUtils.createValidation(false, messageRes = R.string.validation_password_invalid)
                )
                return
            }
        }
        // When isValid is false this branch always runs, whatever the passwords hold, so the
        // mismatch message is shown only for a valid-format, non-matching confirmation.
        if (!isValid || vm.confirmPassword.value == vm.newPassword.value) {
            vm.confirmPasswordValidation.accept(
                ValidationUtils.createValidation(isValid, messageRes = R.string.validation_confirm_password_empty)
            )
        } else {
            vm.confirmPasswordValidation.accept(
                ValidationUtils.createValidation(false, messageRes = R.string.validation_confirm_password_invalid)
            )
        }
    }

    private fun reloadBankList(vm: BankAccountViewModel) {
        val sessionManager = vm.sessionManager
        val lang = sessionManager.currency?.selectedLanguage
        val cur = sessionManager.currency?.currency
        // The loading state is set before the request so the UI shows it while getUserBanks runs.
        // BankListResponseHandler and BankErrorHandler take over afterwards.
        vm.loadingState.accept(LoadingState.DISPLAY_LOADING)
        vm.apiCall(
            RetrofitClient.retrofitProvider(ApiService::class.java).getUserBanks(lang, cur),
            BankListResponseHandler(vm),
            BankErrorHandler(vm)
        )
    }

    private fun openMyProfile(vm: ProfileViewModel2) {
        // Nothing is emitted while profileLink is null.
        val link = vm.profileLink.value ?: return
        vm.openProfileLink.accept(link)
    }

    private fun reloadReferrals(vm: ReferralUserListViewModel) {
        vm.loadReferralUsers()
    }

    private fun loadReferralLink(vm: ReferralLinkViewModel) {
        val sessionManager = vm.sessionManager
        val lang = sessionManager.currency?.selectedLanguage
        val cur = sessionManager.currency?.currency
        // Uses LoadingState.LOADING, unlike the DISPLAY_LOADING set by the other request branches.
        vm.loadingState.accept(LoadingState.LOADING)
        vm.apiCall(
            RetrofitClient.retrofitProvider(ApiService::class.java).getReferralLink(lang, cur),
            ReferralLinkHandler(vm),
            ReferralErrorHandler(vm)
        )
    }

    private fun changePassword(vm: PasswordChangeViewModel) {
        val emailNotEmpty = vm.email.map { it.isNotEmpty() }
        // As with reloginOnDemand, each event registers another observation of the non-empty email
        // flag, here through LambdaDispatcher(1).
        vm.observe(emailNotEmpty, LambdaDispatcher(1, vm))
        // The verification email is requested only when emailValidation passes. The body map may
        // carry null language, currency or email.
        if (ValidationUtils.isAllValid(listOf(vm.emailValidation))) {
            val sessionManager = vm.sessionManager
            val lang = sessionManager.currency?.selectedLanguage
            val cur = sessionManager.currency?.currency
            vm.loadingState.accept(LoadingState.DISPLAY_LOADING)
            vm.apiCall(
                RetrofitClient.retrofitProvider(ApiService::class.java).sendVerifyEmail(mapOf("lang" to lang, "cur" to cur, "email" to vm.email.value)),
                PasswordChangeSuccessHandler(vm),
                PasswordChangeErrorHandler(vm)
            )
        }
    }

    private fun selectDepositOption(activity: DepositSpinnerPickerActivity, position: Int) {
        // The chosen position travels in the "INT" extra of a DEPOSIT_SPINNER_SELECTION request.
        // It is posted before finish() closes the picker.
        activity.getEventBus().post(
            ActionRequest(EventType.DEPOSIT_SPINNER_SELECTION, Intent().putExtra("INT", position))
        )
        activity.finish()
    }

    private fun openSpinnerPicker(activity: TransferActivity, model: SpinnerModel) {
        val type = model.type
        // Only spinner types 8 and 9 get the localized text. In each non-null label, every
        // "maintenance" substring becomes the transfer maintenance title, and items with a null
        // label are kept unchanged.
        if (type == 8 || type == 9) {
            for ((i, item) in model.spinnerList.withIndex()) {
                val label = item.label ?: continue
                // Items are replaced in model.spinnerList in place, so the caller's model is
                // changed as well as the copy sent in the intent.
                model.spinnerList[i] = item.copy(labelText = label.replace("maintenance", activity.getString(R.string.transfer_page_maintenance_title)))
            }
        }
        val intent = Intent(activity.getContext(), SpinnerPickerActivity::class.java)
        // The possibly rewritten model is handed to SpinnerPickerActivity under the "OBJECT" key.
        intent.putExtra("OBJECT", model)
        activity.startActivity(intent)
    }

    private fun setBankAccount(binding: WithdrawFormBinding, banks: UserBanks) {
        // Shows "name (number)". A null bank name or account number appears as the text "null"
        // through the string template.
        binding.bankEditText.setEditTextText("${banks.bankName} (${banks.bankAccNo})")
    }
}
