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

/** Promotion content list with a promo-code button. */
class PromoCodeFragment2 : BaseFragment() {

    val viewModel3 by viewModel<PromotionViewModel>()
    private lateinit var binding: ConstraintButtonListBinding

    private val stringEvents: BehaviorSubject<String> = RxExtensions.createSubject()
    val promoEvents: BehaviorSubject<PromoAdapter> = RxExtensions.createSubject()
    /**
     * These are publish subjects, so emissions made before a subscriber exists are lost and not
     * replayed.
     */
    private val codeEvents: PublishSubject<Int> = RxExtensions.createPublishSubject()
    private val clickEvents: PublishSubject<Int> = RxExtensions.createPublishSubject()

    private companion object { const val INITIAL_VALUE = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "STRING" argument emits nothing, so onDialogOpen never runs. The
        // BehaviorSubject keeps the value until it is subscribed in onViewCreated.
        arguments?.getString("STRING")?.let(stringEvents::onNext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConstraintButtonListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made each time the view is created. Its callback ignores its argument
        // and always emits INITIAL_VALUE (0) to onPromoSelected.
        promoEvents.onNext(PromoAdapter(MapFunction {
            codeEvents.onNext(INITIAL_VALUE)
        }))

        // This reads back the adapter just pushed into promoEvents.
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
            inputs.promoCodeButtonClicks().subscribeConsume { onSubmitRequested() }

            // OUTPUT

            loading.observe(binding::onLoading)
            promoList.observe(::onSubmitPromoList)
            selectedPromo.observe(::onSelectedPromo)
            onLoginRequested.observe { openLoginPage() }
            onRegisterRequested.observe { openRegisterPage() }
            promoClicked.observe { openPromoDetailsDialog(it) }

        }

        // This is emitted only after the subscriptions above exist, so onRetry receives this first
        // load.
        retrySubject.onNext(Unit)
    }

}
