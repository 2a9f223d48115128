/*
 * Shows a list of promotions in a recycler view and connects it to PromotionViewModel through Rx
 * subjects. Taps in the adapter go through codeEvents to onPromoSelected, long presses go through
 * clickEvents to onPromoClicked, and the promo-code button goes to onSubmitRequested. The view
 * model's outputs come back to the on… and open… methods at the bottom. The argument string is
 * stored in onCreate but only consumed once onViewCreated subscribes, and a final retrySubject
 * emission starts the screen after every input and output is wired.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.PromoAdapter
import app.binding.ConstraintButtonListBinding
import app.home2.PromotionViewModel
import app.ui.BaseFragment
import app.util.MapFunction
import app.util.RxExtensions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import com.evneren.twentyseven9.module.authenticate.ui.activity.SignUpActivity
import com.evneren.twentyseven9.server.response.PromoArr

/** Promotion content list with a promo-code button. */
class PromoCodeFragment2 : BaseFragment() {

    val viewModel3 by viewModel<PromotionViewModel>()
    private lateinit var binding: ConstraintButtonListBinding

    /**
     * A BehaviorSubject keeps the last string, so the value pushed in onCreate still reaches the
     * subscription made later in onViewCreated, and it is replayed to onDialogOpen again each time
     * the view is recreated.
     */
    private val stringEvents: BehaviorSubject<String> = RxExtensions.createSubject()
    val promoEvents: BehaviorSubject<PromoAdapter> = RxExtensions.createSubject()
    private val codeEvents: PublishSubject<Int> = RxExtensions.createPublishSubject()
    private val clickEvents: PublishSubject<Int> = RxExtensions.createPublishSubject()

    private companion object { const val INITIAL_VALUE = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a STRING argument nothing is emitted and onDialogOpen is never called.
        arguments?.getString("STRING")?.let(stringEvents::onNext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConstraintButtonListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made each time the view is created. A tap joins the promotion at that
        // row (onPromoSelected); a long press opens its details.
        promoEvents.onNext(PromoAdapter(MapFunction {
            codeEvents.onNext(it)
        }))

        // Reads back the adapter just emitted; value is the BehaviorSubject's latest item, so the
        // list gets the adapter created just above.
        binding.recyclerView.adapter = promoEvents.value

        bindViewModel(viewModel3)

        viewModel3.apply {
            val inputs = PromoCodeButtonInputs(this@PromoCodeFragment2, binding)
            disposeBagSubject.onNext(inputs.disposeBag())

            // INPUT
            stringEvents.subscribeConsume { onDialogOpen(it) }
            retrySubject.subscribeConsume { onRetry(it) }
            codeEvents.subscribeConsume { onPromoSelected(it) }
            clickEvents.subscribeConsume { onPromoClicked(it) }
            // Long presses are taken from the adapter current at this point and relayed into
            // clickEvents; if there is no adapter, the safe calls skip the subscription.
            promoEvents.value?.longClickEvents?.subscribeConsume { clickEvents.onNext(it) }
            inputs.promoCodeButtonClicks().subscribeConsume { onSubmitRequested() }

            // OUTPUT

            loading.observe(binding::onLoading)
            promoList.observe(::onSubmitPromoList)
            selectedPromo.observe(::onSelectedPromo)
            onLoginRequested.observe { openLoginPage() }
            onRegisterRequested.observe { openRegisterPage() }
            promoClicked.observe { openPromoDetailsDialog(it) }

        }

        // Fires only after all the subscriptions above exist, so onRetry runs with every output
        // already observed.
        retrySubject.onNext(Unit)
    }

    fun onSubmitPromoList(list: ArrayList<PromoArr>) = PromoEventConsumer(this, 1).accept(list)
    fun onSelectedPromo(promo: PromoArr) = PromoEventConsumer(this, 0).accept(promo)
    fun openLoginPage() = app.callback.ActionConsumer(11, this).accept(Unit)
    fun openRegisterPage() = startActivity(Intent(requireContext(), SignUpActivity::class.java))
    /** A promotion that goes through a transfer opens the wallet (dispatch2 ActionDispatcher 8). */
    fun openPromoDetailsDialog(promo: PromoArr) = app.dispatch2.ActionDispatcher(8, this).accept(promo)
    /** The promo code button opens the promo code dialog. */
    fun onSubmitRequested() = UiEventConsumer(1, this).accept(Unit)
}
