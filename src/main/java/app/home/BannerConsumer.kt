/*
 * Handles banner streams for the home fragment by kind. Kind 0 rebuilds the banner pager from a
 * list and restarts its auto-advance timer, kind 1 opens a URL in the web view screen and every
 * other kind opens it in the game browser. The timer handle is stored in the owner's stateHolder
 * and also added to the owner's disposeBag, so disposing either one stops the paging. Each new
 * list first disposes the old timer, so at most one timer advances the pager.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import io.reactivex.rxjava3.functions.Consumer
import carousel.BannerPageAdvancer
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import com.evneren.twentyseven9.server.response.Banner
import com.evneren.twentyseven9.server.response.Banners
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import app.ui.FragmentListAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ui.WebViewParams
import app.util.addTo

/**
 * Fills the banner pager and opens web pages for [HomeFragment]; [kind] selects the handled event.
 */
class BannerConsumer(
    val owner: HomeFragment,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val list = value as ArrayList<Banners>?
                with(owner) {
                    // A new adapter is built on every emission, so the pager shows only the pages
                    // of the latest list.
                    val adapter = FragmentListAdapter(owner)
                    if (list.isNullOrEmpty()) {
                        // a single empty banner page stands in when there are no banners
                        val banner = Banner("")
                        val data = Banners(banner)
                        adapter.addFragment(BannerImageFragment().apply { arguments = Bundle().apply { putSerializable("OBJECT", data) } })
                    } else {
                        for (item in list) {
                            adapter.addFragment(BannerImageFragment().apply { arguments = Bundle().apply { putSerializable("OBJECT", item) } })
                        }
                    }
                    binding.bannerViewPager.adapter = adapter
                    val viewPager = binding.bannerViewPager
                    val bag = disposeBag
                    // The old timer is disposed before the size check, so a list of zero or one
                    // banner also stops a timer left from an earlier list; disposing an already
                    // disposed handle does nothing.
                    val previous = stateHolder.timerDisposable
                    if (previous != null) {
                        previous.dispose()
                    }
                    // pages advance every 5 seconds when there is more than one banner
                    if ((list?.size ?: 0) > 1) {
                        val unit = TimeUnit.SECONDS
                        val scheduler = Schedulers.computation()
                        if (unit == null) {
                            throw NullPointerException("unit is null")
                        }
                        if (scheduler == null) {
                            throw NullPointerException("scheduler is null")
                        }
                        // Emits first after 5 seconds and then every 5 seconds. Results are moved
                        // to the main thread because BannerPageAdvancer changes the ViewPager,
                        // which may only be touched there.
                        val observable = Observable.interval(Math.max(0L, 5L), Math.max(0L, 5L), unit, scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        val observer = observable.subscribe(BannerPageAdvancer(viewPager, list))
                        stateHolder.timerDisposable = observer
                        observer.addTo(bag)
                    }
                }
            }

            1 -> {
                // Both URL kinds put the same two extras, URL and STRING, so the two target
                // screens get the same inputs. A value that is not a WebViewParams throws
                // ClassCastException.
                val data = value as WebViewParams
                with(owner) {
                    startActivity(
                        Intent(requireContext(), BaseWebViewActivity::class.java).apply {
                            putExtra("URL", data.url)
                            putExtra("STRING", data.title)
                        },
                    )
                }
            }

            else -> {
                val data = value as WebViewParams
                with(owner) {
                    startActivity(
                        Intent(requireContext(), GameBrowserActivity::class.java).apply {
                            putExtra("URL", data.url)
                            putExtra("STRING", data.title)
                        },
                    )
                }
            }
        }
    }
}
