package addbank

import app.adapter2.GameBalanceAdapter
import app.dialog.BottomSheetExpander
import app.ui.BaseBottomSheetFragment
import com.evneren.twentyseven9.server.response.GameBalance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/** A sheet that can't be swiped away. */
fun BottomSheetExpander() = BottomSheetExpander(0)

/** The sheet's inputs; its subscriptions live in the sheet's dispose bag. */
class GameBalanceInput(private val fragment: GameBalanceBottomSheet) {
    val disposeBag get() = fragment.disposeBag
}

fun <T : Any> BaseBottomSheetFragment.subscribeTo(observable: Observable<T>, consumer: Consumer<in T>) {
    disposeBag.add(observable.subscribe(consumer) { it.message })
}

fun GameBalanceAdapter.setWalletItems(list: List<GameBalance?>) = setItems(list.filterNotNull())
