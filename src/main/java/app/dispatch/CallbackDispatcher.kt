package app.dispatch

import android.app.Activity
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import android.content.ClipData
*/
import android.content.Intent
import androidx.fragment.app.DialogFragment
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.app.u_2
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
*/
import androidx.fragment.app.Fragment
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import androidx.fragment.app.l_2
*/
import app.auth.ui.LoginFragment
import app.auth.model.FingerprintArgs
import app.model.LineRegisterArgs
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import auth.PhoneDialogFragment
import auth.RegisterFragment
import authmodel.FingerprintArgs
import authmodel.LineRegisterArgs
*/
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.evneren.twentyseven9.common.view.RefreshLayout
*/
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import com.evneren.twentyseven9.server.response.AppVersionCover
import com.evneren.twentyseven9.server.response.AuthLineCover
import com.evneren.twentyseven9.server.response.Currency
import com.evneren.twentyseven9.server.response.FavoriteGame
import com.evneren.twentyseven9.server.response.JsonGetKey
import app.ui.BaseActivity
import app.ui.BaseBottomSheetFragment
import app.ui.BaseDialogFragment
import app.ui.DialogOrMessageRunnable
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.ui.BaseFragment
*/
import app.ui.FragmentStateRunnable
import app.ui.WebViewParams
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import core.GameLink
*/
import app.ui.LoadingState
import app.ui.SpinnerModel
import app.ui.StateUpdateRunnable
import app.ui.ViewStateRunnable
import app.binding.ChangeGamePasswordBinding
import app.binding.FavouriteGameBinding
import app.binding.GameVendorBinding
import app.binding.LineRegisterBinding
import app.binding.LoginBinding
import app.binding.PhoneDialogBinding
import app.binding.ResetPasswordBinding
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import databinding.ChangeGamePasswordBinding
import databinding.FavouriteGameBinding
import databinding.GameVendorBinding
import databinding.LineRegisterBinding
import databinding.LoginBinding
import databinding.PhoneDialogBinding
import databinding.ResetPasswordBinding
*/
import app.binding.SplashScreenBinding
import app.game.AllGameFragment
import app.game.AuthenticateGameFragment
import app.game.LaunchGameFragment
import app.model.ChangePasswordArgs
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import gamemodel.GameCredential
import gameviewmodel.ApiAccountViewModel
*/
import app.callback.FavouriteGameViewModel
import app.callback.GameListViewModel
import app.callback.GameProviderViewModel
import app.core.CountryLocaleManager
import app.fragment.DispatchRunnable
import app.tasks.ActionRunnable
import spinner.SpinnerDialogViewModel
import app.util.toVisibility
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import util.toVisibility
*/
import app.auth.CurrencyViewModel
import app.auth.SecuritySettingsViewModel
import app.auth.StartupViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared callback whose behaviour is selected by [kind]; [owner] is the object the callback acts on.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val owner: Any) :
/* Left out of the build: InputConnectionCompat.OnCommitContentListener, androidx.core internals that R8 merged in here (see README); bi.b_2 is Consumer.
    InputConnectionCompat.OnCommitContentListener, bi.b_2<Any?> {
*/
    Consumer<Any> {

    /**
     * Dispatches on kind. Each branch casts owner and value to the types it expects, so a kind
     * paired with the wrong owner or value throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (kind) {
            2 -> {
                val activity: Activity = owner as BaseActivity
                // Null and empty messages are dropped, so nothing is posted for them.
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    activity.runOnUiThread(ActionRunnable(activity, 4, message))
                }
            }
            3 -> {
                val fragment = owner as BaseBottomSheetFragment
                // A null value and any state not listed here fall through to else and do nothing.
                when (value as LoadingState?) {
                    LoadingState.DISPLAY_LOADING -> {
                        try {
                            // requireActivity() throws once the fragment is detached. The null
                            // check skips that case, and the catch covers a detach between check
                            // and call.
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(StateUpdateRunnable(fragment, 0))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.SUCCESS -> {
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(ViewStateRunnable(fragment, 0))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.LOADING -> {
                        // Every state except DISPLAY_LOADING and SUCCESS first stops the pull-to-refresh
                        // spinner, so it never stays spinning after a load ends.
                        val swipe = fragment.swipeRefreshLayout
                        if (swipe != null) {
                            swipe.isRefreshing = false
                        }
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(FragmentStateRunnable(fragment, 0))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.FAIL -> {
                        val swipe = fragment.swipeRefreshLayout
                        if (swipe != null) {
                            swipe.isRefreshing = false
                        }
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(ViewStateRunnable(fragment, 1))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.NO_INTERNET -> {
                        val swipe = fragment.swipeRefreshLayout
                        if (swipe != null) {
                            swipe.isRefreshing = false
                        }
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(FragmentStateRunnable(fragment, 1))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.EMPTY -> {
                        val swipe = fragment.swipeRefreshLayout
                        if (swipe != null) {
                            swipe.isRefreshing = false
                        }
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(StateUpdateRunnable(fragment, 1))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> return
                }
            }
            4 -> {
                val fragment: Fragment = owner as BaseDialogFragment
                val message = value as String?
                if (!message.isNullOrEmpty() && !fragment.requireActivity().isFinishing) {
                    fragment.requireActivity().runOnUiThread(DispatchRunnable(fragment, 6, message))
                }
            }
            5 -> {
                val fragment = owner as BaseBottomSheetFragment
                val errorMessage = value as String?
                if (!errorMessage.isNullOrEmpty() && !fragment.requireActivity().isFinishing) {
                    fragment.requireActivity().runOnUiThread(DialogOrMessageRunnable(fragment, errorMessage, 0))
                }
            }
            6 -> {
                val viewModel = owner as SpinnerDialogViewModel
                val spinnerModel = value as SpinnerModel
                viewModel.spinnerModel.onNext(spinnerModel)
                val titleLabel = spinnerModel.titleLabel.toString()
                viewModel.titleLabel.onNext(titleLabel)
                val titleId = spinnerModel.titleId
                // titleId is forwarded only when present. The view model's previous id is kept
                // otherwise.
                if (titleId != null) {
                    val id = titleId.toInt()
                    viewModel.titleId.onNext(id)
                }
                viewModel.spinnerList.onNext(spinnerModel.spinnerList)
            }
            7 -> {
                val binding = owner as SplashScreenBinding
                val versionName = value as String?
                binding.versionNumberText.setText(versionName)
            }
            8 -> {
                val binding = owner as LineRegisterBinding
                val cover = value as AuthLineCover
                binding.usernameInput.setEditTextText(cover.username)
                binding.passwordInput.setEditTextText(cover.password)
                val lineEmail = cover.lineEmail
                val emailInput: CustomSpinnerEditText = binding.emailInput
                emailInput.setEditTextText(lineEmail)
                // The e-mail field stays editable only when LINE supplied no e-mail
                emailInput.setViewEnable(cover.lineEmail.isNullOrEmpty())
            }
            9 -> {
                val activity: BaseActivity = owner as RegionLanguageActivity
                val currency = value as Currency
                (activity.countryStoreLazy.value as CountryLocaleManager).setLocaleForCurrency(activity, currency)
            }
            10 -> {
                val activity = owner as SplashScreenActivity
                val appVersion = value as AppVersionCover
                BaseActivity.checkAppVersion(activity, appVersion)
            }
            11 -> {
                val fragment: Fragment = owner as LoginFragment
                val args = value as FingerprintArgs
                val intent = Intent(fragment.requireContext(), FingerprintActivity::class.java)
                // Credentials travel as the "STRING" and "STRING2" extras, in that order.
                intent.putExtra("STRING", args.username)
                intent.putExtra("STRING2", args.password)
                fragment.startActivity(intent)
                // The hosting activity is finished after the launch, so back does not return to
                // the login screen.
                fragment.requireActivity().finish()
            }
            12 -> {
                val binding = owner as LoginBinding
                val currency = value as Currency
                binding.mobileInput.setCountry(currency.mobileCode, currency.flag)
                binding.currencyInput.setEditTextText(currency.currency)
                // The layout is shown only when the currency id is exactly "th".
                binding.thaiOnlyLayout.setVisibility((currency.id == "th").toVisibility())
            }
            13 -> {
                val fragment = owner as Fragment
                val args = value as LineRegisterArgs
                val intent = Intent(fragment.requireContext(), LineRegisterActivity::class.java)
                // "STRING" carries the caller's simple class name and "OBJECT" the register
                // arguments.
                intent.putExtra("STRING", fragment.javaClass.simpleName)
                intent.putExtra("OBJECT", args)
                fragment.startActivity(intent)
            }
            14 -> {
                val binding = owner as ResetPasswordBinding
                val prefix = value as String?
                binding.otpInput.setOtpPrefixLabel(prefix)
            }
            15 -> {
                val binding = owner as PhoneDialogBinding
                val currency = value as Currency
                binding.mobileInput.setCountry(currency.mobileCode, currency.flag)
            }
            16 -> {
                val dialog = owner as DialogFragment
                dialog.dismiss()
            }
            17 -> {
                val viewModel = owner as SecuritySettingsViewModel
                val text = value as String?
                viewModel.message.onNext(text)
            }
            18 -> {
                val viewModel = owner as CurrencyViewModel
                // value is ignored here, and everything is read from the session. A null selection
                // or null master data leaves the current relay values untouched.
                val currency = viewModel.sessionManager.getSelectedCurrency()
                if (currency != null) {
                    viewModel.selectedCurrency.onNext(currency)
                    viewModel.isCurrencySelected.onNext(true)
                }
                val masterData = viewModel.sessionManager.masterData
                if (masterData != null) {
                    val currencyList = masterData.currencyList
                    if (currencyList != null) {
                        viewModel.currencyList.onNext(currencyList)
                    }
                }
            }
            19 -> {
                val viewModel = owner as StartupViewModel
                val key = value as JsonGetKey
                // The key is stored before fetchMasterData() starts, so anything the fetch reads
                // from keyRelay sees the new key.
                viewModel.sessionManager.keyRelay.onNext(key)
                // Push (and its click listener) starts once its app id, key5, is here; with push
                // turned off it waits for Settings to turn it on (ActionClick 0).
                if (viewModel.sessionManager.isPushNotificationEnabled == true)
                    viewModel.getKoin().get<app.core.OneSignalManager>().initializeOneSignal(viewModel.getApplication())
                viewModel.fetchMasterData()
            }
            20 -> {
                val binding = owner as FavouriteGameBinding
                val visible = value as Boolean?
                binding.emptyView.setVisibility(visible.toVisibility())
            }
            21 -> {
                val binding = owner as GameVendorBinding
                val imageUrl = value as String?
                binding.bannerImage.setImageURI(imageUrl)
            }
            22 -> {
                val fragment: Fragment = owner as AllGameFragment
                val gameLink = value as WebViewParams
                val intent = Intent(fragment.requireContext(), GameBrowserActivity::class.java)
                // "URL" and "STRING" carry the link and its title. The launch-game case below uses
                // the same keys.
                intent.putExtra("URL", gameLink.url)
                intent.putExtra("STRING", gameLink.title)
                fragment.startActivity(intent)
            }
            23 -> {
                val fragment = owner as AuthenticateGameFragment
                val password = value as String?
                if (!password.isNullOrEmpty()) {
                    fragment.authenticateGame("", password)
                } else {
                    fragment.showErrorMessage(fragment.getString(R.string.game_page_password_is_empty))
                }
            }
            24 -> {
                val binding = owner as ChangeGamePasswordBinding
                val credential = value as ChangePasswordArgs
                binding.usernameInput.setEditTextText(credential.username)
            }
            25 -> {
                val fragment: Fragment = owner as LaunchGameFragment
                val gameLink = value as WebViewParams
                val intent = Intent(fragment.requireContext(), GameBrowserActivity::class.java)
                intent.putExtra("URL", gameLink.url)
                intent.putExtra("STRING", gameLink.title)
                fragment.startActivity(intent)
            }
            26 -> {
                val viewModel = owner as GameProviderViewModel
                // Falls back to "" when there is no account or no API username, so a username
                // value is always pushed. value is ignored.
                var username = ""
                val account = viewModel.apiAccountState.value
                if (account != null) {
                    val apiUsername = account.apiUsername
                    if (apiUsername != null) {
                        username = apiUsername
                    }
                }
                viewModel.usernameState.onNext(username)
            }
            27 -> {
                val viewModel = owner as FavouriteGameViewModel
                val game = value as FavoriteGame
                viewModel.selectedFavoriteGame.onNext(game)
            }
            28 -> {
                val viewModel = owner as GameListViewModel
                val sessionManager = viewModel.sessionManager
                val accessToken = sessionManager.getUserCover()?.accessToken
                // Logged in means the stored access token is non-null and non-empty.
                viewModel.isLoggedIn.onNext(!accessToken.isNullOrEmpty())
                val gameTypeRelay = viewModel.gameType
                val type = gameTypeRelay.value
                if (type != null) {
                    val typeName = type.typeName
                    if (typeName != null) {
                        viewModel.typeName.onNext(typeName)
                    }
                }
                // The game list is looked up by the currently selected type. A missing type, map
                // entry, product or list, or an empty list, all give the EMPTY state.
                val gameList = sessionManager.gameTypeMap[gameTypeRelay.value?.type]?.product?.gameList
                if (gameList.isNullOrEmpty()) {
                    viewModel.viewState.onNext(LoadingState.EMPTY)
                } else {
                    val product = sessionManager.gameTypeMap[gameTypeRelay.value?.type]?.product ?: return
                    val banner = product.banner
                    // A null banner leaves the previous banner in place.
                    if (banner != null) {
                        viewModel.banner.onNext(banner)
                    }
                    val list = product.gameList ?: return
                    viewModel.gameList.onNext(list)
                }
            }
            else -> {
                // Every kind without its own branch, including 0 and 1, lands here. The value is
                // ignored and the owner must be a GameProviderViewModel.
                val viewModel = owner as GameProviderViewModel
                viewModel.refresh()
            }
        }
    }

/* Left out of the build: library internals that R8 merged in here; no public API (see README).
    /**
     * Only reached when the dispatcher is registered on a View; any other owner fails the cast
     * with a ClassCastException. Returning false tells the input method the content was not
     * accepted.
     */
    override fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, extras: Bundle?): Boolean {
        val view = owner as View
        var bundle = extras
        // The read-permission grant is only honoured on API 25 and up, and only when the IME set
        // the grant flag. Without requestPermission() the receiving view could not open the
        // content URI.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfo.requestPermission()
            } catch (e: Exception) {
                // If the permission request throws, the content is refused outright rather than
                // delivered with a URI the view cannot read.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = contentInfo.unwrap() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        // Hand the committed content to the view as a receive-content payload
        val clip = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(contentInfo.linkUri)
        builder.setExtras(bundle)
        // performReceiveContent returns whatever the view did not consume. The commit counts as
        // handled only when nothing is left over (null).
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }
*/
}
