package app.home2

import android.app.Application
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.PromoArr
import io.reactivex.rxjava3.subjects.BehaviorSubject

class PromoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * As a BehaviorSubject, it replays the latest promo to each new subscriber.
     */
    val promos: BehaviorSubject<PromoArr> = RxExtensions.createSubject()
}
