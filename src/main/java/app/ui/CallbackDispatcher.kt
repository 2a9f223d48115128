/*
 * Routes RxJava Consumer emissions to UI and view-model actions. Each instance pairs an integer
 * kind with a target object. On every emission, accept casts the target and the item to the types
 * that kind expects and then acts on them. The actions include showing errors and toasts on the UI
 * thread, filling binding views, starting activities with extras or view intents, and starting
 * view-model loads or API requests. Kinds 0 to 28 each have their own branch, and every other
 * value falls through to the announcement branch. A target or item of the wrong type throws at its
 * cast, as does a null item where a non-null cast or `!!` is applied.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.body.ChangeGamePasswordParam
import com.evneren.twentyseven9.server.response.ApiAccount
import com.evneren.twentyseven9.server.response.Currency
import com.evneren.twentyseven9.server.response.GameProvider
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

import app.api.ChangePasswordApi
import app.auth.ui.FingerprintFragment
import app.auth.ui.LoginFragment
import app.auth.ui.PhoneSignUpFragment
import app.auth.ui.ResetPasswordFragment
import app.auth.model.FingerprintArgs
import app.auth.SecuritySettingsViewModel
import app.binding.ButtonTextBinding
import app.binding.SplashScreenBinding
import app.binding.LoginBinding
import app.binding.CurrencyBinding
import app.binding.FormSpinnerBinding
import app.binding.SpinnerFormBinding3
import app.callback.ChangePasswordViewModel
import app.callback.ChangePasswordCallback
import app.callback.PasswordErrorCallback
import app.callback.PasswordValidationConsumer
import app.callback.ProductCoverViewModel
import app.callback.ProductListViewModel
import app.game.AllGameFragment
import app.game.AuthenticateGameFragment
import app.game.PlayGameFragment
import app.dispatch2.AnnouncementViewModel
import app.home.TabsFragment
import app.home.ListFragment
import app.dispatch3.MultiTaskRunnable
import app.util.allValid
import app.util.showFragment
import gamemodel.GameProviderModel

/**
 * kind is read only inside accept. target is stored as Any and cast again on every call, so one
 * instance always acts on the same object.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : Consumer<Any> {
    /**
     * Nothing is stored between calls, so each emission is handled on its own. Failed casts and
     * `!!` on null throw out of accept. Branches that call requireActivity or requireContext also
     * throw if the fragment is no longer attached.
     */
    override fun accept(item: Any) {
        when (kind) {
            // A null code is ignored. The alert is posted to the UI thread so the callback may
            // arrive from any thread.
            0 -> {
                val activity = target as BaseActivity
                val code = item as Int?
                if (code == null) return
                activity.runOnUiThread { activity.showError(activity.getString(code)) }
            }
            // A null or empty message is dropped, and so is a message that arrives while the host
            // activity is finishing. The toast is posted to the UI thread.
            1 -> {
                val fragment = target as BaseBottomSheetFragment
                val msg = item as String? ?: return
                if (msg.isEmpty() || fragment.requireActivity().isFinishing) return
                fragment.requireActivity().runOnUiThread { fragment.showToast(msg) }
            }
            // Applies the same checks as kind 1. The work posted to the UI thread here is a
            // MultiTaskRunnable built from the fragment, the number 5 and the message.
            2 -> {
                val fragment = target as BaseDialogFragment
                val msg = item as String? ?: return
                if (msg.isEmpty() || fragment.requireActivity().isFinishing) return
                fragment.requireActivity().runOnUiThread(MultiTaskRunnable(fragment, 5, msg))
            }
            3 -> {
                val fragment = target as BaseFragment
                // A null code is ignored, and nothing is shown once the host activity is
                // finishing.
                val code = item as Int? ?: return
                if (fragment.requireActivity().isFinishing) return
                fragment.requireActivity().runOnUiThread { fragment.showError(fragment.getString(code)) }
            }
            // The item must be a non-null string resource id, because a null item throws at `!!`.
            // If the activity has no support action bar, no title is set.
            4 -> {
                val activity = target as SpinnerPickerActivity
                val titleRes = item as Int?
                activity.supportActionBar?.setTitle(activity.getString(titleRes!!))
            }
            // The Unit item is only a trigger. The region and language screen is started on top of
            // the splash screen, which this branch does not finish.
            5 -> {
                val activity = target as CustomSplashScreenActivity
                val unit = item as Unit
                activity.startActivity(Intent(activity.getContext(), RegionLanguageActivity::class.java))
            }
            6 -> {
                val binding = target as ButtonTextBinding
                binding.subtitleText.setText(item as String?)
            }
            7 -> {
                val activity = target as RegionLanguageActivity
                // A null item throws at `!!`. If there is no action bar, nothing changes.
                val show = item as Boolean?
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(show!!)
            }
            8 -> {
                val binding = target as SplashScreenBinding
                binding.versionNumberText.setText(item as String?)
            }
            // MainActivity starts in a fresh task after the existing task is cleared, so the
            // fingerprint screen and everything below it leave the back stack.
            9 -> {
                val fragment = target as FingerprintFragment
                val unit = item as Unit
                val intent = Intent(fragment.requireContext(), MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                fragment.startActivity(intent)
            }
            // A null item throws at the non-null Boolean cast.
            10 -> {
                val binding = target as LoginBinding
                binding.rememberCheckBox.isChecked = item as Boolean
            }
            // Kind 13 repeats this flow from the phone sign-up screen. The two FingerprintArgs
            // texts travel as the STRING and STRING2 extras. The host activity is finished after
            // the start, so Back does not return to the login screen.
            11 -> {
                val fragment = target as LoginFragment
                val creds = item as FingerprintArgs
                val intent = Intent(fragment.requireContext(), FingerprintActivity::class.java).apply {
                    putExtra("STRING", creds.text)
                    putExtra("STRING2", creds.text2)
                }
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
            // Shows the currency's mobile code and flag in the country view.
            12 -> {
                val binding = target as CurrencyBinding
                val currency = item as Currency
                binding.countryView.setCountry(currency.mobileCode, currency.flag)
            }
            13 -> {
                val fragment = target as PhoneSignUpFragment
                val creds = item as FingerprintArgs
                val intent = Intent(fragment.requireContext(), FingerprintActivity::class.java).apply {
                    putExtra("STRING", creds.text)
                    putExtra("STRING2", creds.text2)
                }
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
            14 -> {
                val binding = target as FormSpinnerBinding
                binding.fourthSpinner.setOtpPrefixLabel(item as String?)
            }
            // Opens the string with ACTION_VIEW in whichever app handles it. Unlike kind 21, the
            // string is parsed exactly as given, and startActivity throws if no app can handle the
            // intent.
            15 -> {
                val fragment = target as ResetPasswordFragment
                val url = item as String
                fragment.startActivity(
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                    }
                )
            }
            // Overwrites both saved fingerprint entries in securityPreference first, and only then
            // emits on pinSubmitEvent. This way the writes are issued before subscribers to that
            // event are notified.
            16 -> {
                val viewModel = target as SecuritySettingsViewModel
                val unit = item as Unit
                viewModel.securityPreference.save("SAVED_FINGERPRINT_USERNAME", "")
                viewModel.securityPreference.save("SAVED_FINGERPRINT_PASSWORD", "")
                viewModel.pinSubmitEvent.onNext(Unit)
            }
            // Opens the in-app game browser with the link's URL and title as extras. Kind 22 does
            // the same from PlayGameFragment.
            17 -> {
                val activity = target as FavouriteGameActivity
                val link = item as WebViewParams
                activity.startActivity(
                    Intent(activity.getContext(), GameBrowserActivity::class.java).apply {
                        putExtra("URL", link.url)
                        putExtra("STRING", link.title)
                    }
                )
            }
            // Passes the whole provider model as the OBJECT extra, so the model must fit one of
            // putExtra's object overloads, such as Parcelable or Serializable.
            18 -> {
                val activity = target as GameVendorActivity
                val provider = item as GameProviderModel
                activity.startActivity(
                    Intent(activity.getContext(), GameActivity::class.java).apply {
                        putExtra("OBJECT", provider)
                    }
                )
            }
            // Shows a new login sheet through AllGameFragment's child fragment manager, which ties
            // the sheet to that fragment rather than to the activity.
            19 -> {
                val fragment = target as AllGameFragment
                val unit = item as Unit
                LoginFragment().showFragment(fragment.childFragmentManager)
            }
            // The API username goes into secondSpinner and the API password into firstSpinner.
            20 -> {
                val binding = target as SpinnerFormBinding3
                val info = item as ApiAccount
                binding.secondSpinner.setEditTextText(info.apiUsername)
                binding.firstSpinner.setEditTextText(info.apiPassword)
            }
            21 -> {
                val fragment = target as AuthenticateGameFragment
                var url = item as String
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = "http://$url"
                }
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                )
            }
            22 -> {
                val fragment = target as PlayGameFragment
                val link = item as WebViewParams
                fragment.startActivity(
                    Intent(fragment.requireContext(), GameBrowserActivity::class.java).apply {
                        putExtra("URL", link.url)
                        putExtra("STRING", link.title)
                    }
                )
            }
            // On each submit, the new-password check is started first. The change request is sent
            // only if allValid accepts the single-entry list that holds validationState.
            23 -> {
                val viewModel = target as ChangePasswordViewModel
                val unit = item as Unit
                // Validation of the new password is run once on every submit, before the form
                // state is checked.
                val passwordValidation = viewModel.newPasswordState.map { it.isNotEmpty() }.take(1)
                viewModel.observeReplay(
                    passwordValidation,
                    PasswordValidationConsumer(viewModel, 1),
                )
                val formValidation = arrayListOf(viewModel.validationState)
                if (allValid(formValidation)) {
                    // The language and currency come from the session's currency and are null when
                    // the session has none. The provider is null when accountInfoState holds no
                    // value.
                    val param = ChangeGamePasswordParam().apply {
                        lang = viewModel.sessionManager.currency?.selectedLanguage
                        cur = viewModel.sessionManager.currency?.currency
                        newPassword = viewModel.newPasswordState.value
                        provider = viewModel.accountInfoState.value?.provider
                    }
                    // The loading state is emitted before the request is issued. The two callbacks
                    // passed to requestApi handle the request's outcome.
                    viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.requestApi(
                        RetrofitClient.retrofitProvider(ChangePasswordApi::class.java)
                            .changePassword(param),
                        ChangePasswordCallback(viewModel),
                        PasswordErrorCallback(viewModel),
                    )
                }
            }
            // Kinds 24 and 25 only forward the trigger to the view model's product loading.
            24 -> {
                val viewModel = target as ProductCoverViewModel
                val unit = item as Unit
                viewModel.fetchProductList()
            }
            25 -> {
                val viewModel = target as ProductListViewModel
                val unit = item as Unit
                viewModel.loadProducts()
            }
            // Builds a CommonDialogFragment with no listener and four string arguments. The third
            // argument is the localized OK label and the fourth is null. The dialog is then shown
            // on the activity's fragment manager.
            26 -> {
                val activity = target as ManageQuickActionActivity
                val unit = item as Unit
                val fm = activity.supportFragmentManager
                val label = activity.getString(R.string.common_ok)
                val dialog = CommonDialogFragment()
                dialog.listener = null
                val bundle = Bundle()
                bundle.putString("STRING", "")
                bundle.putString("STRING2", "")
                bundle.putString("STRING3", label)
                bundle.putString("STRING4", null)
                dialog.arguments = bundle
                dialog.showFragment(fm)
            }
            // The index is pushed to pageIndexSubject and to the current state object before the
            // pager moves. The pager then reads the index back from pageIndexSubject. For example,
            // an item of 2 jumps the pager straight to page 2, with only one neighbouring page
            // kept offscreen.
            27 -> {
                val fragment = target as TabsFragment
                val index = item as Int
                fragment.pageIndexSubject.onNext(index)
                fragment.stateSubject.value?.setPageIndex(index)
                fragment.binding.pager.offscreenPageLimit = 1
                // Switches page without animation. pageIndexSubject must hold a value here or `!!`
                // throws.
                fragment.binding.pager.setCurrentItem(fragment.pageIndexSubject.value!!, false)
            }
            // The cast checks only that the item is an ArrayList, so element types go unchecked
            // until they are used. If vendorStateSubject holds no value, the list is dropped.
            28 -> {
                val fragment = target as ListFragment
                @Suppress("UNCHECKED_CAST")
                val list = item as ArrayList<GameProvider>
                fragment.vendorStateSubject.value?.updateList(list)
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, lands here and publishes
                // the item as the selected announcement position.
                val viewModel = target as AnnouncementViewModel
                val position = item as Int
                viewModel.selectedPosition.onNext(position)
            }
        }
    }
}
