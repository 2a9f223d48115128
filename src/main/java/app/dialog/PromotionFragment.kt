/*
 * Promotion screen that binds PromotionViewModel2. Retry, back, reload and banner subjects feed
 * the view model's handlers, while banner title, banner image URL and promotion content types come
 * back to the binding and to renderPromoContentTypes. A single retrySubject emission at the end of
 * the setup calls onScreenReady once everything is subscribed.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PromoBinding
import app.home2.PromotionViewModel2
import app.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evneren.twentyseven9.server.response.PromoContentType

/** Promotion screen with a banner, tabs and a view pager. */
class PromotionFragment : BaseFragment() {

    val viewModel4 by viewModel<PromotionViewModel2>()
    lateinit var binding: PromoBinding

    private companion object { const val INITIAL_VALUE = 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel4)

        viewModel4.apply {
            // INPUT
            val inputs = PromotionInputs(this@PromotionFragment)
            disposeBagSubject.onNext(inputs.disposeBag())
            retrySubject.subscribeConsume { onScreenReady() }
            backSubject.subscribeConsume { onBackPressed() }
            reloadSubject.subscribeConsume { onReloadRequested() }
            // Each bannerRelay value is passed unchanged to onBannerClicked.
            bannerRelay.subscribeConsume { onBannerClicked(it) }

            // OUTPUT
            bannerTitle.observe(binding::onBannerTitle)
            bannerImageUrl.observe(binding::onBannerImageUrl)
            promoContentTypes.observe(::renderPromoContentTypes)

            // Emitted last, inside the same apply block, so the outputs above are already observed
            // when onScreenReady runs.
            retrySubject.onNext(Unit)
        }
    }

    /** One page and tab per promotion content type (callback ActionConsumer 12). */
    fun renderPromoContentTypes(types: ArrayList<PromoContentType>) = app.callback.ActionConsumer(12, this).accept(types)
}
