package app.dialog

import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import app.account.ProfileViewModel2
import app.adapter.BlogAdapter
import app.adapter.EventCampaignAdapter
import app.binding.ConstraintButtonListBinding
import app.binding.HtmlBinding
import app.binding.ImageWebIncludeBinding
import app.binding.PromoBinding
import app.binding.SpinnerButtonBinding
import app.core.DeviceManager
import app.core.NetworkChecker
import app.core.OneSignalManager
import app.profile.adapter.ReferralBonusRecordsAdapter
import app.ui.BaseBottomSheetFragment
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.util.ValidateModel
import app.util.ValidationUtils
import app.util.allValid
import app.util.createValidateModel
import app.util.validationLabel
import com.airbnb.lottie.LottieAnimationView
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import com.evneren.twentyseven9.server.response.PromoArr
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.Serializable

// Names the dialogs and UiEventConsumer use for members that stand under other names.

/** The date of birth MyProfileActivity shows (held in userName), and the date picker request. */
val ProfileViewModel2.profileLink get() = userName
val ProfileViewModel2.openProfileLink get() = navigateToProfile

fun ValidationUtils.isAllValid(list: List<BehaviorSubject<*>?>): Boolean = allValid(list)
fun ValidationUtils.createValidation(valid: Boolean, messageRes: Int): ValidateModel =
    createValidateModel(valid, null, messageRes)

fun PaymentGatewayBrowserActivity.closeBrowser() = finish()

@Suppress("UNCHECKED_CAST")
fun ReferralBonusRecordsAdapter.setItems(items: ArrayList<Any?>) = addItems(items as ArrayList<ReferralBonusRecordsData>) // the next page

val SpinnerModel.type: Int? get() = dropDownType?.ordinal
val SpinnerModel.items: List<SpinnerModelListData?> get() = spinnerList
val SpinnerModelListData.label: String? get() = labelText

fun CustomSpinnerEditText.editTextChanges(): Observable<CharSequence> = getEditTextChanges()
fun CustomSpinnerEditText.events(): Observable<String> = getEditTextChanges().map { it.toString() }

fun LottieAnimationView.setPositiveProgress(value: Double) {
    progress = value.toFloat()
}

/** The count of push popups waiting; a popup that closes takes one off. */
var OneSignalManager.numberOfPushNotification: Int?
    get() = pendingCount
    set(value) {
        pendingCount = value
    }

/** Resolves the injected OneSignal manager now rather than on first use. */
fun BaseBottomSheetFragment.inject() {
    sessionStore
}

/** Row taps, as list positions. */
val EventCampaignAdapter.eventRelay get() = clickEvents
val BlogAdapter.articleRelay get() = clickEvents

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
    else @Suppress("DEPRECATION") (getSerializable(key) as? T)

fun ImageWebIncludeBinding.onPromo(promo: PromoArr) = app.dispatch2.ActionDispatcher(9, this).accept(promo)
fun PromoBinding.onBannerTitle(title: String) = app.dispatch2.ActionConsumer(11, this).accept(title)
fun PromoBinding.onBannerImageUrl(url: String) = app.dispatch2.CallbackDispatcher(8, this).accept(url)
/** The promo code button shows only for a logged-in user. */
fun ConstraintButtonListBinding.onLoading(isLoggedIn: Boolean) = app.dispatch2.ActionConsumer(10, this).accept(isLoggedIn)

class PromoWebChromeClient(val binding: ImageWebIncludeBinding) : WebChromeClient()

/** Shows the loading row until the message page has loaded. */
class MessageWebChromeClient(private val binding: HtmlBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.loadingLayout.isVisible = newProgress < 100
    }
}

class PromotionInputs(private val fragment: PromotionFragment) {
    fun disposeBag(): DisposeBag = fragment.disposeBag
}

/** Shows a field's validation under the password field. */
object SpinnerErrorHandler {
    fun spinnerHandleError(fragment: VerifyPasswordDialogFragment, binding: SpinnerButtonBinding, model: ValidateModel) =
        binding.spinner.showValidation(fragment.requireContext().validationLabel(model))
}

/** Whether a network connection is up (the fragments' connectivity helper is the DeviceManager). */
fun DeviceManager.isNetworkAvailable(): Boolean = NetworkChecker(context).isNetworkAvailable()
