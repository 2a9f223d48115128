/*
 * Builds the profile screen: it inflates the list layout, sets the menu and milestone adapters,
 * and routes load, retry and click streams into ProfileViewModel through observer objects. The
 * view model's streams are then observed to fill in the name, rank and rank image, draw the
 * verification cards and milestones, fill the menu, open other screens, copy text and finish on
 * logout. loadSignal is emitted last, once every subscription is in place. Menu taps are resolved
 * by position against the current banks list, and verification cards are drawn by
 * updateVerificationView.
 */
package com.evneren.twentyseven9.module.profile.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.account.ClaimObserver
import app.account.ProfileMenuObserver
import app.account.ProfileViewModel
import app.binding.ListItemBinding
import app.constant.VerificationStatus
import app.profile.adapter.ProfileMenuAdapter
import app.profile.adapter.VerificationMilestoneAdapter
import app.profile.model.ProfileMenuItem
import app.profile.ui.ProfileLogoutNavigator
import app.profile.ui.ProfileMenuNavigator
import app.profile.ui.ProfileNavigator
import app.ui.BaseActivity
import app.util.clicks
import app.util.createBehaviorSubject
import app.util.visibilityOf
import com.evneren.twentyseven9.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account hub: the user's name and rank, the e-mail and mobile verification cards, the
 * reward milestones and the account menu.
 */
class ProfileActivity : BaseActivity() {

    /**
     * Koin supplies this as an Android ViewModel scoped to the activity, so it survives
     * configuration changes.
     */
    private val viewModel: ProfileViewModel by viewModel()
    private val menuAdapter = ProfileMenuAdapter()
    val rewardAdapter: BehaviorSubject<VerificationMilestoneAdapter> =
        createBehaviorSubject(VerificationMilestoneAdapter())
    lateinit var binding: ListItemBinding

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.account_page_profile_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListItemBinding.inflate(layoutInflater)
        binding.recyclerView.adapter = menuAdapter
        // The milestone list uses the adapter currently held by rewardAdapter.
        binding.listView.adapter = rewardAdapter.value
        bindLayout(binding)
        bindViewModel(viewModel)
        // The view model receives the screen's dispose bag through its disposeBag subject.
        viewModel.disposeBag.onNext(disposeBag)

        viewModel.subscribeAndConsume(loadSignal, ProfileMenuObserver(viewModel, 0))
        viewModel.subscribeAndConsume(retrySignal, ClaimObserver(viewModel, 0))
        viewModel.subscribeAndConsume(binding.button.clicks(), ClaimObserver(viewModel, 1))
        viewModel.subscribeAndConsume(binding.mobileCardView.clicks(), ProfileMenuObserver(viewModel, 1))
        viewModel.subscribeAndConsume(binding.emailCardView.clicks(), Consumer { viewModel.verifyEmailEvent.onNext(Unit) })
        // Menu row taps arrive as positions and are passed to openMenu.
        viewModel.subscribeAndConsume(menuAdapter.clickEvents, Consumer { position -> openMenu(position) })

        observe(viewModel.username, app.dispatch2.ActionConsumer(25, binding))
        observe(viewModel.userRank, app.dispatch2.ActionDispatcher(22, binding))
        // The rank image is loaded from the emitted value as a URI.
        observe(viewModel.userRankImage) { binding.imageView.setImageURI(it) }
        observe(viewModel.emailVerifiedState, app.ui.callbacks.ResultHandler(this, 6, binding))
        observe(viewModel.mobileVerifiedState, app.ui2.UiCallback(this, 8, binding))
        observe(viewModel.pendingClaimed, app.callback.ActionConsumer(-1, binding))
        observe(viewModel.verificationMilestones, ProfileMenuNavigator(this, 2))
        // Each non-null entry becomes one row built from its label and icon resources.
        observe(viewModel.banks) { banks -> menuAdapter.setData(banks.filterNotNull().map { ProfileMenuItem(it.labelRes, it.iconRes) }) }
        observe(viewModel.verifyEmailEvent, ProfileNavigator(this, 0))
        observe(viewModel.verifyMobileEvent, ProfileMenuNavigator(this, 0))
        // The copied text is labelled with the profile title string.
        observe(viewModel.copyTextEvent) { copyToClipboard(getString(R.string.account_page_profile_title), it) }
        observe(viewModel.logoutEvent) { finish() }

        // This is emitted only after its subscriber and every observer above are set up.
        loadSignal.onNext(Unit)
    }

    /** Opens the screen behind the tapped menu row. */
    private fun openMenu(position: Int) {
        // Looks up the tapped row's status in the current banks list. If there is no list yet, the
        // position is out of range, or the entry is null, the result is null and nothing opens.
        when (viewModel.banks.value?.getOrNull(position)?.status) {
            VerificationStatus.MY_PROFILE -> app.dialog.UiEventConsumer(15, this).accept(Unit)
            VerificationStatus.CHANGE_PASSWORD -> ProfileMenuNavigator(this, 1).accept(Unit)
            VerificationStatus.BANK_DETAILS -> ProfileNavigator(this, 1).accept(Unit)
            VerificationStatus.REFERRAL -> ProfileLogoutNavigator(this, 1).accept(Unit)
            // REFERRAL and LOGOUT share ProfileLogoutNavigator, which is told apart by its second
            // argument.
            VerificationStatus.LOGOUT -> ProfileLogoutNavigator(this, 0).accept(Unit)
            null -> Unit
        }
    }

    /** Logs out through the server, then clears the session. */
    fun logout() = viewModel.logout()

    /**
     * Draws a verification card: accent and a tick when verified, the error colour otherwise.
     */
    fun updateVerificationView(
        card: MaterialCardView,
        layout: LinearLayout,
        text: MaterialTextView,
        image: ImageView,
        verified: Boolean,
    ) {
        card.strokeColor = settingsHelper.getColorByCondition(R.color.color_accent, verified, R.color.color_error_text)
        // The title picks the verified or unverified string using the same flag as the stroke
        // colour.
        text.text = settingsHelper.chooseString(
            getString(R.string.my_profile_page_verified_title),
            getString(R.string.my_profile_page_unverified_title),
            verified,
        )
        image.visibility = verified.visibilityOf()
        // The card's inner layout is shown whether the card is verified or not.
        layout.visibility = View.VISIBLE
    }

    /**
     * This is updateVerificationView under a second name, with the same arguments.
     */
    fun setVerificationState(
        card: MaterialCardView,
        layout: LinearLayout,
        text: MaterialTextView,
        image: ImageView,
        verified: Boolean,
    ) = updateVerificationView(card, layout, text, image, verified)
}
