/*
 * Gives the home view model what it needs from the fragment: its dispose bag, a new navigator, the
 * event adapter's balance subject, and click streams for the login, join and wallet views.
 */
package app.home

import app.binding.TabbedPagerBinding
import app.ui.FragmentListAdapter
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag

class HomeViewInput(
	val binding: TabbedPagerBinding,
	val fragment: HomeFragment,
) {
	fun disposeBag(): DisposeBag = fragment.disposeBag
	fun newNavigator(): FragmentListAdapter = FragmentListAdapter(fragment)

	/**
	 * Relies on adapterRelay being seeded when the fragment is constructed.
	 */
	fun balanceRelay() = fragment.adapterRelay.value!!.balanceSubject

	fun loginClicks() = binding.loginText.clicks()
	fun joinNowClicks() = binding.joinNowText.clicks()
	fun depositClicks() = binding.depositLayout.clicks()
	fun transferClicks() = binding.transferLayout.clicks()
	fun withdrawClicks() = binding.withdrawLayout.clicks()
	fun historyClicks() = binding.historyLayout.clicks()
}
