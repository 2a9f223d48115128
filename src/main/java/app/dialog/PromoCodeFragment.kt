/*
 * Shows a dialog for entering and redeeming a promo code through PromotionDetailViewModel.
 * onCreateView inflates the layout and builds a SpinnerButtonIncludeBinding by hand. onViewCreated
 * sets the title and uses PromoCodeInputs to route the show signal, close clicks, code text
 * changes and redeem clicks into the view model. It also observes promotion into the binding and
 * retryRelay back into the fragment. showSubject fires last, once everything is wired.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding.IncludedLayoutBinding
import app.binding.SpinnerButtonIncludeBinding
import app.home2.PromotionDetailViewModel
import app.ui.BaseDialogFragment
import app.ui2.UiCallback
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dispatch2.CallbackDispatcher
import io.reactivex.rxjava3.functions.Consumer

@Suppress("PropertyName")
class PromoCodeFragment : BaseDialogFragment() {

    /**
     * This is a Koin Lazy; the view model is created on first read in onViewCreated, and every
     * consumer factory below gets that same instance.
     */
    val viewModelLazy = viewModel<PromotionDetailViewModel>()
    /**
     * Assigned in onCreateView before onViewCreated reads it.
     */
    lateinit var binding: SpinnerButtonIncludeBinding

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_fragment_promo_code, null, false)
        return view.run {
            val popupHeaderBinding = ViewBindings.findChildViewById<View>(this, R.id.popupHeaderLayout)?.let {
                IncludedLayoutBinding.bind(it)
            }
            val promoCodeEditText = ViewBindings.findChildViewById<CustomSpinnerEditText>(this, R.id.promoCodeEditText)
            val redeemButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.redeemButton)
            // The constructor takes its arguments in this order: edit text, header, button. A
            // missing child throws NullPointerException naming its resource id.
            SpinnerButtonIncludeBinding(
                this as LinearLayout,
                promoCodeEditText ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.promoCodeEditText)}"),
                popupHeaderBinding ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.popupHeaderLayout)}"),
                redeemButton ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.redeemButton)}")
            )
        }.also { binding = it }.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentInclude.titleTextView.setText(R.string.promo_code_title)
        viewModelLazy.value.apply {
            bindViewModel(this)

            PromoCodeInputs(this@PromoCodeFragment, binding).apply {
                // This is emitted before any of the four subscriptions below are made.
                disposeBag.onNext(disposeBag())
                subscribeAndConsume(showSubject, showTx())
                subscribeAndConsume(closeButtonClicks(), closeRx())
                subscribeAndConsume(promoCodeTextChanges(), promoCodeRx())
                subscribeAndConsume(redeemButtonClicks(), redeemRx())
            }

            // UiCallback is given the binding, the code 5 and the fragment, so promotion values
            // reach the dialog's views.
            observe(promotion, UiCallback(binding,5,this@PromoCodeFragment))
            // retryRelay emissions go to retryRx, whose consumer targets the fragment rather than
            // the view model.
            observe(retryRelay, retryRx())

            // This is sent after every subscription and observer is attached, so none of them
            // misses it.
            showSubject.onNext(Unit)
        }
    }

    /** Nothing to prepare when the dialog shows. */
    fun showTx() = Consumer<Unit> { }
    // Close asks to leave (retryRelay), as a redeemed code does; retryRelay dismisses the dialog.
    fun closeRx() = app.dispatch2.ActionConsumer(18, viewModelLazy.value)
    /**
     * This uses the same code 18 as closeRx but through a different consumer class,
     * CallbackDispatcher instead of app.dispatch2.ActionConsumer.
     */
    fun promoCodeRx() = CallbackDispatcher(18, viewModelLazy.value)
    /**
     * Redeem uses app.callback.ActionConsumer, a different class from the
     * app.dispatch2.ActionConsumer used by closeRx and retryRx.
     */
    fun redeemRx() = app.callback.ActionConsumer(21, viewModelLazy.value)
    fun retryRx() = app.dispatch2.ActionConsumer(9, this)
}
