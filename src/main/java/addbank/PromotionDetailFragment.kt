/*
 * Displays a PromoItem passed in the arguments bundle as a dialog with an image, an HTML web view
 * and a title. onCreate puts the item into detailSubject. onViewCreated binds the
 * TransferViewModel, forwards that item to promotionDetail and turns showSubject into
 * publishPromotionDetail calls. The view model's onSetupDrawee, onSetupWebView and onSetTitle
 * outputs fill the binding. The header close icon and onDismiss both lead to dismiss().
 */
package addbank

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WebViewItemBinding
import app.model.PromoItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.TransferViewModel
import app.ui.BaseDialogFragment
import app.util.createSubject
import app.util.setWidthPercent

class PromotionDetailFragment: BaseDialogFragment() {
    lateinit var binding: WebViewItemBinding
    private val viewModel by viewModel<TransferViewModel>()
    private val detailSubject = createSubject<PromoItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val obj: PromoItem? = when {
                // On API 33 and above the typed getSerializable overload is used; older versions
                // use a safe cast, which gives null when the type does not match.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable("OBJECT", PromoItem::class.java)
                else -> it.getSerializable("OBJECT") as? PromoItem }

            // If the argument is missing or is not a PromoItem, onCreate returns and emits
            // nothing.
            detailSubject.onNext(obj?: return)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()

        binding = WebViewItemBinding.inflate(layoutInflater, null, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            bindViewModel(this)

            val input = PopupHeaderInput(this@PromotionDetailFragment)
            disposeBagSubject.onNext(input.getDisposeBag())
            detailSubject.subscribeAndConsume { promotionDetail.onNext(it) }
            showSubject.subscribeAndConsume { publishPromotionDetail() }
            input.closeClicks().subscribeAndConsume { onDismiss.onNext(Unit) }

            //bind view to viewModel
            binding.apply {
                observe(onSetupDrawee) { promotionImage.setImageURI(it) }
                observe(onSetupWebView) { promotionWebView.loadData(it, "text/html", "UTF-8") }
                observe(onSetTitle) { promotionLabelText.text = it }
            }

            observe(onDismiss) {
                dismiss()
            }

            // This is emitted last, after every observer above is registered, so whatever
            // publishPromotionDetail emits in response reaches those observers.
            showSubject.onNext(Unit)
        }
    }
}
