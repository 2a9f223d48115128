/*
 * Builds the home screen and binds it to HomeViewModel. onCreateView inflates the binding, and
 * onViewCreated gives the view model a HomeViewInput. It then observes the view model's subjects
 * to fill the banner and game pagers, the event list and the text, and to open dialogs, sheets and
 * other screens. Behavior subjects hold state shared with the helpers it passes itself to: the
 * event adapter, the current banner and content page, and the app-bar listener. That listener is
 * stored in onViewCreated, added in onResume and removed in onPause.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.adapter.EventCampaignAdapter
import app.binding.LayoutTabIndicatorBinding
import app.binding.TabbedPagerBinding
import app.dispatch2.HomeViewModel
import app.state.HomeStateHolder
import app.ui.BaseFragment
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import app.core.ActionRequest
import app.core.EventType
import app.enums.MenuType
import app.ui.LoadingState
import app.ui.WebViewParams
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.server.response.GameType

class HomeFragment : BaseFragment() {
	val viewModel: HomeViewModel by viewModel()
	val stateHolder = HomeStateHolder()

	lateinit var binding: TabbedPagerBinding

	/**
	 * Seeded with one adapter at construction, so the non-null reads here and in HomeViewInput
	 * find it.
	 */
	val adapterRelay = createBehaviorSubject(EventCampaignAdapter())
	val dataAdapter get() = adapterRelay
	val pageChangeRelay = createSubject<ViewPager2.OnPageChangeCallback>()
	/**
	 * Starts at page 0 and follows the banner pager's selected page; its value is passed to the
	 * banner adapter and transformer when banners arrive.
	 */
	val bannerIndexRelay = createBehaviorSubject(INITIAL_POSITION)
	val contentIndexRelay = createBehaviorSubject(INITIAL_POSITION)
	val appBarOffsetRelay = createSubject<AppBarLayout.OnOffsetChangedListener>()
	/**
	 * Kept so that a new game-type list replaces, rather than adds to, the content pager's page
	 * callback.
	 */
	var contentPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

	init {
		// The created subject is not kept.
		createPublishSubject<Unit>()
	}

	val reloadRelay = createPublishSubject<Unit>()
	val loadProfileRelay = createPublishSubject<Unit>()
	val retryRelay = createPublishSubject<Unit>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = TabbedPagerBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// Unregisters the last banner callback stored by the banners observer.
		pageChangeRelay.value?.let { binding.bannerViewPager.unregisterOnPageChangeCallback(it) }
	}

	override fun onPause() {
		super.onPause()
		// Pairs with the add in onResume, so the listener is attached only while the fragment is
		// resumed.
		binding.appBarLayout.removeOnOffsetChangedListener(appBarOffsetRelay.value)
	}

	override fun onResume() {
		super.onResume()
		binding.appBarLayout.addOnOffsetChangedListener(appBarOffsetRelay.value)

		// A null popup list counts as empty here, so nothing is loaded.
		if (notificationDataLazy.value.popupDetails?.isNotEmpty() == true) {
			loadProfileRelay.onNext(Unit)
		}
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			movingTextView.isSelected = true
			eventRecyclerView.adapter = adapterRelay.value
			// Stored here so that onResume, which runs later, can attach it.
			appBarOffsetRelay.onNext(AppBarOffsetListener(binding, this@HomeFragment))
		}

		bindViewModel(viewModel)

		viewModel.run {
			provideInput(HomeViewInput(binding, this@HomeFragment))
		}

		viewModel.run {
			observe(isLoadingSubject) { binding.lottieSwipeRefreshLayout.isRefreshing = it }
			// Log-in and join for visitors, the wallet shortcuts for members; then the random-bonus banner.
			observe(isLoadingSubject, VisibilityConsumer(binding, 0))
			observe(showRandomBonusBannerSubject, VisibilityConsumer(binding, 1))
			observe(scrollingMessageSubject) { binding.movingTextView.text = it }
			// Starts the 5-second banner auto-advance; the pages themselves are set just below.
			observe(bannersSubject, BannerConsumer(this@HomeFragment, 0))
			observe(bannersSubject) {
				with(binding.bannerViewPager) {
					// One less than the banner count, but at least 1: 4 banners give 3, while 1 or
					// 0 banners give 1.
					offscreenPageLimit = it.size.minus(1).coerceAtLeast(1)
					val pagerAdapter = BannerPagerAdapter(this@HomeFragment, binding, bannerIndexRelay.value!!)
					pagerAdapter.submitList(it)
					adapter = pagerAdapter
					// This is the size times INITIAL_POSITION, which is 0, so the pager always
					// starts on the first banner.
					currentItem = it.size.times(INITIAL_POSITION)

					// True for any non-empty list, so an empty list registers no page callback or
					// transformer.
					if (it.size > INITIAL_POSITION) {
						val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
							override fun onPageSelected(position: Int) {
								bannerIndexRelay.onNext(position)
							}
						}
						// Drops the previous callback before storing the new one, so repeated
						// banner lists don't stack callbacks.
						pageChangeRelay.value?.let { old -> unregisterOnPageChangeCallback(old) }
						pageChangeRelay.onNext(pageChangeCallBack)
						registerOnPageChangeCallback(pageChangeCallBack)
						setPageTransformer(BannerTransformer(this@HomeFragment, binding, bannerIndexRelay.value!!))
					}
					// Links the tab strip to the pager and gives each tab a freshly inflated
					// indicator view; the inner binding shadows the fragment's.
					TabLayoutMediator(binding.bannerTabLayout, this) { tab: TabLayout.Tab, _: Int ->
						val inflater = LayoutInflater.from(context)
						val binding = LayoutTabIndicatorBinding.inflate(inflater)
						tab.customView = binding.root
					}.attach()
				}
			}
			// An empty list is ignored, so the campaigns already shown stay.
			observe(eventCampaignsSubject) { if (it.isNotEmpty()) adapterRelay.value!!.submitList(it) }
			observe(gameTypesSubject) {
				with(binding.contentViewPager) {
					// Keeps every game-type page alive: 3 types give 3, and 0 or 1 give 1.
					offscreenPageLimit = if (it.size > 1) it.size else 1
					adapter = ContentPagerAdapter(
						fragment = this@HomeFragment,
						pageList = it,
						intent = null
					)

					val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
						override fun onPageSelected(position: Int) {
							contentIndexRelay.onNext(position)
						}
					}
					// The same replacement as for banners, but using the field instead of a relay.
					contentPageChangeCallback?.let { old -> unregisterOnPageChangeCallback(old) }
					contentPageChangeCallback = pageChangeCallBack
					registerOnPageChangeCallback(pageChangeCallBack)
				}
			}
			// The pages again, each a provider grid, with the game-type tab strip named by type.
			observe(gameTypesSubject, HomeEventConsumer(this@HomeFragment, 1))
			observe(promotionTransferSubject) {
				binding.transferLayout.visibility = View.VISIBLE
			}
		}

		viewModel.run {
			// A closed pop-out (announcement or random bonus) lets the next one in the queue show.
			observe(preferencesLazy.value.observable.filter { it.action == EventType.UPDATE_POP_OUT_ARRANGEMENT_LIST }) { dismissPopOutOrder() }
			observe(announcementsEvent) {
				// The announcements go in as the LIST argument; the dialog reports back through
				// AnnouncementCallback.
				TabsFragment().apply { arguments = Bundle().apply { putSerializable("LIST", it) }; listener = AnnouncementCallback(this@HomeFragment) }.show(
					parentFragmentManager,
					TabsFragment::class.java.simpleName
				)
			}

			observe(randomBonusGiftsEvent) {
				// This callback is what DismissClickAction's onDismiss reaches when the dialog's
				// dismiss tap is handled.
				RandomBonusDialogFragment().apply { arguments = Bundle().apply { putSerializable("OBJECT", it) }; viewModel = RandomBonusCallback(this@HomeFragment) }.show(
					parentFragmentManager,
					RandomBonusDialogFragment::class.java.simpleName
				)
			}

			observe(bottomSheetTrigger) {
				WarningSheetFragment().apply {
					// Not cancelable, so the back key and outside taps leave the sheet open.
					isCancelable = false
				}.show(parentFragmentManager, WarningSheetFragment::class.java.simpleName)
			}

			observe(refreshTrigger) {
				reloadRelay.onNext(Unit)
			}

			observe(dailyCheckInEvent) {
				TabsFragment().show(
					parentFragmentManager,
					TabsFragment::class.java.simpleName
				)
			}

			observe(promoClickEvent) {
				navigate(it)
			}

			observe(drawerOpenEvent) {
				binding.appBarLayout.setExpanded(true)
			}

			observe(homeRefreshEvent) {
				retryRelay.onNext(Unit)
			}

			observe(errorDialogEvent) {
				// Shown only while the fragment is attached to an activity.
				activity?.errorDialog(
					negativeBtnClick = { it.dismiss() },
					negativeBtnText = getString(R.string.close)
				)
			}

			observe(gameNavigationEvent) {
				navigate(it)
			}

			observe(showMessageEvent) {
				showMessage(it)
			}
		}

		// Emitted only after every observer above is in place.
		retrySubject.onNext(Unit)
		// Pull-to-refresh is disabled only while the state is LOADING.
		observe(viewModel.loadState) { binding.lottieSwipeRefreshLayout.isEnabled = it != LoadingState.LOADING }
	}

	/** A banner or promo tap: switches the main page to promotions. */
	fun navigate(unit: Unit) {
		preferencesLazy.value.post(ActionRequest(EventType.MAIN_SWITCH_FRAGMENT, Intent().putExtra("TYPE", MenuType.PROMOTION)))
	}

	/** Opens the vendor list of a game type. */
	fun navigate(gameType: GameType) {
		// The game type is passed under the OBJECT extra.
		startActivity(Intent(requireContext(), GameVendorActivity::class.java).apply { putExtra("OBJECT", gameType) })
	}

	/** Opens an event card's page in the web view. */
	fun showMessage(params: WebViewParams) {
		startActivity(Intent(requireContext(), BaseWebViewActivity::class.java).apply {
			// The URL and title travel as the URL and STRING extras.
			putExtra("URL", params.url)
			putExtra("STRING", params.title)
		})
	}

	companion object {
		const val INITIAL_POSITION = 0
	}
}
