/*
 * Routes home-screen stream values by kind. Kind 0 reveals the content once loading succeeds, kind
 * 1 rebuilds the game-category pager and its tabs from a list of game types, kind 2 shows an
 * emitted bottom sheet and any other kind opens the transfer screen. Kind 1 keeps its page
 * callback in the owner's contentPageChangeCallback field, so that field must hold the previous
 * callback for it to be removed.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.server.response.GameType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.FragmentListAdapter
import app.ui.LoadingState
import app.util.showFragment
import app.model.GameLaunchState

/**
 * Reacts to [HomeFragment] stream events; [kind] selects which event is handled.
 */
class HomeEventConsumer(
    val owner: HomeFragment,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val loadingState = value as LoadingState?
                with(owner) {
                    // Only SUCCESS changes visibility. Other states, including null, leave the
                    // layout as it was, so this code never hides it.
                    if (loadingState == LoadingState.SUCCESS) binding.coordinatorLayout.visibility = View.VISIBLE
                }
            }

            1 -> {
                val list = value as ArrayList<GameType?>
                with(owner) {
                    val adapter = FragmentListAdapter(owner)
                    for (type in list) {
                        // A null list entry still gets a page, with a null type and name, so pages
                        // and tabs stay aligned by position.
                        val gameProviderWithType = GameLaunchState(type?.type, type?.typeName)
                        adapter.addFragment(ListFragment().apply { arguments = Bundle().apply { putSerializable("LIST", gameProviderWithType) } })
                    }

                    binding.apply {
                        secondPager.apply {
                            this.adapter = adapter
                            // The previous list's page callback is dropped first, so one stays registered.
                            contentPageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
                            contentPageChangeCallback = HomeViewModel2(binding, this@with, list)
                            registerOnPageChangeCallback(contentPageChangeCallback!!)
                            // The tab strategy reads the same list by position, so tab N labels
                            // the ListFragment built from entry N.
                            TabLayoutMediator(tabLayout, secondPager, CompositeCallback(0, this@with, binding, list)).attach()
                            offscreenPageLimit = 1
                            // Jumps without animation to the index held in bannerIndexRelay; an
                            // empty relay throws here.
                            setCurrentItem(bannerIndexRelay.value!!, false)
                        }
                    }
                }
            }

            2 -> {
                val targetSheet = value as BottomSheetDialogFragment
                with(owner) {
                    showFragment(targetSheet, childFragmentManager)
                }
            }

            else -> {
                with(owner) {
                    startActivity(Intent(requireContext(), TransferActivity::class.java))
                }
            }
        }
    }
}
