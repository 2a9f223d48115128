/*
 * Shows one message in a dialog whose body is rendered in a WebView. onCreate pushes the
 * MessageData from the "OBJECT" argument into a BehaviorSubject, and onCreateView inflates the
 * layout and builds an HtmlBinding by hand. onViewCreated configures the WebView and uses
 * PopupCloseBinder to feed the message, a show signal and header close clicks into the shared
 * MessageCenterViewModel2. It then observes the view model's title, body and loaded streams back
 * into the binding and the fragment. onDestroy tears the WebView down through binding, so binding
 * must have been assigned by then.
 */
package app.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding.HtmlBinding
import app.binding.IncludedLayoutBinding
import app.home2.MessageCenterViewModel2
import app.ui.BaseDialogFragment
import app.util.createSubject
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.MessageData
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dispatch2.CallbackDispatcher

@Suppress("PropertyName")
class MessageDetailsFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HtmlBinding

    /**
     * Koin's viewModel() returns a Lazy, so the view model is created on the first read of value
     * and the same instance is returned to onViewCreated and every consumer factory below.
     */
    val viewModelLazy = viewModel<MessageCenterViewModel2>()
    /**
     * A BehaviorSubject replays its latest value, so the message emitted in onCreate still reaches
     * the subscriber attached later in onViewCreated.
     */
    val messageSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<MessageData> = createSubject()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getSerializable overload is used; older versions use the
        // untyped call with a safe cast. A missing or wrongly typed argument gives null, and then
        // nothing is emitted and the subject stays empty.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable("OBJECT", MessageData::class.java)
            else bundle.getSerializable("OBJECT") as? MessageData
        }?.let { messageSubject.onNext(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        // Inflated with a null parent and attachToRoot false, so the root takes no layout params
        // from a container.
        val view = layoutInflater.inflate(
            R.layout.dialog_fragment_message_details, null, false)
        return view.run {
            val webView = ViewBindings.findChildViewById<WebView>(this, R.id.contentWebView)
            val loadingLayout = ViewBindings.findChildViewById<LinearLayout>(this, R.id.loadingLayout)
            val popupHeaderBinding = ViewBindings.findChildViewById<View>(this, R.id.popupHeaderLayout)?.let {
                IncludedLayoutBinding.bind(it)
            }
            val titleTextView = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.titleTextView)
            // Each required child is checked, and a missing one throws NullPointerException naming
            // its resource id. The root is cast to LinearLayout, so a layout with any other root
            // type fails here with ClassCastException.
            HtmlBinding(
                this as LinearLayout,
                webView ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.contentWebView)}"),
                loadingLayout ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.loadingLayout)}"),
                popupHeaderBinding ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.popupHeaderLayout)}"),
                titleTextView ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.titleTextView)}")
            )
        }.also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The steps run in this order because content is cleared and child views are removed while
        // the WebView is still usable; after destroy() it must not be touched.
        binding.webView.run {
            clearView()
            freeMemory()
            removeAllViews()
            destroy()
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Zoom controls and the wide viewport are turned off while overview mode is on, and DOM
        // storage and the database are enabled for the loaded HTML.
        binding.webView.settings.run {
            loadsImagesAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            useWideViewPort = false
            setSupportZoom(false)
            loadWithOverviewMode = true
        }
        // The chrome client is given the binding, so it can reach the dialog's views.
        binding.webView.webChromeClient = MessageWebChromeClient(binding)

        viewModelLazy.value.apply {
            bindViewModel(this)

            PopupCloseBinder(this@MessageDetailsFragment, binding).apply {
                // This is emitted before any of the subscriptions below are made.
                disposeBag.onNext(disposeBag())
                subscribeAndConsume(messageSubject, messageDataTx())
                subscribeAndConsume(showSubject, showTx())
                subscribeAndConsume(closeClicks(), closeRx())
            }

            observe(messageTitle, titleRx())
            observe(messageBody, bodyRx())
            observe(messageLoaded, loadedRx())

            // This is sent only after every subscription and observer above is attached, so the
            // showSubject subscriber receives it.
            showSubject.onNext(Unit)
        }
    }

    // A close click marks the message done (UiEventConsumer 8), and that dismisses the dialog.
    fun messageDataTx() = CallbackDispatcher(17, viewModelLazy.value)
    /**
     * Each factory builds a new consumer on every call from a fixed numeric code and a target;
     * these input-side consumers all target the view model.
     */
    fun showTx() = app.callback.ActionConsumer(20, viewModelLazy.value)
    fun closeRx() = UiEventConsumer(8, viewModelLazy.value)
    /**
     * These output-side consumers target the binding (title and body) or the fragment itself
     * (loaded state) rather than the view model.
     */
    fun titleRx() = CallbackDispatcher(7, binding)
    fun bodyRx() = app.callback.ActionConsumer(10, binding)
    fun loadedRx() = UiEventConsumer(0, this)
}
