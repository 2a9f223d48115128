/*
 * Routes values emitted by RxJava streams to many screen and view-model actions, with one Consumer
 * class serving all of them. The integer kind given at construction picks a branch of the when in
 * accept. That branch casts target to the object it drives and value to the payload type it
 * expects, so each kind must be paired with the matching target and stream. A mismatch throws
 * ClassCastException inside the subscriber. Most branches only forward the payload into a subject,
 * set a view property or start an activity. A few read session data, run a network request or
 * schedule work off the main thread.
 */
package app.dispatch2

import android.content.Intent
/* Left out of the build: import of the swiperefreshlayout internal left out below.
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
*/
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.model.ContactUsItem
import com.evneren.twentyseven9.server.response.ArticleData
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import com.evneren.twentyseven9.module.main.ui.activity.ContactUsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.server.response.BlogCategory
import com.evneren.twentyseven9.server.response.PromoArr
import com.evneren.twentyseven9.server.response.UserCover
import com.evneren.twentyseven9.server.response.VerifyReward
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import app.account.ClaimVerificationViewModel
import app.account.GetCodeCallback
import app.account.OtpViewModel
import app.account.PasswordChangeViewModel
import app.account.ProfileViewModel2
import app.account.ReferralLinkViewModel
import app.account.ReferralUserListViewModel
import app.account.VerifyErrorCallback
import app.api.ApiService
import app.binding.FormBinding2
import app.binding.ImageWebIncludeBinding
import app.binding.ListItemBinding
import app.binding.MainScreenBinding
import app.binding.SettingBinding
import app.core.ActionRequest
import app.core.EventType
import app.core.Function1Wrapper
import app.dialog.BlogFragment
import app.dialog.EventFragment
import app.dialog.PromoCodeFragment2
import app.dialog.VipWebFragment
import app.helper.ValidationHelper
import app.home2.CmsCallback
import app.home2.ContactUsViewModel
import app.home2.ErrorLogger
import app.home2.EventViewModel
import app.home2.LanguageViewModel
import app.home2.PromotionDetailViewModel
import app.home2.PromotionViewModel
import app.home2.PromotionViewModel2
import app.home2.UserProfileViewModel
import app.referral.ReferralListFragment
import app.ui.FunctionAdapter
import app.ui.LoadingState
import app.ui.SpinnerModel
import app.ui.WebViewParams
import app.util.AmountFormatter
import app.util.StringUtils
import app.util.UiExtensions
import app.enums.MenuType

/**
 * Holds the branch selector and the object it acts on, both fixed for the life of the instance. A
 * separate instance is created for each subscription that needs a different kind or target.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any,
/* Left out of the build: SwipeRefreshLayout.f_2 is a swiperefreshlayout internal that R8 merged in here (README); bi.b_2 is Consumer.
) : bi.b_2<Any?>, SwipeRefreshLayout.f_2 {
*/
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    /**
     * Needed because some branches cast value to generic types such as ArrayList<BlogCategory>,
     * which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // The constants are distinct, so branch order does not matter. Kind 10 and any number
        // outside 0 to 28 fall through to the else branch, which expects an OtpViewModel target.
        when (kind) {

            // HomeViewModel2 — quick action dispatch
            1 -> {
                val vm = target as HomeViewModel2
                // Here the payload is an index into the view model's quickActions list.
                val position = value as Int

                // If quickActions holds no value, the item and its type are both null, so no
                // branch below matches and the click does nothing.
                val selectedItem = vm.quickActions.value?.get(position)
                val type = selectedItem?.type
                val isGame = type == "game"

                when {
                    isGame -> {
                        // The return leaves accept entirely when there is no home cover or game
                        // list. This is harmless because nothing runs after the when.
                        val gameTypes =
                            vm.sessionManager.homeCover?.gameTypeList ?: return
                        // Matches on the item's gameType. If gameType is null, a null entry or an
                        // entry with a null type matches, because ?. yields null on both sides. If
                        // nothing matches, the click is silently dropped.
                        val matchedGame = gameTypes.firstOrNull {
                            it?.type == selectedItem?.gameType
                        } ?: return
                        vm.gameSubject.onNext(matchedGame)
                    }

                    // The event, vip and promotion branches share one pattern: ask the main screen
                    // to switch fragments, with the MenuType in the TYPE extra, and then emit
                    // defaultNavigation.
                    type == "event" -> {
                        vm.actionDispatcher.dispatch(
                            ActionRequest(
                                EventType.MAIN_SWITCH_FRAGMENT,
                                Intent().putExtra("TYPE", MenuType.EVENT),
                            )
                        )
                        vm.defaultNavigation.onNext(Unit)
                    }

                    type == "vip" -> {
                        vm.actionDispatcher.dispatch(
                            ActionRequest(
                                EventType.MAIN_SWITCH_FRAGMENT,
                                Intent().putExtra("TYPE", MenuType.VIP),
                            )
                        )
                        vm.defaultNavigation.onNext(Unit)
                    }

                    type == "promotion" -> {
                        vm.actionDispatcher.dispatch(
                            ActionRequest(
                                EventType.MAIN_SWITCH_FRAGMENT,
                                Intent().putExtra("TYPE", MenuType.PROMOTION),
                            )
                        )
                        vm.defaultNavigation.onNext(Unit)
                    }

                    type == "wallet" -> {
                        // Only an explicit false sends the user to login. A null isLoggedIn value
                        // is treated like logged in, and the wallet request is emitted.
                        if (vm.isLoggedIn.value == false)
                            vm.loginRequest.onNext(Unit)
                        else
                            vm.walletRequest.onNext(Unit)
                    }

                    type == "affiliate" -> {
                        // Falls back to an empty string, so the subject still emits when no
                        // affiliate URL is known.
                        vm.affiliateUrlSubject.onNext(
                            vm.sessionManager.homeCover?.affiliateUrl ?: ""
                        )
                    }

                    type == "referral" -> {
                        if (vm.isLoggedIn.value == false)
                            vm.loginRequest.onNext(Unit)
                        else
                            vm.referralRequest.onNext(Unit)
                    }

                    type == "blog" -> {
                        vm.blogRequest.onNext(Unit)
                    }

                    type == "profile" -> {
                        if (vm.isLoggedIn.value == false)
                            vm.loginRequest.onNext(Unit)
                        else
                            vm.profileRequest.onNext(Unit)
                    }

                    type == "language" -> {
                        vm.languageRequest.onNext(Unit)
                    }

                    type == "inbox" -> {
                        vm.inboxRequest.onNext(Unit)
                    }

                    type == "favourite" -> {
                        if (vm.isLoggedIn.value == false)
                            vm.loginRequest.onNext(Unit)
                        else
                            vm.favouriteRequest.onNext(Unit)
                    }

                    type == "livechat" -> {
                        // Only the currency code "THB" takes the first path. It reuses
                        // affiliateUrlSubject to open the cover's lineUrl. Every other currency,
                        // including an unknown one, requests live chat. Both paths then emit
                        // defaultNavigation.
                        val isTHB =
                            vm.sessionManager.getCurrency()?.currency == "THB"
                        if (isTHB) {
                            vm.affiliateUrlSubject.onNext(
                                vm.sessionManager.homeCover?.lineUrl ?: ""
                            )
                            vm.defaultNavigation.onNext(Unit)
                        } else {
                            vm.liveChatRequest.onNext(Unit)
                            vm.defaultNavigation.onNext(Unit)
                        }
                    }

                    type == "tnc" -> {
                        // The URL may be null and is passed on as is, together with the terms
                        // title resource.
                        val url = vm.sessionManager.homeCover?.tncUrl
                        vm.tncRequest.onNext(
                            WebViewParams(url, R.string.terms_page_terms_title)
                        )
                    }

                    type == "setting" -> {
                        vm.settingRequest.onNext(Unit)
                    }

                    type == "contact_us" -> {
                        vm.contactUsRequest.onNext(Unit)
                    }

                    type == "about_us" -> {
                        vm.aboutUsRequest.onNext(Unit)
                    }

                    type == "logout" -> {
                        vm.logoutRequest.onNext(Unit)
                    }

                    type == "view_all" -> {
                        vm.viewAllRequest.onNext(Unit)
                    }
                }
            }

            // SettingActivity — layout visibility
            5 -> {
                val binding = target as SettingBinding
                val isVisible = value as Boolean

                // Shows or hides the biometric row; the Boolean is mapped to a View visibility
                // value by UiExtensions.visibilityOf.
                binding.biometricLayout.visibility = UiExtensions.visibilityOf(isVisible)
            }

            // QuickActionsViewModel — balance update
            0 -> {
                val vm = target as QuickActionsViewModel
                val balanceUpdate = value as app.dashboard.QuickActionsAdapter
                // Pushes the emitted adapter into the view model's sourceAdapter subject for
                // whatever observes it.
                vm.sourceAdapter.onNext(balanceUpdate)
            }

            // BlogActivity — blog categories
            2 -> {
                val activity = target as BlogActivity
                val list = value as ArrayList<BlogCategory>

                // Mutates the emitted list itself by inserting a category built from an empty
                // first argument and the localized "all" label. For example, [News, Tips] becomes
                // [All, News, Tips] before it reaches the adapter.
                list.add(0, BlogCategory("", activity.getString(R.string.common_all)))
                // If categoryAdapter holds no adapter yet, the list is not applied.
                activity.categoryAdapter.value?.updateList(list)
            }

            // ContactUsActivity — contact info
            3 -> {
                val activity = target as ContactUsActivity
                val list = value as ArrayList<ContactUsItem>

                // Replaces the contact adapter's items, and is skipped when no adapter is held.
                activity.contactAdapter.value?.updateList(list)
            }

            // MainActivity — user header
            4 -> {
                val binding = target as MainScreenBinding
                val user = value as UserCover

                // The header shows the username, then the rank name wrapped in parentheses.
                binding.headerLayout.usernameText.text = StringUtils.toDisplayText(user.username)
                val header = binding.headerLayout
                header.rankText.text = "(${StringUtils.toDisplayText(user.rankName)})"
                // A null balance sets the text to null. Otherwise the amount is formatted with the
                // user's currency and the value 2 passed to AmountFormatter.format.
                header.balanceText.text = user.balance?.let { AmountFormatter.format(it, user.currency, 2) }
                header.rankImage.setImageURI(user.rankImg)
            }

            // BlogFragment — articles
            6 -> {
                val fragment = target as BlogFragment
                val articles = value as ArrayList<ArticleData>?

                fragment.articlesSubject.onNext(articles ?: ArrayList())

                // A null payload was replaced by an empty list, so the subject never receives
                // null. Emptiness is then read back from the subject's current value.
                val isEmpty = fragment.articlesSubject.value.isNullOrEmpty()
                if (!isEmpty) {
                    fragment.adapterSubject.value?.updateList(articles)
                } else {
                    // With no articles, the adapter is left alone and the view model's loading
                    // state switches to EMPTY.
                    fragment.viewModelLazy.value.loadingState.onNext(LoadingState.EMPTY)
                }
            }

            // EventFragment — open web page
            7 -> {
                val fragment = target as EventFragment
                val webPage = value as WebViewParams

                // Passes the page URL and title under the URL and STRING extra keys of the web
                // view activity.
                val intent = Intent(fragment.requireContext(), BaseWebViewActivity::class.java).apply {
                    putExtra("URL", webPage.url)
                    putExtra("STRING", webPage.title)
                }
                fragment.startActivity(intent)
            }

            // PromoCodeFragment2 — open wallet
            8 -> {
                val fragment = target as PromoCodeFragment2
                val promoArr = value as PromoArr

                // Opens the wallet screen; the promotion payload is not passed to it.
                val intent = Intent(fragment.requireContext(), WalletActivity::class.java)
                fragment.startActivity(intent)
            }

            // PromoDetailsFragment — bind content
            9 -> {
                val binding = target as ImageWebIncludeBinding
                val item = value as PromoArr

                binding.imageView.setImageURI(item.image?.imageUrl)
                binding.titleText.text = item.name
                // Prepends a style rule so images keep their aspect ratio and never exceed the
                // view width. Both the base URL and the history URL are null.
                binding.webView.loadDataWithBaseURL(
                    null,
                    "<style>img{display: inline;height: auto;max-width: 100%;}</style>${item.content}",
                    "text/html",
                    "UTF-8",
                    null,
                )
            }

            // VipWebFragment — reload
            11 -> {
                val fragment = target as VipWebFragment
                val ignored = value as Unit

                // Any emission simply reloads the VIP web content.
                fragment.loadWebContent()
            }

            // ContactUsViewModel — app version info
            12 -> {
                val vm = target as ContactUsViewModel
                val ignored = value as Unit

                // The version text is fixed. Test builds append the package name and the current
                // server URL, each on its own line.
                var versionInfo = "v1.3.0 (8)"
                if (vm.deviceManager.isTestBuild()) {
                    versionInfo += "\ncom.example.app\n${RetrofitClient.getServerUrl()}"
                }
                vm.statusMessage.onNext(versionInfo)

                // Translates the cover's contact-us CMS content and emits it. The chain stops
                // without emitting if the cover, the cms, the field or the translation is null.
                vm.sessionManager.homeCover?.cms?.cmsContactUs
                    ?.let { vm.languageManager.translate(it) }
                    ?.also { vm.contactUsData.onNext(it) }
            }

            // LanguageViewModel — translated contact data
            13 -> {
                val vm = target as LanguageViewModel
                val ignored = value as Unit

                // Builds the contact list on an IO thread and delivers it on the main thread. The
                // result goes to CmsCallback through Function1Wrapper, and errors go to the shared
                // logger through FunctionAdapter.
                vm.sessionManager.homeCover?.cms?.cmsContactUs
                    ?.let { vm.languageManager.translate(it) }
                    ?.let { translated ->
                        Observable.fromCallable { vm.buildContactList(translated) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                Function1Wrapper(9, CmsCallback(vm)),
                                FunctionAdapter(8, ErrorLogger.logger),
                            )
                    }
            }

            // EventViewModel — update login state and reload
            14 -> {
                val vm = target as EventViewModel
                val ignored = value as Unit
                // Emits true only when stored user info has a non-empty access token. Missing user
                // info gives false. Events are then reloaded.
                vm.loading.onNext(!vm.sessionManager.getUserInfo()?.accessToken.isNullOrEmpty())
                vm.loadEvents()
            }

            // UserProfileViewModel — rebuild user profile
            15 -> {
                val vm = target as UserProfileViewModel
                val ignored = value as Unit
                vm.buildUserProfile()
            }

            // PromotionDetailViewModel — promo code validation
            16 -> {
                val vm = target as PromotionDetailViewModel
                val hasError = value as Boolean

                // Posts the empty-promo-code validation state to the promotion view model's
                // promotion field.
                ValidationHelper.postValidation(R.string.validation_promo_code_empty, hasError, null, 2, vm.promotion)
            }

            // PromotionViewModel — register clicked
            17 -> {
                val vm = target as PromotionViewModel
                val ignored = value as Unit
                // Any emission is forwarded as a register request.
                vm.onRegisterRequested.onNext(Unit)
            }

            // PromotionViewModel2 — update login state and reload
            18 -> {
                val vm = target as PromotionViewModel2
                val ignored = value as Unit
                // Same token check as the event view model: true only with a non-empty access
                // token, followed by a fresh promotion fetch.
                vm.isLoading.onNext(!vm.sessionManager.getUserInfo()?.accessToken.isNullOrEmpty())
                vm.fetchPromotion()
            }

            // BankDetailsActivity — finish
            19 -> {
                val activity = target as BankDetailsActivity
                val ignored = value as Unit
                // Any emission closes the bank details screen.
                activity.finish()
            }

            // MyProfileActivity — submit button visibility
            20 -> {
                val binding = target as FormBinding2
                val isVisible = value as Boolean

                // Toggles the submit button with the same Boolean-to-visibility mapping used for
                // the biometric row.
                binding.submitButton.visibility = UiExtensions.visibilityOf(isVisible)
            }

            // MyProfileActivity — open spinner picker
            21 -> {
                val activity = target as MyProfileActivity
                val spinnerData = value as SpinnerModel

                // Hands the whole SpinnerModel to the picker activity under the OBJECT extra;
                // packageContext serves as the launching context.
                val intent = Intent(activity.packageContext, SpinnerPickerActivity::class.java).apply {
                    putExtra("OBJECT", spinnerData)
                }
                activity.startActivity(intent)
            }

            // ProfileActivity — bind text
            22 -> {
                val binding = target as ListItemBinding
                // A null payload is passed straight to setText.
                val text = value as String?

                binding.text4.setText(text)
            }

            // ReferralListFragment — verified visibility
            23 -> {
                val fragment = target as ReferralListFragment
                val isVisible = value as Boolean

                // The verified flag is applied only if the adapter already exists. A value emitted
                // before that is not replayed here.
                fragment.adapter.value?.let {
                    it.showVerified = isVisible
                }
            }

            // ProfileViewModel2 — display user name
            24 -> {
                val vm = target as ProfileViewModel2
                // Forwards the name, null included, into the userName subject.
                val name = value as String?
                vm.userName.onNext(name)
            }

            // ClaimVerificationViewModel — verify reward received
            25 -> {
                val vm = target as ClaimVerificationViewModel
                // Forwards the reward, null included, into the verifyReward subject.
                val reward = value as VerifyReward?

                vm.verifyReward.onNext(reward)
            }

            // ReferralUserListViewModel — reload
            26 -> {
                val vm = target as ReferralUserListViewModel
                val ignored = value as Unit
                // Signals loading before the reload starts, so the indicator is up while the
                // request runs.
                vm.loadingSubject.onNext(true)
                vm.loadReferralUsers()
            }

            // ReferralLinkViewModel — share referral link
            27 -> {
                val vm = target as ReferralLinkViewModel
                val ignored = value as Unit

                // Copies the current referral link into referralCode. Nothing is emitted while the
                // link subject holds no value.
                val link = vm.referralLink.value
                link?.let { vm.referralCode.onNext(it) }
            }

            // PasswordChangeViewModel — password changed
            28 -> {
                val vm = target as PasswordChangeViewModel
                val ignored = value as Unit
                // Any emission marks the password change as done.
                vm.passwordChanged.onNext(Unit)
            }

            // OtpViewModel — request OTP code
            else -> {
                // Also reached by kind 10 and by any other unlisted kind.
                val vm = target as OtpViewModel
                val ignored = value as Unit

                // The language and currency come from two separate getCurrency calls. Either one
                // is null when no currency info is stored, and is sent as null.
                val langId = vm.sessionManager.getCurrency()?.selectedLanguage
                val currencyCode = vm.sessionManager.getCurrency()?.currency

                // Loading is displayed before the request is issued. GetCodeCallback handles the
                // reply, and VerifyErrorCallback handles failures.
                vm.loadingState.onNext(LoadingState.DISPLAY_LOADING)
                vm.executeRequest(
                    RetrofitClient.retrofitProvider(ApiService::class.java).requestOtp(langId, currencyCode),
                    GetCodeCallback(vm),
                    VerifyErrorCallback(vm),
                )
            }
        }
    }
}
