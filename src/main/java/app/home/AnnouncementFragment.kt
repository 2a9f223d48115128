/*
 * Shows one announcement from the fragment arguments as HTML content, a single image or an
 * embedded video, chosen by its type string. onCreate deserializes the announcement and pushes it
 * into announcementSubject. onViewCreated reads it back, sets which of the three views is visible
 * and configures the matching WebView or image view. Both WebViews drive the shared loading layout
 * from page progress. The video WebView hands links that are not http or https to other apps
 * through ExternalLinkClient.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.BaseFragment
import app.core.NetworkChecker
import org.koin.android.ext.android.inject
import app.util.RxExtensions
import app.util.accept
import app.binding.FragmentAnnouncementContentBinding
import com.evneren.twentyseven9.server.response.Announcements

class AnnouncementFragment :
    BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    lateinit var binding: FragmentAnnouncementContentBinding
    /**
     * Set only in the video branch, where it holds the iframe markup later passed to loadData.
     */
    var videoHtml: String? = null

    companion object {
        /**
         * Argument key under which the serialized announcement is expected.
         */
        private const val OBJECT = "OBJECT"
    }

    val announcementSubject = RxExtensions.createSubject<Announcements>()
    /**
     * Koin Lazy: the checker is resolved only when value is first read in the video branch.
     */
    val networkCheckerLazy = inject<NetworkChecker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed overload. Older releases use the untyped call with a
            // safe cast, so a value of another type becomes null.
            val announcements = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(OBJECT, Announcements::class.java)
            } else {
                it.getSerializable(OBJECT) as? Announcements
            } ?: return

            // Reached only for a non-null announcement. Otherwise nothing is pushed here.
            announcementSubject.accept(announcements)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAnnouncementContentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The announcement pushed in onCreate. If it or its type is null, or the type is none of
        // the three strings, no branch runs and the views keep their layout visibility.
        val event = announcementSubject.value
        // Clears the video view first, so it shows nothing unless the video branch later loads the
        // iframe.
        binding.announcementVideoWebView.loadUrl("about:blank")

        when (event?.type) {
            "content" -> {
                binding.announcementContentWebView.visibility = View.VISIBLE
                binding.announcementImageView.visibility = View.GONE
                binding.announcementVideoWebView.visibility = View.GONE
                binding.announcementContentWebView.settings?.apply {
                    loadsImagesAutomatically = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    builtInZoomControls = false
                    displayZoomControls = false
                    useWideViewPort = false
                    setSupportZoom(false)
                    loadWithOverviewMode = true
                }

                // Keep inline images within the view width
                val summary =
                    ("<style>img{display: inline;height: auto;max-width: 100%}</style>" + event?.content)

                // The base URL and history URL are null, and the markup is the style block
                // followed by the announcement content.
                binding.announcementContentWebView.loadDataWithBaseURL(
                    null,
                    summary,
                    "text/html",
                    "UTF-8",
                    null
                )
                binding.announcementContentWebView.webChromeClient =
                    object : WebChromeClient() {
                        override fun onProgressChanged(webView: WebView, progress: Int) {
                            // For example, progress 40 shows the loading layout and progress 100
                            // hides it.
                            binding.loadingLayout.visibility =
                                if (progress < 100) View.VISIBLE else View.GONE
                        }
                    }
            }
            "image" -> {
                binding.announcementContentWebView.visibility = View.GONE
                binding.announcementImageView.visibility = View.VISIBLE
                binding.announcementVideoWebView.visibility = View.GONE
                binding.announcementImageView.setImageURI(event?.image?.mobile)
            }
            "video" -> {
                binding.announcementContentWebView.visibility = View.GONE
                binding.announcementImageView.visibility = View.GONE
                binding.announcementVideoWebView.visibility = View.VISIBLE
                // Escapes HTML characters so the id cannot close the iframe's src attribute.
                val videoId = TextUtils.htmlEncode(event?.video.toString())
                videoHtml = "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${videoId}\" frameborder=\"0\" allowfullscreen></iframe>"
                // When offline, the video view stays visible but blank, because no settings,
                // clients or markup are applied.
                if (!networkCheckerLazy.value.isNetworkAvailable) return

                binding.announcementVideoWebView.settings?.apply {
                    // The embedded player needs JavaScript to run inside the iframe.
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    domStorageEnabled = true
                    databaseEnabled = true
                }
                with(binding.announcementVideoWebView) {
                    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                    webChromeClient =
                        object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView, progress: Int) {
                                // To display the loading layout
                                binding.loadingLayout.visibility =
                                    if (progress < 100) View.VISIBLE else View.GONE
                            }
                        }
                    // Lets the player hand links that are not web links to other apps.
                    webViewClient = ExternalLinkClient()
                    loadData(videoHtml.orEmpty(), "text/html", "utf-8")
                }
            }
        }
    }

    inner class ExternalLinkClient : WebViewClient() {

        /**
         * Only URLs that are not http or https are considered. Such a URL is resolved with
         * ACTION_VIEW and started only if at least one activity matches; the method then returns
         * true so the WebView does not load it. http and https URLs, URLs no app matches, and URLs
         * that throw ActivityNotFoundException return false and are left to the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var result = false
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val list =
                        requireActivity().packageManager.queryIntentActivities(
                            intent,
                            0
                        )
                    if (list.size > 0) {
                        startActivity(intent)
                        result = true
                    }
                } catch (e: ActivityNotFoundException) {
                    // no activity can handle the link
                }
            }
            return result
        }
    }
}
