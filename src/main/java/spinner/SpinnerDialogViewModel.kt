package spinner

import android.app.Application
import app.ui.BaseViewModel
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.util.createSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The spinner picker's state: the model it was opened with, its title and its options. */
class SpinnerDialogViewModel(application: Application) : BaseViewModel(application) {
    val spinnerModel: BehaviorSubject<SpinnerModel> = createSubject()
    val titleLabel: BehaviorSubject<String> = createSubject()
    val titleId: BehaviorSubject<Int> = createSubject()
    val spinnerList: BehaviorSubject<ArrayList<SpinnerModelListData>> = createSubject()
}
