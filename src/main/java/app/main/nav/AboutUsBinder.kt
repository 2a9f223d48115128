/*
 * Exposes the about-us screen's dispose bag and one click stream per social image view, read from
 * the activity and its binding, so subscribers can be wired up and disposed together.
 */
package app.main.nav

import app.binding.AboutUsBinding
import app.util.RxExtensions
import com.evneren.twentyseven9.module.main.ui.activity.AboutUsActivity

class AboutUsBinder(val activity: AboutUsActivity, val binding: AboutUsBinding) {
    val disposeBag get() = activity.disposeBag
    /**
     * Custom getters, so each read calls RxExtensions.clicks again; nothing is cached.
     */
    val facebookClicks get() = RxExtensions.clicks(binding.facebookImageView)
    val instagramClicks get() = RxExtensions.clicks(binding.instaImageView)
    val twitterClicks get() = RxExtensions.clicks(binding.twitterImageView)
    val youtubeClicks get() = RxExtensions.clicks(binding.youtubeImageView)

    // The same streams in the call form the screen uses.
    fun disposeBag() = disposeBag
    fun facebookClicks() = facebookClicks
    fun instaClicks() = instagramClicks
    fun twitterClicks() = twitterClicks
    fun youtubeClicks() = youtubeClicks
}
