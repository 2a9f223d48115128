package app.main.nav

import app.binding.ImageRecyclerBinding2
import app.rx.ClickObservable
import app.util.clicks

import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * Gives subscribers the activity's dispose bag and the delete icon's clicks.
 */
class MessageCenterEvents(
    private val activity: MessageCenterActivity,
    private val binding: ImageRecyclerBinding2
) {
    fun disposeBag(): DisposeBag = activity.disposeBag

    fun deleteClicks(): ClickObservable = binding.deleteImageView.clicks()

    // The screen's own streams: first load, load more, pull to refresh, row taps and row deletes.
    fun screenLoads(): Observable<Unit> = activity.screenLoadEvent

    fun loadMore(): Observable<Unit> = activity.loadMoreSubject

    fun refreshes(): Observable<Int> = activity.refreshSubject

    fun itemClicks(): Observable<Int> = activity.itemClickSubject

    fun itemDeleteClicks(): Observable<Int> = activity.deleteClickSubject

    /** A long press on the delete icon asks to delete every message. */
    fun deleteAllClicks(): Observable<Int> = Observable.create { emitter ->
        binding.deleteImageView.setOnLongClickListener { emitter.onNext(-1); true }
        emitter.setCancellable { binding.deleteImageView.setOnLongClickListener(null) }
    }
}
