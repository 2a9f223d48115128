/*
 * Shows a list of choices for a SpinnerModel taken from the launching intent and sends row taps
 * back through AuthViewModel. The model and the tapped positions go into streams that SpinnerInput
 * reads once it is handed to the view model. The view model's outputs then fill the adapter, close
 * the screen or raise an alert. onCreate keeps a fixed order: the model first, then the adapter
 * and its listener, then the view-model bindings, and the load signal last.
 */
package com.evneren.twentyseven9.common.activity

import adapter.SpinnerAdapter
import android.os.Bundle
import app.ui.ActionDispatcher
import app.ui.CallbackDispatcher
import io.reactivex.rxjava3.core.Observable
import app.ui.BaseActivity
import app.ui.SpinnerModel
import app.binding.ActivitySpinnerPickerBinding
import com.evneren.twentyseven9.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.SpinnerInput
import picker.SpinnerListener
import app.util.emptyState
import app.util.eventStream
import app.util.stateOf
import viewmodel.AuthViewModel

class SpinnerPickerActivity : BaseActivity() {

    private val viewModel: AuthViewModel by viewModel()
    /**
     * Keeps the latest model, so a subscriber that arrives after onCreate has pushed the model
     * still receives it.
     */
    private val selectedModel = emptyState<SpinnerModel>()
    private val adapter = stateOf(SpinnerAdapter())
    private val positionSubject = eventStream<Int>()

    /** The model the picker was opened with, read by SpinnerInput. */
    val spinnerModel: Observable<SpinnerModel> get() = selectedModel

    /** The tapped rows, read by SpinnerInput. */
    val positions: Observable<Int> get() = positionSubject

    /** SpinnerListener reports a tapped row here. */
    fun onItemSelected(position: Int) = positionSubject.onNext(position)

    /** The choice has gone back to the caller's field: the picker closes. */
    fun onDismissPress() = finish()

    /** The model offers nothing to pick: an alert says so. */
    fun promptNotificationDialog() = showError(getString(R.string.common_error_message))

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    private lateinit var binding: ActivitySpinnerPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // The caller must put the serialized model under the key "OBJECT".
            val data: SpinnerModel = intent.getSerializableExtra("OBJECT") as SpinnerModel
            selectedModel.onNext(data)
        }

        binding = ActivitySpinnerPickerBinding.inflate(layoutInflater)
        bindLayout(binding)
        // The listener is set before the adapter is attached to the RecyclerView, so taps go
        // through SpinnerListener from the first layout.
        adapter.value?.run {
            listener = SpinnerListener(this@SpinnerPickerActivity)
        }
        binding.recyclerView.adapter = adapter.value

        bindViewModel(viewModel)
        viewModel.input(SpinnerInput(this))

        observe(viewModel.backSignal) { finish() }
        // keySignal closes the screen through onDismissPress, while backSignal and loadSignal call
        // finish directly.
        observe(viewModel.keySignal) { onDismissPress() }
        observe(viewModel.loadSignal) { finish() }
        observe(viewModel.notificationsAllowed) { isAllowed ->
            if (!isAllowed) {
                promptNotificationDialog()
            }
        }
        // Each list that is emitted replaces the rows on screen.
        observe(viewModel.spinnerList) { adapter.value?.submitList(it) }
        observe(viewModel.titleLabel, ActionDispatcher(4, this))
        observe(viewModel.titleId, CallbackDispatcher(4, this))

        // This is fired after every observe call, so anything the view model emits in response
        // already has an observer.
        loadSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return ""
    }
}
