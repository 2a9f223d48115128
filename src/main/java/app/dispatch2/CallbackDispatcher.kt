/*
 * Routes each value it receives to one screen-level action, picked by the integer tag given at
 * construction, and casts the stored target to the type that tag expects. accept is the RxJava
 * Consumer entry point. Tags that only trigger work ignore the item; the rest cast it to a
 * Boolean, Float, String, list or model. A mismatched tag, target or item type therefore fails
 * with a ClassCastException. The same object can also act as a TabLayoutMediator tab strategy,
 * where only the target is used. Tag 0 builds both quick-action lists and attaches the click
 * listeners that move items between them.
 */
package app.dispatch2

import app.api.ApiService3
import app.binding.BankDetailsBinding
import app.binding.HtmlBinding
import app.binding.LottieListBinding
import app.binding.MainScreenBinding
import app.binding.PromoBinding
import app.binding.SettingBinding
import app.core.ActionRequest
import app.core.EventType
import app.dialog.VerifyPasswordDialogFragment
import app.home2.BlogListViewModel
import app.home2.BlogViewModel
import app.home2.ContactUsViewModel
import app.home2.AppUpdateViewModel
import app.home2.EventViewModel
import app.home2.MessageCenterViewModel
import app.home2.MessageCenterViewModel2
import app.home2.FingerprintViewModel
import app.home2.PromotionDetailViewModel
import app.home2.UserProfileViewModel
import app.home2.PromotionResponseHandler
import app.home2.ErrorResponseHandler
import app.home2.PromotionViewModel
import app.home2.PromotionViewModel2
import app.ui.LoadingState
import app.util.show
import app.util.toVisibility
import app.util.emit
import app.referral.VerifyEmailDialogFragment
import app.referral.VerifyMobileFragment
import app.referral.VerifyRewardDialog
import app.referral.ReferralListFragment
import app.account.BankAccountViewModel
import app.account.ClaimVerificationViewModel
import app.dialog.BlogFragment
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.evneren.twentyseven9.module.profile.ui.activity.CommissionActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.server.response.Blog
import com.evneren.twentyseven9.server.response.MessageData
import com.evneren.twentyseven9.server.response.QuickActions
import com.evneren.twentyseven9.server.response.Referral
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

/**
 * tag selects the branch in accept, and target is kept untyped and cast inside each branch, so one
 * instance is bound to exactly one kind of target.
 */
class CallbackDispatcher(private val tag: Int, private val target: Any) :
    Consumer<Any>, TabLayoutMediator.TabConfigurationStrategy {
    override fun accept(item: Any) {
        // Any tag value without its own branch falls through to the else branch, which treats
        // target as a ClaimVerificationViewModel.
        when (tag) {
            0 -> {
                run {
                    val self = target as QuickActionsViewModel
                    // Locked actions come from the app config; when the config or its quickActions
                    // is null this list is empty.
                    val fixedList =
                        self.sessionManager.appDataConfig?.quickActions?.locked ?: arrayListOf()
                    val editList = arrayListOf<QuickActions?>().apply {
                        addAll(self.sessionManager.appDataConfig?.quickActions?.editable ?: arrayListOf())
                    }

                    // The saved per-user selection is keyed by the prefix plus the username; with
                    // no userCover, string concatenation with null makes the key end in the text
                    // null.
                    val storedLoginUser: String? =
                        self.sessionManager.securityPreference.getString("QUICK_ACTIONS_LIST" +
                                self.sessionManager.userCover?.username)

                    // A missing or empty stored value yields an empty list; otherwise the JSON is
                    // parsed as an array of QuickActions and copied into a mutable list.
                    val storedUser: List<QuickActions?> =
                        if (storedLoginUser.isNullOrEmpty()) {
                            arrayListOf()
                        } else {
                            ArrayList(Gson().fromJson(storedLoginUser, Array<QuickActions?>::class.java).asList())
                        }

                    val allList = arrayListOf<QuickActions?>().apply {
                        addAll(storedUser)
                    }

                    // set fixed list
                    fixedList.forEach {
                        it?.editable = false
                    }
                    editList.forEach {
                        it?.editable = true
                    }
                    allList.forEach {
                        it?.editable = true
                    }

                    // Source list order is locked items, then the user's stored items, then a
                    // synthetic view-all entry that uses a drawable resource.
                    val retList = arrayListOf<QuickActions?>()
                    retList.addAll(fixedList)
                    retList.addAll(allList)
                    retList.add(
                        QuickActions(
                            "",
                            "view_all",
                            "view_all",
                            "",
                            true,
                            R.drawable.ic_quick_action_view_all,
                            false
                        )
                    )
                    self.sourceAdapter.value?.replaceItems(retList)


                    // The selected list keeps editable config items whose type is not already
                    // stored; for example, editable types A, B and C with stored A leave B and C.
                    val findInCategory: List<QuickActions?> =
                        editList.filter { obj -> allList.any { it?.type == obj?.type } }
                    val data = editList.toMutableList().apply {
                        removeAll(findInCategory)
                    }.let { ArrayList(it) }

                    // map is used only for its side effect of clearing added on each remaining
                    // item.
                    data.map {
                        it?.added = false
                    }

                    self.selectedAdapter.value?.replaceItems(data)

                    // Listeners are attached after the items are set; both capture this view model
                    // and read its adapters again at click time.
                    self.sourceAdapter.value?.let {
                        it.onClick = RemoveActionListener(self)
                    }

                    self.selectedAdapter.value?.let {
                        it.onClick = AddActionListener(self)
                    }

                }
            }
            1 -> {
                run {
                    val self = target as BlogActivity
                    // A null item is passed to setSelectedValue unchanged.
                    val selectedCategoryID = item as Int?
                    (self.categoryAdapter.value)?.setSelectedValue(
                        selectedCategoryID
                    )
                }
            }
            2 -> {
                run {
                    val self = target as MainScreenBinding
                    // true shows the list view and list layout and hides the default layout; false
                    // does the reverse.
                    val isDisplayList = item as Boolean
                    self.secondPage.listView.visibility = isDisplayList.toVisibility()
                    self.firstPage.defaultLayout.visibility = (!isDisplayList).toVisibility()
                    self.firstPage.listLayout.visibility = isDisplayList.toVisibility()
                }
            }
            3 -> {
                run {
                    (target as MessageCenterActivity).let {
                        // A null list is emitted as an empty list, but the adapter receives the
                        // null as is.
                        val messageList = item as ArrayList<MessageData>?
                        it.messagesSubject.emit(messageList ?: arrayListOf())
                        it.adapterSubject.value?.replaceItems(messageList)
                    }
                }
            }
            4 -> {
                run {
                    val self = target as SettingBinding
                    val visibility = item as Boolean
                    self.statusView.visibility = visibility.toVisibility()
                }
            }
            5 -> {
                run {
                    val self = target as LottieListBinding
                    // The item must be a Float, and it sets the animation's progress directly.
                    self.animationView.progress = item as Float
                }
            }
            6 -> {
                run {
                    val self = (target) as BlogFragment
                    self.blogAdapter.value?.updateItems(item as ArrayList<Blog?>?)
                }
            }
            7 -> {
                run {
                    (target as HtmlBinding).let {
                        it.contentText.text = item as String?
                    }
                }
            }
            8 -> {
                run {
                    (target as PromoBinding).let {
                        val link = item as String?
                        it.imageView.setImageURI(link)
                    }
                }
            }
            9 -> {
                (target as VerifyPasswordDialogFragment).apply {
                    // The verify-password action is posted on the event manager before the dialog
                    // dismisses itself.
                    eventSubscribeManagerLazy.value.post(
                        ActionRequest(EventType.VERIFY_PASSWORD)
                    )
                    dismiss()
                }
            }
            10 -> run {
                val viewModel = target as ContactUsViewModel
                // Only the instagram value of already loaded contact data is sent as a toast;
                // nothing happens when the data or the field is null.
                viewModel.contactUsData.value?.let { data ->
                    data.instagram?.let {
                        viewModel.toastMessage.emit(it)
                    }
                }
            }
            11 -> {
                run {
                    val self = target as AppUpdateViewModel

                    val responseData = self.coverState.value
                    val logList = responseData?.logData ?: arrayListOf()
                    self.logList.emit(logList)

                    // The title string id is chosen by log count: two or more entries give the
                    // plural title, zero or one the singular, and the id is emitted on
                    // progressPercent.
                    val titleVer = if (logList.size > 1) {
                        R.string.new_update_available_title_plural //Greater than 1 Version
                    } else {
                        R.string.new_update_available_title_singular // Just 1 Version
                    }

                    self.progressPercent.emit(titleVer)
                }
            }
            12 -> {
                (target as BlogListViewModel).run {
                    isFirstLoad.emit(true)
                }
            }
            13 -> {
                val self = (target) as BlogViewModel
                self.loadBlogs()
            }
            14 -> {
                (target as EventViewModel).apply {
                    loadEvents()
                }
            }
            15 -> {
                (target as UserProfileViewModel).apply {
                    buildUserProfile()
                }
            }
            16 -> {
                run {
                    val self = target as MessageCenterViewModel
                    self.scrollToTopEvent.emit(-1)
                }
            }
            17 -> run {
                (target as MessageCenterViewModel2).run {
                    this.messageData.emit(item as MessageData)
                }
            }
            18 -> {
                (target as PromotionDetailViewModel).run {
                    // Any CharSequence item is converted to a String before it is emitted.
                    promoId.emit((item as CharSequence).toString())
                }
            }
            19 -> {
                (target as PromotionViewModel).run {
                    // loading becomes true only when user info exists and has a non-empty access
                    // token.
                    loading.emit(!sessionManager.getUserInfo()?.accessToken.isNullOrEmpty())
                    val selectedLanguage = sessionManager.currency?.selectedLanguage
                    val selectedCurrency = sessionManager.currency?.currency
                    loadState.emit(LoadingState.LOADING)
                    // The promotion id is read from selectedPromoId at call time and may be null;
                    // success and failure go to the two handlers bound to this view model.
                    val promotionID = selectedPromoId.value
                    request(
                        RetrofitClient.retrofitProvider(ApiService3::class.java)
                            .fetchPromotionDetail(selectedLanguage, selectedCurrency, promotionID),
                        PromotionResponseHandler(this),
                        ErrorResponseHandler(this)
                    )
                }
            }
            20 -> {
                (target as PromotionViewModel2).run {
                    fetchPromotion()
                }
            }
            21 -> {
                (target as FingerprintViewModel).apply {
                    actionTrigger.emit(Unit)
                }
            }
            22 -> {
                run {
                    val self = target as BankDetailsBinding
                    // The item Boolean drives the status view nested inside the content layout.
                    self.contentLayout.statusView.visibility = (item as Boolean).toVisibility()
                }
            }
            24 -> {
                (target as MyProfileActivity).apply {
                    VerifyEmailDialogFragment().show(supportFragmentManager)
                }
            }
            25 -> {
                (target as MyReferralActivity).run {
                    val link = item as String?
                    if (link.isNullOrEmpty().not()) {
                        link?.let { this.copyToClipboard(link, it) }
                    } else {
                        this.showError(this.getString(R.string.common_error))
                    }
                }
            }
            26 -> {
                (target as VerifyRewardDialog).run {
                    VerifyMobileFragment().show(
                        parentFragmentManager
                    )
                }
            }
            27 -> {
                run {
                    val self = target as ReferralListFragment
                    // Items are appended rather than replaced, so each emission adds the next page
                    // after the current ones.
                    self.adapter.value?.addItems(item as ArrayList<Referral>?) // the next page
                }
            }
            28 -> {
                run {
                    val self = target as BankAccountViewModel
                    // User banks load only while no bank list has been emitted yet, so repeated
                    // triggers do not reload them.
                    if (self.bankList.value == null) {
                        self.loadUserBanks()
                    }
                }
            }
            else -> {
                run {
                    val self = target as ClaimVerificationViewModel
                    // This runs only when mobile verification is required and the mobile is
                    // explicitly unverified; a null reward or null flags skip the whole block.
                    if (self.verifyReward.value?.verifyMobile == true &&
                        self.verifyReward.value?.isMobileVerified == false
                    ) {
                        val mobileVerifyLink =
                            self.sessionManager.appDataConfig?.verifyReward?.verifyMobileLink
                        // With no link a failure event is emitted, otherwise the link is emitted
                        // as the message; verifyDialog is emitted in both cases.
                        if (mobileVerifyLink.isNullOrEmpty()) {
                            self.verifyFailure.emit(Unit)
                        } else {
                            self.sessionManager.appDataConfig?.verifyReward?.verifyMobileLink?.let {
                                self.verifyMessage.emit(
                                    it
                                )
                            }
                        }

                        self.verifyDialog.emit(Unit)
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val self = target as CommissionActivity
        // The page title, an empty string and whether the tab is first are handed to chooseString,
        // which picks the tab text.
        tab.setText(
            self.settingsHelper.chooseString(
                self.getString(R.string.referral_list_page_title),
                "",
                position == 0
            )
        )
    }
}
