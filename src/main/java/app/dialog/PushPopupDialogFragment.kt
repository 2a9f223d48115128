/*
 * Shows a push notification's content in a full-height bottom sheet: a title, HTML text, an image
 * and an embedded video, each section gated on its field being non-empty. The notification object
 * travels through the fragment arguments as a Serializable and is pushed into a BehaviorSubject in
 * onCreate. onViewCreated reads the subject's current value to fill the views. The video is
 * wrapped in an iframe page and loaded into a WebView only when the network checker reports a
 * connection. Closing decrements the session's push-notification counter, dismisses the sheet and
 * runs the optional callback.
 */
package app.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import app.binding.WebDetailBinding
import app.core.NetworkChecker
import app.ui.BaseBottomSheetFragment
import app.util.createSubject
import app.util.fromHtml
import app.util.onClick
import app.util.visibilityOf
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.JsonOneSignalAdditionalData
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class PushPopupDialogFragment : BaseBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // BottomSheetShowListener opens the sheet fully expanded and not hideable.
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    lateinit var binding: WebDetailBinding

    var videoHtml: String? = null
    /**
     * Holds the latest notification; its value stays null if onCreate found nothing to emit.
     */
    val notificationData: io.reactivex.rxjava3.subjects.BehaviorSubject<JsonOneSignalAdditionalData> = createSubject()

    /**
     * The caller sets this; it is not saved in the arguments.
     */
    var onDismissCallback: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        arguments?.let {
            // Android 13 and later use the typed getSerializable overload, while older versions
            // use the untyped one with a safe cast. Missing or mismatched data returns from
            // onCreate without emitting, so the views below read a null value.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", JsonOneSignalAdditionalData::class.java) ?: return
            } else {
                it.getSerializable("OBJECT") as? JsonOneSignalAdditionalData ?: return
            }
            notificationData.onNext(data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // White background, unlike the transparent one in the browser sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val views = layoutInflater.inflate(R.layout.bottom_fragment_push_notification_popup, null, false)
        binding = WebDetailBinding.bind(views)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A plain let on a nullable value still runs, so a missing title clears the text.
        notificationData.value?.title.let {
            binding.titleTextView.text = it
        }


        // Each section's visibility flag is true only for non-null, non-empty content; for
        // example, a textContent of "" yields false.
        binding.textContentLinearLayout.visibility = notificationData.value?.textContent.isNullOrEmpty().not().visibilityOf()
        binding.textContentTextView.text = notificationData.value?.textContent?.fromHtml()

        binding.imageContentLinearLayout.visibility = notificationData.value?.imageContent.isNullOrEmpty().not().visibilityOf()
        binding.imageContentImageView.setImageURI(notificationData.value?.imageContent)

        binding.webVideoContentLinearLayout.visibility = notificationData.value?.videoContent.isNullOrEmpty().not().visibilityOf()
        // htmlEncode escapes the video value before it goes into the src attribute, so characters
        // such as quotes cannot end the attribute early. A value "abc" gives an embed address
        // ending in /embed/abc.
        videoHtml = "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${TextUtils.htmlEncode(notificationData.value?.videoContent.toString())}\" frameborder=\"0\" allowfullscreen></iframe>"

        if (networkHelper.isNetworkAvailable()) {
            binding.videoWebContent.run {
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                webViewClient = object : WebViewClient() {

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // http and https links stay in the WebView. Other schemes open in an
                        // activity that resolves them and return true, or return false when none
                        // resolves.
                        return if (URLUtil.isNetworkUrl(url)) {
                            false
                        } else {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                                val activities: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(intent, 0)
                                val isIntentSafe: Boolean = activities.isNotEmpty()
                                if (isIntentSafe) {
                                    startActivity(intent)
                                    true
                                } else {
                                    false
                                }
                            } catch (e: ActivityNotFoundException) {
                                false
                            }
                        }
                    }
                }
                // loadData renders the iframe markup directly, declared as UTF-8 HTML.
                loadData(videoHtml.orEmpty(), "text/html", "utf-8")
            }
        }

        binding.closeButtonImageView.onClick {
            // Null-safe decrement: 1 becomes 0, and null stays null.
            sessionManager.numberOfPushNotification = sessionManager.numberOfPushNotification?.minus(1)
            dismiss()
            onDismissCallback?.invoke()
        }
    }

    object PushPopupFactory {

        @JvmStatic
        fun newInstance(
            data: JsonOneSignalAdditionalData
        ): PushPopupDialogFragment {
            val fragment = PushPopupDialogFragment()
            fragment.arguments = Bundle().apply {
                // Stored under the key that onCreate reads; the framework restores arguments when
                // it recreates the fragment.
                putSerializable("OBJECT", data)
            }
            return fragment
        }
    }

    @OptIn(KoinInternalApi::class)
    private val networkHelper: NetworkChecker by lazy {
        getKoinScope().get(qualifier = null, parameters = null)
    }

    companion object {
        fun newInstance(data: JsonOneSignalAdditionalData) = PushPopupFactory.newInstance(data)
    }
}
