/*
 * Gives GameListViewModel2 the search screen's streams: the current adapter's Int clicks, taps on
 * the search icon and the search text. It also supplies the fragment's DisposeBag.
 */
package app.game

import app.binding.SearchListBinding
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.widget.textChanges

class GameSearchInput(
    val fragment: AllGameFragment,
    val binding: SearchListBinding,
) {

    fun getDisposeBag(): DisposeBag = fragment.disposeBag

    fun getSearchSubject(): Observable<Int> {
        // This throws if adapterSubject holds no adapter when it is called.
        return fragment.adapterSubject.value!!.clickSubject
    }

    fun getSearchImageTap() = binding.gameSearchImageView.clicks()

    fun getSearchTextInput(): Observable<CharSequence> {
        return binding.searchGameEditText.textChanges()
    }
}
