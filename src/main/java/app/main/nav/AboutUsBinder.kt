package app.main.nav

import app.binding.AboutUsBinding
import app.util.RxExtensions
import com.evneren.twentyseven9.module.main.ui.activity.AboutUsActivity

/**
 * Each getter runs on every read, so every access calls RxExtensions.clicks again; read each
 * stream once per subscription.
 */
class AboutUsBinder(val activity: AboutUsActivity, val binding: AboutUsBinding) {
    val disposeBag get() = activity.disposeBag
    val facebookClicks get() = RxExtensions.clicks(binding.facebookImageView)
    val instagramClicks get() = RxExtensions.clicks(binding.instaImageView)
    val twitterClicks get() = RxExtensions.clicks(binding.twitterImageView)
    val youtubeClicks get() = RxExtensions.clicks(binding.youtubeImageView)
}
