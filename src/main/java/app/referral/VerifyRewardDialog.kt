/*
 * Shows a non-cancelable new-member reward dialog backed by ClaimVerificationViewModel. onCreate
 * reads a VerifyReward from the "OBJECT" argument into rewardSubject. onViewCreated binds the view
 * model, hands it a VerifyRewardInput built from this dialog and its binding, registers the
 * observers and then emits on showSubject. Each verifyReward update styles the email and mobile
 * cards by their verified flags. Success, failure and verifyDialog events each close the dialog,
 * and verifyMessage also shows a toast.
 */
package app.referral

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import app.account.ClaimVerificationViewModel
import app.binding.VerifyRewardBinding
import app.ui.BaseDialogFragment
import app.util.createSubject
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.VerifyReward
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardDialog :
    BaseDialogFragment() {
        companion object {
            const val INDEX = 0
        }

        /**
         * Assigned in onCreateView; any access before that throws.
         */
        private lateinit var binding: VerifyRewardBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            arguments?.let { arg ->
                val obj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A missing or mistyped reward returns from onCreate without emitting, leaving
                    // rewardSubject empty.
                    arg.getSerializable("OBJECT", VerifyReward::class.java) ?: return
                } else {
                    arg.getSerializable("OBJECT") as? VerifyReward ?: return
                }
                rewardSubject.onNext(obj)
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            setupDialogWindow()
            binding = VerifyRewardBinding.inflate(layoutInflater)
            return binding.root
        }

        /**
         * Resolved lazily by Koin on first access, which happens in onViewCreated.
         */
        private val viewModel: ClaimVerificationViewModel by viewModel()
        /**
         * Filled in onCreate, so it already holds the reward by the time the view model input is
         * set up.
         */
        val rewardSubject = createSubject<VerifyReward>()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.popupHeaderLayout.title.setText(getString(R.string.special_reward_page_title))
            // Back presses and outside touches no longer close the dialog; it closes through the
            // dismiss calls in the observers.
            isCancelable = false
            bindViewModel(viewModel)
            setupViewModel()
            // Emitted last, after the input and every observer are registered, so anything
            // reacting to it finds them in place.
            showSubject.onNext(Unit)
        }

        private fun setupViewModel() {
            // The input exposes this dialog's view events and reward to the view model.
            viewModel.setupInput(VerifyRewardInput(this, binding))

            // obj.amount fills the message placeholder; the email card is then styled from
            // isOverEmail and the mobile card from isOverMobileNo.
            observe(viewModel.verifyReward) { obj ->
                binding.apply {
                    verifyAccountRewardTextView.text =
                        getString(R.string.new_member_special_reward_message, obj.amount)
                    updateSelectionState(
                        emailCardView,
                        emailLayout,
                        emailVerificationText,
                        emailVerificationImageView,
                        obj.isOverEmail
                    )
                    updateSelectionState(
                        mobileCardView,
                        mobileLayout,
                        mobileVerificationText,
                        mobileVerificationImageView,
                        obj.isOverMobileNo
                    )
                }
            }

            // The title and each card's verified or not-verified label.
            observe(viewModel.verifyReward, app.ui2.UiCallback(binding, 9, this))

            // The mobile card's outcomes: the verify link opens in the browser; without one, the
            // OTP dialog opens.
            observe(viewModel.verifyMessage, ActionHandler(0, this))
            observe(viewModel.verifyFailure, app.dispatch2.CallbackDispatcher(26, this))

            // Success and failure both close the dialog; failure also reaches the dispatcher
            // registered above.
            observe(viewModel.verifySuccess) {
                dismiss()
            }

            observe(viewModel.verifyFailure) {
                dismiss()
            }

            // The same message also triggers ActionHandler above, so the toast shows alongside
            // that handling.
            observe(viewModel.verifyMessage) { msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }

            observe(viewModel.verifyDialog) {
                showErrorDialog(it)
            }
        }

        /** The mobile step has been handed on (to the browser or the OTP dialog): the reward dialog closes. */
        @Suppress("UNUSED_PARAMETER")
        private fun showErrorDialog(done: Unit) = dismiss()

        /**
         * Styles one verification card from a single flag. networkState.getColorByCondition picks
         * the icon and text colour from the primary and secondary text colours. When the flag is
         * true the layout gets the approved colour; otherwise it gets the gradient drawable.
         */
        fun updateSelectionState(
            cardView: MaterialCardView,
            layout: LinearLayout,
            textView: MaterialTextView,
            imageView: ImageView,
            isMoreTwo: Boolean,
        ) {
            imageView.setColorFilter(
                networkState.getColorByCondition(
                    R.color.color_primary_text,
                    isMoreTwo,
                    R.color.color_secondary_text
                )
            )
            textView.setTextColor(
                networkState.getColorByCondition(
                    R.color.color_primary_text,
                    isMoreTwo,
                    R.color.color_secondary_text
                )
            )
            when {
                isMoreTwo -> {
                    layout.setBackgroundColor(networkState.getColor(R.color.color_approved))
                }

                else -> {
                    layout.background =
                        networkState.getDrawable(R.drawable.bg_gradient_accent_button_radius_10dp)
                }
            }
            // A card whose flag is true is disabled and takes no further clicks; when the flag is
            // false the card stays enabled.
            cardView.isEnabled = !isMoreTwo
        }
    }
