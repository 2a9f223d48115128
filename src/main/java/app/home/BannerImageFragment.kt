/*
 * Displays one banner image passed in the fragment arguments and, when tapped, posts a request
 * asking the main screen to switch to the promotion menu. onCreate fills bannerSubject, and
 * onViewCreated then reads its current value rather than subscribing. The fragment lifecycle runs
 * onCreate before onViewCreated, so the banner is parsed before the view is built.
 */
package app.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageCardBinding2
import app.core.ActionRequest
import app.core.EventType
import app.ui.BaseFragment
import app.util.RxExtensions
import app.util.onClick
import app.util.accept
import com.evneren.twentyseven9.server.response.Banners
import app.enums.MenuType

class BannerImageFragment : BaseFragment() {

    private lateinit var binding: ImageCardBinding2

    val bannerSubject = RxExtensions.createSubject<Banners>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the typed getSerializable on Android 13 and later and a safe cast on older
        // versions; missing arguments or a non-Banners payload return early and leave
        // bannerSubject empty.
        arguments?.let { bundle ->
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                    "OBJECT",
                    Banners::class.java
                )
                else bundle.getSerializable("OBJECT") as? Banners
            data?.let {
                bannerSubject.accept(it)
            } ?: return
        } ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ImageCardBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val item = bannerSubject.value
            // If no banner was stored, the image URI is set from null.
            imageView.setImageURI(item?.banner?.mobile)
            imageView.onClick {
                // The banner's own data is not used here, so every banner posts the same promotion
                // switch.
                preferencesLazy.value.post(
                    ActionRequest(
                        EventType.MAIN_SWITCH_FRAGMENT,
                        Intent().putExtra("OBJECT", MenuType.PROMOTION)
                    )
                )
            }
        }
    }

}
