/*
 * Dialog that shows one promotion in a WebView. onCreate reads a PromoArr from the OBJECT argument
 * into a BehaviorSubject, which replays it to onPromoArr once onViewCreated subscribes. The close
 * icon, reached through PromoPopupHelper, goes to onClose. The view model's promos output renders
 * into the binding, and each retryRelay emission renders the current promos value again.
 * showSubject is emitted only after all of this is wired.
 */
package app.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageWebIncludeBinding
import app.home2.PromoViewModel
import app.ui.BaseDialogFragment
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.PromoArr
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Promo detail dialog: WebView for the promo body + close button. */
class PromoDetailsFragment : BaseDialogFragment() {

    val viewModel: PromoViewModel by viewModel<PromoViewModel>()
    private lateinit var binding: ImageWebIncludeBinding

    private val promoSubject: BehaviorSubject<PromoArr> = RxExtensions.createSubject()

    private companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val promoArr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("OBJECT", PromoArr::class.java)
        } else arguments?.getSerializable("OBJECT") as? PromoArr
        promoArr?.let(promoSubject::onNext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        binding = ImageWebIncludeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pages get DOM storage and databases. Zoom is turned off and wide viewport is disabled,
        // so content is laid out to the WebView's own width.
        binding.promotionWebView.settings?.apply {
            loadsImagesAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            useWideViewPort = false
            setSupportZoom(false)
            loadWithOverviewMode = true
        }
        binding.promotionWebView.webChromeClient = PromoWebChromeClient(binding)

        bindViewModel(viewModel)

        viewModel.apply {
            val inputs = PromoPopupHelper(
                dialog = this@PromoDetailsFragment,
                binding = binding,
            )
            disposeBagSubject.onNext(inputs.disposeBag())

            // INPUT
            promoSubject.subscribeConsume { onPromoArr(it) }
            showSubject.subscribeConsume { onShow() }
            inputs.closeClicks().subscribeConsume { onClose() }

            // OUTPUT
            promos.observe(binding::onPromo)
            retryRelay.observe(::attemptRetry)
        }
        showSubject.onNext(Unit)
    }

    fun onClose() = UiEventConsumer(2, this).accept(Unit)
    /** Shows the promotion again once the dialog is up. */
    fun attemptRetry(unit: Unit) {
        // The Unit argument is ignored; before any promos value exists this does nothing.
        viewModel.promos.value?.let { binding.onPromo(it) }
    }
}
