package picker

import app.ui.SpinnerModel
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * What the picker screen hands its view model: the model it was opened with, its load signal, the
 * tapped positions and the screen's dispose bag.
 */
class SpinnerInput(activity: SpinnerPickerActivity) {
    val model: Observable<SpinnerModel> = activity.spinnerModel
    val load: Observable<Unit> = activity.loadSignal
    val positions: Observable<Int> = activity.positions
    val disposeBag: DisposeBag = activity.disposeBag
}
