/*
 * Routes a value emitted by an RxJava stream to one of many screen or view-model operations,
 * chosen by the integer action given at construction. Each branch casts target to the one type
 * that branch expects and casts value to its payload type. A mismatched pair therefore throws
 * ClassCastException on the first emission, not when the consumer is built. Any action without its
 * own branch, including negatives and anything above 28, falls to the last branch, which treats
 * target as a SpinnerButtonFormBinding. Most branches push into a subject or call a loader on the
 * target; the logout branch also sends a request and clears the session on success.
 */
package app.dispatch2

import android.os.Bundle
import app.binding.BankDetailsBinding
import app.binding.ConstraintButtonListBinding
import app.binding.FormBinding2
import app.binding.ImageRecyclerBinding2
import app.binding.ListItemBinding
import app.binding.LottieListBinding
import app.binding.PromoBinding
import app.binding.SpinnerButtonFormBinding
import app.constant.ContactType
import app.dialog.BlogFragment
import app.dialog.PrivacyModeInfoFragment
import app.dialog.PromoCodeFragment
import app.home2.BlogListViewModel
import app.home2.BlogViewModel
import app.home2.ContactUsViewModel
import app.home2.EventViewModel
import app.home2.LanguageViewModel
import app.home2.PromoViewModel
import app.home2.PromotionDetailViewModel
import app.home2.PromotionViewModel2
import app.home2.UserProfileViewModel
import app.referral.ReferralBonusFragment
import app.referral.ReferralDateCallback
import app.referral.ReferralListFragment
import app.referral.VerifyEmailDialogFragment
import app.referral.VerifyMobileFragment
import app.ui.LoadingState
import app.util.DatePickerHelper
import app.util.StringUtils
import app.util.addFragment
import app.util.createValidateModel
import app.util.showFragment
import app.util.toVisibility
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import com.evneren.twentyseven9.server.body.LogoutParams
import com.evneren.twentyseven9.server.response.PromoArr
import com.evneren.twentyseven9.server.response.Referred
import app.model.ContactUsItem
import app.home2.FingerprintViewModel
import app.auth.LoginViewModel

/**
 * target is held as Any and narrowed only inside accept, so one class serves many screens and the
 * creator has to pair each action with the matching target type.
 */
class ActionConsumer(val action: Int, val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (action) {
            // The emitted value is ignored; each emission reloads providers using whatever game
            // type is selected at that moment.
            0 -> (target as GameProviderViewModel).loadGameProviders()
            1 -> (target as QuickActionsViewModel).selectedAdapter.onNext(value as app.dashboard.QuickActionsAdapter)
            2 -> {
                val viewModel = target as HomeViewModel2
                // Language and currency come from the session's currency object; when that is null
                // both fields stay null and the request is still sent.
                val params: LogoutParams = LogoutParams().apply {
                    language = viewModel.sessionManager.currency?.selectedLanguage
                    cur = viewModel.sessionManager.currency?.currency
                }
                // Loading is shown before the request starts. The session is cleared and
                // logoutDone fires only in the success callback, so a failed logout leaves the
                // session intact and goes through handleError.
                viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)
                viewModel.requestApi(viewModel.repository.logout(params), {
                    viewModel.sessionManager.clearSession()
                    viewModel.logoutDone.onNext(Unit)
                }, { error ->
                    viewModel.handleError(error)
                })
            }

            3 -> {
                val activity = target as BlogActivity
                val title: String = value as String
                // The emitted title reaches BlogFragment through its arguments bundle under the
                // key "STRING".
                activity.supportFragmentManager.addFragment(BlogFragment().apply {
                    arguments = Bundle().apply {
                        putString("STRING", title)
                    }
                })
            }

            4 -> (target as ImageRecyclerBinding2).image.setVisibility((value as Boolean).toVisibility())
            5 -> {
                // value is an adapter position: the item at that position is marked read, then
                // that same position is notified so only that row redraws. With no adapter value
                // yet, both steps do nothing.
                val item = (target as MessageCenterActivity).adapterSubject.value?.list?.get(value as Int)
                item?.read = 1
                target.adapterSubject.value?.notifyItemChanged(value as Int)
            }

            6 -> {
                value as Unit
                val dialog = PrivacyModeInfoFragment()
                dialog.showFragment((target as SettingActivity).supportFragmentManager)
            }

            // Footer and content are always opposite: true shows the content layout and hides the
            // footer, false does the reverse.
            7 -> (target as LottieListBinding).apply {
                value as Boolean
                footerLayout.setVisibility((!value).toVisibility())
                contentLayout.setVisibility(value.toVisibility())
            }

            8 -> (target as BlogFragment).apply {
                value as Boolean
                // The loading flag goes into the current adapter; nothing happens while the
                // adapter subject is empty.
                adapterSubject.value?.isLoading = value
            }

            9 -> {
                value as Unit
                (target as PromoCodeFragment).dismiss()
            }

            10 -> (target as ConstraintButtonListBinding).button.setVisibility((value as Boolean).toVisibility())
            11 -> (target as PromoBinding).title.setText(value as String)
            // Emits the Facebook value from the loaded contact data as a toast message; if the
            // data or that field is null, nothing is emitted.
            12 -> {
                value as Unit
                (target as ContactUsViewModel).contactUsData.value?.facebook?.let { target.toastMessage.onNext(it) }
            }

            13 -> {
                val viewModel = target as BlogListViewModel
                value as Unit

                // Only pushes true into isFirstLoad; no request is started in this branch.
                viewModel.isFirstLoad.onNext(true)
            }

            14 -> {
                val viewModel = target as BlogViewModel
                value as Unit
                viewModel.loadBlogs()
            }

            15 -> {
                val viewModel = target as LanguageViewModel
                val index: Int = value as Int
                // value indexes the languages list, whose items are ContactUsItem. A missing list
                // gives null, which falls to the empty else branch.
                val contact: ContactUsItem? = viewModel.languages.value?.get(index)
                when (contact?.type) {
                    ContactType.LIVE_CHAT -> viewModel.languageSelected.onNext(contact?.value.orEmpty())
                    ContactType.EMAIL -> viewModel.languageAvailable.onNext("mailto:${contact?.value}")
                    ContactType.WHATSAPP -> viewModel.languageAvailable.onNext("https://api.whatsapp.com/send?phone=${contact?.value}")
                    ContactType.TELEGRAM -> viewModel.languageAvailable.onNext("tg://resolve?domain=${contact?.value}")
                    ContactType.WECHAT -> viewModel.languageAvailable.onNext("weixin://${contact?.value}")
                    else -> {}
                }
            }

            16 -> {
                val viewModel = target as EventViewModel
                value as Unit
                viewModel.loadEvents()
            }

            17 -> {
                val viewModel = target as UserProfileViewModel
                value as Unit
                viewModel.buildUserProfile()
            }

            18 -> {
                value as Unit
                (target as PromotionDetailViewModel).retryRelay.onNext(Unit)
            }

            19 -> {
                (target as LoginViewModel).usernameSubject.onNext(
                    value as String
                )
            }

            20 -> {
                (target as PromoViewModel).promos.onNext(value as PromoArr?)
            }

            21 -> {
                (target as PromotionViewModel2).fetchPromotion()
            }

            22 -> {
                val vm = target as FingerprintViewModel
                val isValid: Boolean = value as Boolean
                // With isValid true and a saved password that fails StringUtils.isValidPassword,
                // the result is false with the invalid-password message. With no saved password,
                // or one that passes, it is true with the empty-password message id. isValid false
                // always gives false with the empty-password message.
                vm.verifiedPassword.onNext(
                    if (isValid) {
                        val password = vm.savedPassword.value
                        // A password that is present but breaks the rule is reported as invalid
                        if (password != null && !StringUtils.isValidPassword(password)) {
                            createValidateModel(
                                false,
                                errorMessageId = R.string.validation_password_invalid
                            )
                        } else {
                            createValidateModel(
                                isValid,
                                errorMessageId = R.string.validation_password_empty
                            )
                        }
                    } else {
                        createValidateModel(
                            isValid,
                            errorMessageId = R.string.validation_password_empty
                        )
                    }
                )
            }

            // Inverted: true hides the button and false shows it.
            23 -> (target as BankDetailsBinding).button.setVisibility((!(value as Boolean)).toVisibility())
            24 -> (target as FormBinding2).secondSpinner.setViewEnable(value as Boolean)
            // The cast is to String?, so a null value clears the text instead of throwing.
            25 -> (target as ListItemBinding).text3.text = (value as String?)
            26 -> {
                // value is ignored; the email dialog is shown on the parent fragment manager of
                // the VerifyRewardDialog target.
                VerifyEmailDialogFragment().showFragment((target as app.referral.VerifyRewardDialog).parentFragmentManager)
            }

            27 -> {
                val fragment = target as ReferralBonusFragment
                // value seeds the picker's date, and the chosen date goes to ReferralDateCallback,
                // which is built for the same fragment.
                DatePickerHelper.showDatePicker(
                    fragment.requireContext(), value as String, ReferralDateCallback(fragment), false
                )
            }

            // The cast allows null to reach submitList; nothing is submitted until the adapter
            // subject holds an adapter.
            28 -> (target as ReferralListFragment).adapter.value?.submitList(value as ArrayList<Referred>?)
            else -> (target as SpinnerButtonFormBinding).spinner.setOtpPrefixLabel(value as String)
        }
    }
}
