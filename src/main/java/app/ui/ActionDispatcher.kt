/*
 * Routes each value it receives to one UI or view-model action, chosen by the integer kind fixed
 * at construction. The target is cast to the type that kind expects, and the value to that kind's
 * payload type, so a caller that pairs kind, target and payload wrongly gets a cast exception at
 * runtime. Kinds 0 to 28 each have their own branch, and every other kind runs the
 * GameProviderViewModel branch. Branches that touch views from a fragment or activity post through
 * runOnUiThread, so the work runs on the main thread whatever thread calls accept.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.auth.CurrencySelectErrorHandler
import app.auth.CurrencySelectSuccessHandler
import app.auth.CurrencyViewModel
import app.auth.StartupViewModel
import app.auth.SecuritySettingsViewModel
import app.auth.ui.FingerprintFragment
import app.auth.ui.LoginFragment
import app.auth.ui.ResetPasswordFragment
import app.binding.RecyclerButtonBinding
import app.binding.RelativeImageBinding
import app.binding.SpinnerFormBinding2
import app.binding.TabbedPagerBinding
import app.callback.ChangePasswordViewModel
import app.callback.ProductCoverViewModel
import app.callback.ProductListViewModel
import app.model.CurrencySelection
import app.dispatch2.AnnouncementViewModel
import app.dispatch2.GameProviderViewModel
import app.game.AuthenticateGameFragment
import app.game.ChangeGamePasswordDialogFragment
import app.home.AnnouncementFragment
import app.home.ListFragment
import app.home.TabsFragment
import app.home.TabsPageCallback
import app.ui.helpers.FavouriteDeleteCallback
import app.dispatch3.MultiActionRunnable
import app.util.UiExtensions
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.body.LogoutParams
import com.evneren.twentyseven9.server.response.Announcements
import com.evneren.twentyseven9.server.response.AppVersionCover
import com.evneren.twentyseven9.server.response.Currency
import com.evneren.twentyseven9.server.response.ProductListCover
import gamemodel.GameModel
import gamemodel.GameProviderModel

/**
 * kind and target are read-only and accept keeps no other state, so repeated calls on one instance
 * only re-run the same branch with a new payload.
 */
class ActionDispatcher(val kind: Int, val target: Any) : Consumer<Any> {
    /**
     * The parameter is declared as non-null Any, so Kotlin rejects a null payload before the when
     * runs, and the nullable casts below only ever see non-null values.
     */
    override fun accept(it: Any) {
        // There is no range check: kind 29, or any negative kind, falls to the else branch and
        // casts target to GameProviderViewModel.
        when (kind) {
            0 -> {
                val act = target as BaseActivity
                // An empty string shows no toast; any other text is posted to the UI thread before
                // popupToast runs.
                val msg = it as String?
                if (!msg.isNullOrEmpty()) {
                    act.runOnUiThread { act.popupToast(msg) }
                }
            }
            1 -> {
                val frag = target as BaseBottomSheetFragment
                // The payload is a string resource id, which getString resolves to text inside the
                // posted block.
                val id = it as Int?
                if (id == null) return
                // Nothing is posted while the host activity is finishing, so no toast appears
                // during teardown.
                if (frag.requireActivity().isFinishing) return
                frag.requireActivity().runOnUiThread {
                    frag.showToast(frag.getString(id))
                }
            }
            2 -> {
                val base = target as BaseDialogFragment
                // A state that is not listed, or a null status, reaches the empty else branch and
                // changes nothing.
                val status = it as LoadingState?
                // UI work is posted only while the fragment is still attached
                when (status) {
                    LoadingState.DISPLAY_LOADING -> {
                        // The activity check and requireActivity are separate reads, so the try
                        // covers a detach between them; any failure is only logged.
                        try {
                            if (base.activity != null) {
                                // DISPLAY_LOADING posts ConnectionStateAction with argument 1,
                                // while LOADING below posts it with argument 0.
                                base.requireActivity().runOnUiThread(ConnectionStateAction(base, 1))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.SUCCESS -> {
                        try {
                            if (base.activity != null) {
                                base.requireActivity().runOnUiThread { base.hideLoading() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.LOADING -> {
                        // LOADING, NO_INTERNET, FAIL and EMPTY stop the refresh spinner directly
                        // on the calling thread, outside the try. DISPLAY_LOADING and SUCCESS
                        // leave it as it is, and a null layout is skipped.
                        base.swipeRefreshLayout?.isRefreshing = false
                        try {
                            if (base.activity != null) {
                                base.requireActivity().runOnUiThread(ConnectionStateAction(base, 0))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.NO_INTERNET -> {
                        base.swipeRefreshLayout?.isRefreshing = false
                        try {
                            if (base.activity != null) {
                                base.requireActivity().runOnUiThread(MultiActionRunnable(8, base))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // FAIL and EMPTY end the same way as SUCCESS, by hiding the loading view, and
                    // they also stop the refresh spinner.
                    LoadingState.FAIL, LoadingState.EMPTY -> {
                        base.swipeRefreshLayout?.isRefreshing = false
                        try {
                            if (base.activity != null) {
                                base.requireActivity().runOnUiThread { base.hideLoading() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {

                    }
                }
            }
            3 -> {
                val frag = target as BaseFragment
                // Unlike kind 0, this branch returns early on empty text and also checks whether
                // the activity is finishing.
                val msg = it as String?
                if (msg.isNullOrEmpty()) return
                if (frag.requireActivity().isFinishing) return
                frag.requireActivity().runOnUiThread {
                    frag.popupToast(msg)
                }
            }
            4 -> {
                val spin = target as SpinnerPickerActivity
                // Without a support action bar the title is not applied.
                val title = it as String?
                spin.supportActionBar?.setTitle(title)
            }
            5 -> {
                val spl = target as CustomSplashScreenActivity
                val p = it as AppVersionCover
                spl.checkAppVersion(p)
            }
            6 -> {
                val fpa = target as FingerprintActivity
                // The cast only checks that the payload is Unit; any other value throws before
                // navigation starts.
                it as Unit
                fpa.startActivity(Intent(fpa.packageContext, MainActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK discards the existing task, so
                    // MainActivity becomes the only activity on the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                // Finishing after startActivity closes this screen even where it would otherwise
                // survive in another task.
                fpa.finish()
            }
            7 -> {
                val binding = target as SpinnerFormBinding2
                val c = it as Currency
                // The country picker is driven by the selected currency's mobile code and flag.
                binding.mobileInput.setCountry(c.mobileCode, c.flag)
            }
            8 -> {
                val a = target as LineRegisterActivity
                val p = it as WebViewParams
                a.startActivity(Intent(a.packageContext, BaseWebViewActivity::class.java).apply {
                    // Branches 8 and 11 build the same web view intent with the same "URL" and
                    // "INT" extra keys, so a change to those keys must be made in both.
                    putExtra("URL", p.url)
                    putExtra("INT", p.titleId)
                })
            }
            9 -> {
                val a = target as RegionLanguageActivity
                it as Unit
                a.startActivity(
                    Intent(
                        a.packageContext,
                        CustomSplashScreenActivity::class.java
                    ).apply {
                        // Clearing the task makes CustomSplashScreenActivity the new root, so back
                        // navigation cannot return to the region screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                a.finish()
            }
            10 -> {
                val a = target as SplashScreenActivity
                it as Unit
                a.startActivity(Intent(a.packageContext, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                a.finish()
            }
            11 -> {
                val frag = target as FingerprintFragment
                val p = it as WebViewParams
                val a = Intent(frag.requireContext(), BaseWebViewActivity::class.java).apply {
                    putExtra("URL", p.url)
                    putExtra("INT", p.titleId)
                }
                frag.startActivity(a)
            }
            12 -> {
                val frag = target as ResetPasswordFragment
                it as Unit
                val loginFragment = LoginFragment()
                // LoginFragment is shown on the activity's fragment manager; this branch does not
                // remove or dismiss the reset-password fragment.
                UiExtensions.showFragment(loginFragment, frag.requireActivity().supportFragmentManager)
            }
            13 -> {
                val vm = target as SecuritySettingsViewModel
                it as Unit
                val pinConfirm = vm.pinConfirmText.value
                // Only the confirmation text is encrypted with the keystore manager; when it is
                // null, null is stored as the password entry.
                val encrypted = pinConfirm?.let { vm.keystoreSecurityManager.encrypt(it) }
                val userName = vm.pinText.value
                // The pinText value is stored under the username key, and both writes come before
                // pinSubmitEvent emits.
                vm.securityPreference.putString("SAVED_FINGERPRINT_USERNAME", userName)
                vm.securityPreference.putString("SAVED_FINGERPRINT_PASSWORD", encrypted)
                vm.pinSubmitEvent.onNext(Unit)
            }
            14 -> {
                val vm = target as CurrencyViewModel
                val currency = it as CurrencySelection
                val params = LogoutParams()
                val sessionManager = vm.sessionManager
                // Language and currency for the logout call come from the currency currently
                // stored in the session, not from the new selection, which only reaches the
                // success handler.
                params.language = sessionManager.getSelectedCurrency()?.selectedLanguage
                params.cur = sessionManager.getSelectedCurrency()?.currency
                // The loading state is emitted before the request starts, so observers show
                // progress first.
                vm.loadingState.onNext(LoadingState.DISPLAY_LOADING)
                // On success CurrencySelectSuccessHandler receives the view model and the new
                // selection; on error only the view model is passed on.
                vm.request(
                    vm.accountRepository.logout(params),
                    CurrencySelectSuccessHandler(vm, currency),
                    CurrencySelectErrorHandler(vm)
                )
            }
            15 -> {
                val vm = target as StartupViewModel
                it as Unit
                // The payload carries no data; each Unit emission triggers one more app version
                // fetch.
                vm.fetchAppVersion()
            }
            16 -> {
                val a = target as FavouriteGameActivity
                it as Unit
                val fragmentManager = a.supportFragmentManager
                val title = a.getString(R.string.my_favourite_game_title)
                val message = a.getString(R.string.fav_game_delete_all_msg)
                val confirm = a.getString(R.string.common_confirm)
                val cancel = a.getString(R.string.common_cancel)
                // The delete callback is assigned directly as a field on the dialog instance, not
                // passed through the bundle.
                val callback = FavouriteDeleteCallback(a)
                val dialog = CommonDialogFragment()
                dialog.callback = callback
                val bundle = Bundle()
                // Title, message, confirm and cancel go under "STRING" to "STRING4" in that order,
                // so the dialog must read them with the same keys.
                bundle.putString("STRING", title)
                bundle.putString("STRING2", message)
                bundle.putString("STRING3", confirm)
                bundle.putString("STRING4", cancel)
                dialog.arguments = bundle
                UiExtensions.showFragment(dialog, fragmentManager)
            }
            17 -> {
                val a = target as GameVendorActivity
                it as Unit
                val loginFragment = LoginFragment()
                // This shows a fresh LoginFragment each time the payload arrives.
                UiExtensions.showFragment(loginFragment, a.supportFragmentManager)
            }
            18 -> {
                val frag = target as AuthenticateGameFragment
                val raw = it as String
                // Fall back to http when the URL has no scheme
                val normalized = when {
                    raw.startsWith("https://") -> raw
                    raw.startsWith("http://") -> raw
                    else -> "http://$raw"
                }
                // An ACTION_VIEW intent with the URL as its data lets the system choose the app
                // that opens it.
                Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse(normalized))
                }.also {
                    frag.startActivity(it)
                }
            }
            19 -> {
                val frag = target as ChangeGamePasswordDialogFragment
                val errorMessage = it as String?
                frag.changePasswordBinding.onResult(errorMessage)
                frag.dismiss()
            }
            20 -> {
                val binding = target as RelativeImageBinding
                val item = it as ProductListCover
                // When info is null, all three views receive null values.
                binding.subtitleText.setText(item.info?.productName)
                binding.titleText.setText(item.info?.bannerDesc)
                binding.imageView.setImageURI(item.info?.banner)
            }
            21 -> {
                val vm = target as ChangePasswordViewModel
                val s = it as CharSequence
                // Converting to String hands subscribers a snapshot instead of the CharSequence
                // itself, which may be a mutable editor buffer.
                vm.newPasswordState.onNext(s.toString())
            }
            22 -> {
                val vm = target as ProductCoverViewModel
                val p = it as GameModel
                // Kinds 22 and 23 forward the same GameModel payload to providerState on two
                // different view models.
                vm.providerState.onNext(p)
            }
            23 -> {
                val vm = target as ProductListViewModel
                val p = it as GameModel
                vm.providerState.onNext(p)
            }
            24 -> {
                val binding = target as RecyclerButtonBinding
                // UiExtensions.visibilityOf maps the Boolean to a view visibility value for the
                // left layout.
                val p = it as Boolean?
                binding.leftLayout.setVisibility(UiExtensions.visibilityOf(p))
            }
            25 -> {
                val frag = target as TabsFragment
                @Suppress("UNCHECKED_CAST")
                val announcementList = it as ArrayList<Announcements>?
                val holder = frag.stateSubject.value
                holder?.setItems(announcementList)
                val bind = frag.binding
                // A new adapter is built on every emission, with one AnnouncementFragment per
                // announcement in list order, so three announcements give three pages.
                val adapter = FragmentListAdapter(frag)
                val list = announcementList ?: arrayListOf()
                for (a in list) {
                    val announcementFragment = AnnouncementFragment()
                    val bundle = Bundle()
                    // Put the announcement into the bundle.
                    bundle.putSerializable("OBJECT", a)
                    // Set fragment arguments.
                    announcementFragment.arguments = bundle
                    adapter.addFragment(announcementFragment)
                }
                // Replacing the adapter drops the pages from any earlier emission.
                bind.pager.adapter = adapter
                val callback = TabsPageCallback(frag)
                // The previous page callback is unregistered first, so repeated emissions leave
                // only one callback registered on the pager.
                frag.pageChangeListener.value?.let { bind.pager.unregisterOnPageChangeCallback(it) }
                frag.pageChangeListener.onNext(callback)
                // The non-null assertion reads back the callback that was just emitted to
                // pageChangeListener.
                bind.pager.registerOnPageChangeCallback(frag.pageChangeListener.value!!)
                // User swiping is disabled, so pages change only through code.
                bind.pager.isUserInputEnabled = false
            }
            26 -> {
                val frag = target as ListFragment
                val item = it as GameProviderModel
                frag.startActivity(Intent(frag.requireContext(), GameActivity::class.java).apply {
                    // The provider goes under the "OBJECT" key, the same key the announcement
                    // pages use for their items.
                    putExtra("OBJECT", item)
                })
            }
            27 -> {
                val binding = target as TabbedPagerBinding
                val c = it as String?
                binding.textView3.setText(c)
            }
            28 -> {
                // The announcement list is forwarded to the view model's subject unchanged.
                val vm = target as AnnouncementViewModel
                @Suppress("UNCHECKED_CAST")
                val announcementList = it as ArrayList<Announcements>?
                vm.announcementList.onNext(announcementList)
            }
            else -> {
                val vm = target as GameProviderViewModel
                it as Unit
                // Emits true when the session user has a non-empty access token and false when
                // userInfo, the token or its text is missing. For example, token "abc" gives true,
                // and a null userInfo gives false.
                vm.loading.onNext(vm.sessionManager.userInfo?.accessToken.isNullOrEmpty().not())
                // Providers are loaded after the loading flag has been emitted, whatever value it
                // had.
                vm.loadGameProviders()
            }
        }
    }
}
