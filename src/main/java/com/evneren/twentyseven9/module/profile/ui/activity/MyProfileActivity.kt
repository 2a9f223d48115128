/*
 * Builds the user's own profile screen: onCreate inflates the form layout and hands the layout's
 * DisposeBag to the Koin-provided view model. It then routes click streams and selectedValue into
 * view-model consumers, and observes view-model outputs with UI handlers. The final loadSignal
 * emission comes after every subscription, so the first load reaches a consumer that is already
 * wired. updateCardColors and updateVerifiedState are view helpers that pick colours, text and
 * drawables through settingsHelper from a boolean flag, for the UI handlers that receive this
 * activity.
 */
package com.evneren.twentyseven9.module.profile.ui.activity

import app.account.EmailCheckObserver
import app.account.ProfileEventConsumer
import app.account.ProfileObserver
import app.account.ProfileViewModel2
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ImageView
import app.ui.BaseActivity
import app.callback.ActionConsumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.util.DisposeBag
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.binding.FormBinding2
import app.dialog.UiEventConsumer
import app.dispatch2.ActionDispatcher
import app.dispatch2.CallbackDispatcher
import app.ui.callbacks.ResultHandler
import app.ui.callbacks.ScreenUpdateCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.profile.ui.MyProfileBindings
import app.profile.ui.MyProfileUpdater
import app.profile.ui.ProfileClickHandler
import app.util.RxExtensions
import app.util.UiExtensions
import app.ui2.UiCallback

class MyProfileActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin resolves this lazily on first access and scopes it to this activity's ViewModelStore,
     * so it outlives configuration changes.
     */
    private val profileViewModel: ProfileViewModel2 by viewModel()
    /**
     * A BehaviorSubject keeps its latest value and replays it to new subscribers. It is public so
     * code holding this activity can push a value, which onCreate routes into the view model.
     */
    val selectedValue: BehaviorSubject<String> = RxExtensions.createSubject()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding2

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = FormBinding2.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(profileViewModel)

        // Built from the inflated binding, so it must follow bindLayout; it supplies the click
        // streams and the DisposeBag used by the wiring below.
        val handler = MyProfileBindings(this@MyProfileActivity, binding)
        val bag: DisposeBag = handler.disposeBag
        profileViewModel.disposeBag.onNext(bag)
        // Each input stream is paired with a consumer class and an integer selector. The same
        // classes recur with different selectors, for example ProfileObserver with 0 here and with
        // 1 for updateClicks.
        profileViewModel.subscribeAndConsume(loadSignal, ProfileObserver(profileViewModel, 0))
        profileViewModel.subscribeAndConsume(handler.emailVerifyClicks, EmailCheckObserver(profileViewModel, 0))
        profileViewModel.subscribeAndConsume(handler.mobileVerifyClicks, ProfileEventConsumer(profileViewModel, 0))
        profileViewModel.subscribeAndConsume(handler.throttledClicks, UiEventConsumer(22, profileViewModel))
        profileViewModel.subscribeAndConsume(selectedValue, ActionDispatcher(24, profileViewModel))
        profileViewModel.subscribeAndConsume(handler.updateClicks, ProfileObserver(profileViewModel, 1))
        profileViewModel.subscribeAndConsume(handler.maleCardClicks, EmailCheckObserver(profileViewModel, 1))
        profileViewModel.subscribeAndConsume(handler.femaleCardClicks, ProfileEventConsumer(profileViewModel, 1))
        // Both profile and errorDialog go to MyProfileUpdater, but with the arguments swapped,
        // which selects a different constructor of that class.
        observe(profileViewModel.profile, MyProfileUpdater(binding, this))
        observe(profileViewModel.userName, UiEventConsumer(12, binding))
        observe(profileViewModel.menuItems, ActionDispatcher(20, binding))
        observe(profileViewModel.isMobileVerified, app.dispatch2.ActionConsumer(24, binding))
        observe(profileViewModel.mobileNumber, ScreenUpdateCallback(this, 4, binding))
        observe(
            profileViewModel.errorDialog,
            MyProfileUpdater(this, binding)
        )
        observe(profileViewModel.logoutDialog, ResultHandler(this, 5, binding))
        observe(profileViewModel.profileDialog, UiCallback(binding, 7, this))
        observe(profileViewModel.navigateToProfile, ProfileClickHandler(this, 0))
        observe(profileViewModel.navigateToLogin, CallbackDispatcher(24, this))
        observe(profileViewModel.navigateToBankDetails, ActionConsumer(27, this))
        observe(profileViewModel.navigateToVerifyMobile, UiEventConsumer(13, this))
        observe(profileViewModel.navigateToMenu, ActionDispatcher(21, this))
        observe(profileViewModel.showLogoutConfirm, ProfileClickHandler(this, 1))
        // Emitted last so that every consumer and observer above is already subscribed when the
        // load starts.
        loadSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.my_profile_page_my_profile_title)
    }

    /** Colours one gender option: selected when [isSelected]. */
    fun updateGender(isSelected: Boolean, card: MaterialCardView, icon: ImageView, text: MaterialTextView) =
        updateCardColors(isSelected, card, icon, text)

    fun updateCardColors(
        isMale: Boolean,
        selectedCard: MaterialCardView,
        iconView: ImageView,
        textView: MaterialTextView,
    ) {
        // isMale acts only as the selection flag here; updateGender passes its isSelected into it.
        val cardColor =
            settingsHelper.getColorByCondition(
                R.color.color_accent,
                isMale,
                R.color.color_hint_text
            )
        selectedCard.setCardBackgroundColor(cardColor)

        // Update image and text colors based on selection state
        val imageColor =
            settingsHelper.getColorByCondition(
                R.color.color_secondary_text,
                isMale,
                R.color.color_primary_text
            )
        // MULTIPLY tints the icon by multiplying its pixels with imageColor, so its shape is kept.
        // The icon and the text use the same colour pair, so they always change together.
        iconView.setColorFilter(
            imageColor,
            PorterDuff.Mode.MULTIPLY
        )
        val textColor =
            settingsHelper.getColorByCondition(
                R.color.color_secondary_text,
                isMale,
                R.color.color_primary_text
            )
        textView.setTextColor(textColor)
    }

    fun updateVerifiedState(
        card: MaterialCardView,
        textView: MaterialTextView,
        isVerified: Boolean,
        active: Boolean
    ) {
        // Set the text based on the verification status
        val verifiedText = getString(R.string.my_profile_page_verified_title)
        val unverifiedText = getString(R.string.my_profile_page_unverified_title)
        // chooseString picks between the two labels from isVerified; both strings are resolved on
        // every call.
        textView.text = settingsHelper.chooseString(verifiedText, unverifiedText, isVerified)

        // Set text color
        val textColor =
            settingsHelper.getColorByCondition(
                R.color.color_accent,
                isVerified,
                R.color.color_primary_text
            )
        textView.setTextColor(textColor)

        // Set text background
        textView.background =
            settingsHelper.getDrawableByCondition(
                isVerified,
                null,
                R.drawable.bg_unverified
            )

        // The stroke is only set while active, so an inactive card keeps whatever stroke colour it
        // had before.
        if (active) {
            // Set card stroke
            val strokeColor =
                settingsHelper.getColorByCondition(
                    R.color.color_transparent,
                    isVerified,
                    R.color.color_error_text
                )
            card.strokeColor = strokeColor
        }
        // Show or hide the text view based on 'active'
        textView.visibility = UiExtensions.visibilityOf(active)
    }
}
