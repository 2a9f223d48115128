package viewmodel

import android.app.Application
import android.content.Intent
import app.core.ActionRequest
import app.core.EventSubscribeManager
import app.core.EventType
import app.ui.BaseViewModel
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.SpinnerOutputModel
import app.util.createPublishSubject
import app.util.createSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import picker.SpinnerInput

/**
 * The view model of SpinnerPickerActivity: shows the [SpinnerModel] the picker was opened with
 * and hands the chosen entry back to the caller through the event bus, as a [SpinnerOutputModel]
 * under "OBJECT".
 */
class AuthViewModel(
    application: Application,
    private val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {

    val spinnerModel: BehaviorSubject<SpinnerModel> = createSubject()
    val titleLabel: BehaviorSubject<String> = createSubject()
    val titleId: BehaviorSubject<Int> = createSubject()
    val spinnerList: BehaviorSubject<ArrayList<SpinnerModelListData>> = createSubject()

    /** Whether the model offers any entry to pick. */
    val notificationsAllowed: BehaviorSubject<Boolean> = createSubject()

    /** A choice went back as DROP_DOWN_SELECTED (wallet, promotion, bank, payment type, crypto). */
    val loadSignal: PublishSubject<Unit> = createPublishSubject()

    /** A deposit-form choice (the model names the input by transferDropDownType) went back as OPEN_FORM_SPINNER. */
    val keySignal: PublishSubject<Unit> = createPublishSubject()

    /** The tapped row is no longer in the list, so nothing went back. */
    val backSignal: PublishSubject<Unit> = createPublishSubject()

    fun input(input: SpinnerInput) {
        disposeBag.onNext(input.disposeBag)
        subscribeAndConsume(input.model) { spinnerModel.onNext(it) }
        subscribeAndConsume(input.load) { spinnerModel.value?.let(::show) }
        subscribeAndConsume(input.positions) { select(it) }
    }

    private fun show(model: SpinnerModel) {
        model.titleLabel?.let(titleLabel::onNext)
        model.titleId?.let(titleId::onNext)
        spinnerList.onNext(model.spinnerList)
        notificationsAllowed.onNext(model.spinnerList.isNotEmpty())
    }

    private fun select(position: Int) {
        val model = spinnerModel.value ?: return
        val entry = model.spinnerList.getOrNull(position)
        if (entry == null) {
            backSignal.onNext(Unit)
            return
        }
        val output = SpinnerOutputModel(model.dropDownType, position, entry.dropdownOption, entry.cryptoDropdownOption)
        val data = Intent().putExtra("OBJECT", output)
        if (model.dropDownType == null && model.transferDropDownType != null) {
            eventSubscribeManager.publish(ActionRequest(EventType.OPEN_FORM_SPINNER, data))
            keySignal.onNext(Unit)
        } else {
            eventSubscribeManager.publish(ActionRequest(EventType.DROP_DOWN_SELECTED, data))
            loadSignal.onNext(Unit)
        }
    }
}
