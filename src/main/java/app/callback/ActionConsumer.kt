/*
 * Runs one of many UI or view-model actions as an RxJava Consumer, chosen by the integer kind
 * fixed at construction. Each branch casts target, and where it uses one the emitted item, to the
 * types it expects, so a kind paired with the wrong target or item fails with a ClassCastException
 * inside accept. Most branches push values into the target's subjects, write preferences, start
 * activities or show fragments. Kind 15 instead starts a background download whose progress, error
 * and completion go to three separate handlers. Any kind outside 0 to 28 falls through to the
 * ListItemBinding branch at the end.
 */
package app.callback

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.content.FileProvider

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.AboutUsActivity
import com.evneren.twentyseven9.module.main.ui.activity.ContactUsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.server.body.ApplyPromotionParam
import com.evneren.twentyseven9.server.response.PromoContentType
import com.evneren.twentyseven9.server.response.QuickActions
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.api.PromotionApiService
import app.auth.ui.LoginFragment
import app.adapter2.UserBankAdapter
import app.base.DashboardQuickActionType
import app.ui.FragmentListAdapter
import app.base.FunctionConsumer
import app.ui.LoadingState
import app.base.PromoStatus
import app.ui.WebViewParams
import app.binding.HtmlBinding
import app.binding.ListItemBinding
import app.binding.LottieListBinding
import app.binding.SettingBinding
import app.core.ActionRequest
import app.core.AppUpdateDownloader
import app.core.EventType
import app.core.Function1Wrapper
import app.dashboard.QuickActionsAdapter
import app.dialog.AppUpdateDialogFragment
import app.dialog.EventFragment
import app.dialog.PrivacyModeInfoFragment as InfoDialogFragment
import app.dialog.PromoCodeFragment2
import app.dialog.PromotionFragment
import app.adapter.EventCampaignAdapter
import gamemodel.GameProviderModel
import app.dispatch2.AnnouncementViewModel
import app.dispatch2.GameProviderViewModel
import app.home.PromotionLoader
import app.dispatch2.QuickActionsViewModel
import app.referral.VerifyMobileFragment
import app.util.isAllValid
import app.util.showFragment
import app.util.visibilityOf
import app.home2.AppUpdateErrorHandler
import app.home2.AppUpdateViewModel
import app.home2.BlogListViewModel
import app.home2.BlogViewModel
import app.home2.ContactUsViewModel
import app.viewmodel.DownloadProgressHandler
import app.home2.EventViewModel
import app.home2.PromotionViewModel as LoginViewModel
import app.home2.MessageCenterViewModel
import app.home2.MessageCenterViewModel2
import app.home2.PromoCodeErrorHandler
import app.home2.PromoViewModel
import app.home2.PromotionDetailViewModel
import app.home2.PromotionViewModel2
import app.auth.RegisterViewModel
import app.home2.RootResponseHandler
import app.home2.UpdateDownloadAction

/**
 * Because kind is fixed per instance, each ActionConsumer performs exactly one action, and the
 * target reference is kept for as long as the consumer lives.
 */
class ActionConsumer(val kind: Int, val target: Any) : Consumer<Any> {
    override fun accept(item: Any) {
        when (kind) {
            0 -> {
                // The emitted item is ignored here; any emission just triggers a reload.
                val vm = target as ProductListViewModel
                vm.loadProducts()
            }
            1 -> {
                val vm = target as AnnouncementViewModel
                // The flag is saved before the date is computed, so it is stored even when
                // checkInDate returns null; an unset isChecked is saved as false.
                vm.sessionManager.apply {
                    sharedPreference.preferences().edit()
                        .putBoolean("APP_PREFERENCE_SHOWN_DAILY_CHECK_IN", (vm.isChecked.value ?: false))
                        .apply()
                }

                // Comparing with true maps a null value to false, the same default that was used
                // for the preference above.
                val checked = vm.isChecked.value == true

                // The date uses the day, an abbreviated month name and a four-digit year in the
                // device locale, so the month text varies with the locale.
                val today = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
                val checkInDate = vm.resourceManager.checkInDate(today, "", checked)
                // The date preference and dailyCheckInDate change only when checkInDate returns a value.
                // retryEvent below fires either way.
                if (checkInDate != null) {
                    vm.sessionManager.apply {
                        sharedPreference.putString("APP_PREFERENCE_DATE_FOR_DAILY_CHECK_IN", checkInDate)
                        dailyCheckInDate = checkInDate
                    }
                }

                vm.retryEvent.onNext(Unit)
            }
            2 -> {
                val vm = target as GameProviderViewModel
                // The item is used as an index into gameProviders, and a null list leaves
                // selectedProvider null.
                val translatedId = item as Int
                val selectedProvider = vm.gameProviders.value?.get(translatedId)
                val directLogin = selectedProvider?.directLogin == true
                // Login is needed when the provider has directLogin or requiredAuth. Otherwise it
                // is needed only for the live-dealer game type or the abs_wallet wallet, so a
                // provider with both flags false, in another game type and another wallet, gives
                // false.
                val needToLogin = if (!directLogin && selectedProvider?.requiredAuth != true) {
                    vm.selectedGameType.value?.id == "live-dealer" || selectedProvider?.wallet == "abs_wallet"
                } else {
                    true
                }
                // loadEvent fires only when login is needed and loading is exactly false. A null
                // loading value, like every case needing no login, goes to errorEvent with the
                // index, the game type's name and id, and the provider list.
                if (needToLogin && vm.loading.value == false) {
                    vm.loadEvent.onNext(Unit)
                } else {
                    val name = vm.selectedGameType.value?.name
                    val id = vm.selectedGameType.value?.id
                    val params = GameProviderModel(translatedId, name, id, vm.gameProviders.value ?: arrayListOf())
                    vm.errorEvent.onNext(params)
                }
            }
            3 -> {
                val vm = target as QuickActionsViewModel
                // The safe cast of a null value gives null, so a missing adapter leads to an empty
                // list being saved.
                val adapter = vm.sourceAdapter.value as QuickActionsAdapter?
                val editableActions = adapter?.components?.filter { it?.editable == true && it.type != "view_all" }
                // Only editable components other than view_all are kept.
                val allQuickActionList = ArrayList(editableActions ?: ArrayList<QuickActions?>())
                vm.sessionManager.apply {
                    // The key ends with the username, and with a null userInfo the string
                    // concatenation appends the text null.
                    securityPreference.putString("QUICK_ACTIONS_LIST" + userInfo?.username, Gson().toJson(allQuickActionList))
                }
                // The list is saved before UPDATE_QUICK_ACTION is published, so it is already
                // stored when the event goes out.
                vm.eventSubscribeManager.publish(ActionRequest(EventType.UPDATE_QUICK_ACTION))
                vm.verifyRewardEvent.onNext(Unit)
            }
            4 -> {
                val vm = target as AboutUsActivity
                val content = item as String?
                vm.binding.descriptionText.text = content
            }
            5 -> {
                val vm = target as ContactUsActivity
                // A null number produces the URI tel:null, and ACTION_DIAL only opens the dialer
                // with the number filled in.
                val phoneNumber = item as String?
                vm.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}")))
            }
            6 -> {
                val switchView = target as SettingBinding
                val isChecked = item as Boolean
                switchView.switchView.isChecked = isChecked
            }
            7 -> {
                val vm = target as LottieListBinding
                val show = item as Boolean
                // The header and firstButton always get the same visibility, both derived from the
                // negated flag.
                vm.headerBinding.root.visibility = (!show).visibilityOf
                val layoutChecker = (!show).visibilityOf
                vm.firstButton.visibility = layoutChecker
            }
            8 -> {
                val vm = target as AppUpdateDialogFragment
                val file = item as File
                // FileProvider turns the downloaded file into a content URI, and the read-grant
                // flag lets the package installer open it. The authority must match the provider
                // declared in the manifest.
                val uri = FileProvider.getUriForFile(vm.requireContext(), "com.evneren.twentyseven9.fileprovider", file)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                vm.startActivity(intent)
            }
            9 -> {
                val vm = target as EventFragment
                // If eventSubject holds no adapter, the list is dropped without effect.
                val eventList = item as ArrayList<*>?
                val eventAdapter = vm.eventSubject.value as EventCampaignAdapter?
                eventAdapter?.updateList(eventList)
            }
            10 -> {
                val vm = target as HtmlBinding
                val description = item as String?
                val css = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
                // The style block is prepended so images scale to the WebView width. A null
                // description is appended as the text null, because plus converts it with
                // toString.
                vm.webView.loadDataWithBaseURL(null, css.plus(description), "text/html", "UTF-8", null)
            }
            11 -> {
                val vm = target as PromoCodeFragment2
                LoginFragment().showFragment(vm.childFragmentManager)
            }
            12 -> {
                val vm = target as PromotionFragment
                @Suppress("UNCHECKED_CAST")
                val promo = item as ArrayList<PromoContentType?>

                // A new adapter is built on every emission, replacing the previous pages. Each
                // promo becomes a PromoCodeFragment2 whose STRING argument holds that promo's id.
                val promoAdapter = FragmentListAdapter(vm)
                for (i in promo) {
                    val fragment = PromoCodeFragment2().apply {
                        arguments = Bundle().apply {
                            putString("STRING", i?.id)
                        }
                    }
                    promoAdapter.addFragment(fragment)
                }

                vm.binding.pager.adapter = promoAdapter

                // Tab titles come from the same list by position, so tab order matches page order.
                // A null entry or a null name gives the title null through toString.
                TabLayoutMediator(vm.binding.tabs, vm.binding.pager) { tab, position ->
                    tab.text = promo[position]?.name.toString()
                }.attach()

                // Keeps one page on each side of the current one alive.
                vm.binding.pager.offscreenPageLimit = 1
            }
            13 -> {
                val vm = target as InfoDialogFragment
                vm.dismiss()
            }
            14 -> {
                val vm = target as ContactUsViewModel
                // The twitter value becomes the toast message only when it is non-null.
                vm.contactUsData.value?.twitter?.let {
                    vm.toastMessage.onNext(it)
                }
            }
            15 -> {
                val vm = target as AppUpdateViewModel
                // Loading and the downloading text are emitted before the download starts. Link
                // and filename are both null when coverState holds no value.
                vm.isLoading.onNext(true)
                vm.progressPercent.onNext(R.string.new_update_downloading)
                val downloadLink = vm.coverState.value?.latestApkLink
                val fileName = vm.coverState.value?.filename
                // Subscription and observation both run on the io scheduler, so the progress,
                // error and completion handlers are called off the main thread.
                Observable.create(AppUpdateDownloader(downloadLink, fileName, vm.downloadManager))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        FunctionConsumer(9, DownloadProgressHandler(vm)),
                        Function1Wrapper(8, AppUpdateErrorHandler(vm)),
                        UpdateDownloadAction(vm)
                    )
            }
            16 -> {
                val vm = target as BlogListViewModel
                val position = item as Int
                // Nothing is emitted when no article exists at the position.
                vm.articles.value?.get(position)?.let { article ->
                    val data = WebViewParams(article.url, null, article.title, 1)
                    vm.blogListState.onNext(data)
                }
            }
            17 -> {
                val vm = target as BlogViewModel
                vm.loadBlogs()
            }
            18 -> {
                val vm = target as EventViewModel
                vm.loadEvents()
            }
            19 -> {
                val vm = target as MessageCenterViewModel
                vm.loadMessages()
            }
            20 -> {
                val vm = target as MessageCenterViewModel2
                // Title and body are emitted separately, each only when non-null.
                vm.messageData.value?.title?.let {
                    vm.messageTitle.onNext(it)
                }
                vm.messageData.value?.content?.let {
                    vm.messageBody.onNext(it)
                }
            }
            21 -> {
                val vm = target as PromotionDetailViewModel
                vm.run {
                    // A new observation of promotionCode is registered every time this branch
                    // runs.
                    observe(promotionCode.map { it.isNotEmpty() }, PromotionLoader(16, vm))

                    // The request is sent only when isAllValid accepts promotion. Loading is shown
                    // first, and RootResponseHandler or PromoCodeErrorHandler receives the result
                    // or the error.
                    if (isAllValid(listOf(promotion))) {
                        val param = ApplyPromotionParam().apply {
                            promoCode = promotionCode.value
                        }

                        loadState.onNext(LoadingState.DISPLAY_LOADING)

                        requestApi(
                            RetrofitClient.retrofitProvider(PromotionApiService::class.java).applyPromotion(param),
                            RootResponseHandler(vm),
                            PromoCodeErrorHandler(vm)
                        )
                    }
                }
            }
            22 -> {
                val loginViewModel = target as LoginViewModel
                val translatedId = item as Int
                // The item indexes promoList, and a missing entry or a null list emits nothing.
                val param = loginViewModel.promoList.value?.get(translatedId)
                param?.let {
                    loginViewModel.selectedPromo.onNext(it)
                }
            }
            23 -> {
                val vm = target as PromoViewModel
                vm.retryRelay.onNext(Unit)
            }
            24 -> {
                val vm = target as PromotionViewModel2
                val params = item as ActionRequest
                // Only UPDATE_QUICK_ACTION is handled; every other action is ignored.
                when (params.action) {
                    EventType.UPDATE_QUICK_ACTION -> {
                        params.intent?.let { intent ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                intent.getSerializableExtra("OBJECT", PromoStatus::class.java)?.let {
                                    vm.promoStatus.onNext(it)
                                }
                            } else {
                                (intent.getSerializableExtra("OBJECT") as? PromoStatus)?.let {
                                    vm.promoStatus.onNext(it)
                                }
                            }
                        }
                        // This reads promoStatus after the update, so an intent without the extra
                        // leaves the earlier value in place. Only WITHDRAW selects the content
                        // type at positionSelected and refetches.
                        if (vm.promoStatus.value?.actionType == DashboardQuickActionType.WITHDRAW) {
                            vm.run {
                                promoStatus.value?.also { e ->
                                    promoContentTypes.value?.get(e.positionSelected)?.also { m -> selectedContentType.onNext(m) }
                                }
                                fetchPromotion()
                            }
                        }
                    }
                    else -> {}
                }
            }
            25 -> {
                val vm = target as RegisterViewModel
                val text = item as CharSequence
                // The CharSequence is converted to String before it is pushed.
                vm.inputText.onNext(text.toString())
            }
            26 -> {
                val vm = target as BankDetailsActivity
                val userBanks = item as ArrayList<*>?
                val adapter = vm.adapterSubject.value as UserBankAdapter?
                adapter?.updateList(userBanks)
            }
            27 -> {
                val myProfileActivity = target as MyProfileActivity
                VerifyMobileFragment().showFragment(myProfileActivity.supportFragmentManager)
            }
            28 -> {
                val vm = target as MyReferralActivity
                val shareLink = item as String?
                if (!shareLink.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareLink)
                    }
                    vm.startActivity(Intent.createChooser(intent, shareLink))
                } else {
                    vm.showMessageOnUiThread(vm.getString(R.string.common_error))
                }
            }
            else -> {
                // Reached for any kind not matched above.
                val vm = target as ListItemBinding
                val show = item as Boolean
                vm.card2.visibility = show.visibilityOf
            }
        }
    }
}
