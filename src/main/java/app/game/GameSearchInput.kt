package app.game

import app.binding.SearchListBinding
import app.util.clicks
import com.evneren.twentyseven9.server.response.Game
import com.evneren.twentyseven9.util.DisposeBag
import pi.b_2
import yd.c_2

class GameSearchInput(
    val fragment: AllGameFragment,
    val binding: SearchListBinding,
) {

    /**
     * Subscriptions built from these inputs live as long as the fragment's dispose bag.
     */
    fun getDisposeBag(): DisposeBag = fragment.getDisposeBag()

    fun getSearchSubject(): b_2<Game> {
        // The !! throws if adapterSubject yields null. The fragment seeds it with a GameAdapter.
        return fragment.adapterSubject.value!!.clickSubject
    }

    fun getSearchImageTap() = binding.gameSearchImageView.clicks()

    fun getSearchTextInput(): c_2 {
        return yd.b_2.a(binding.searchGameEditText)
    }
}
