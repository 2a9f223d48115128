package com.evneren.twentyseven9.common.activity

import adapter.SpinnerAdapter
import android.os.Bundle
import app.ui.BaseActivity
import com.evneren.twentyseven9.base.SpinnerModel
import app.binding.ActivitySpinnerPickerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.SpinnerInput
import picker.SpinnerListener
import util.emptyState
import util.eventStream
import util.stateOf
import viewmodel.AuthViewModel

class SpinnerPickerActivity : BaseActivity() {

    private val viewModel: AuthViewModel by viewModel()
    private val selectedModel = emptyState<SpinnerModel>()
    private val adapter = stateOf(SpinnerAdapter())
    private val positionSubject = eventStream<Int>()

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    private lateinit var binding: ActivitySpinnerPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent must carry a SpinnerModel under the "OBJECT" key. A missing extra
        // or one of another type makes the cast throw.
        intent?.let {
            val data: SpinnerModel = intent.getSerializableExtra("OBJECT") as SpinnerModel
            selectedModel.onNext(data)
        }

        binding = ActivitySpinnerPickerBinding.inflate(layoutInflater)
        bindLayout(binding)
        // The listener is set before the adapter is handed to the RecyclerView, so it is already
        // in place when rows are bound.
        adapter.value?.run {
            listener = SpinnerListener(this@SpinnerPickerActivity)
        }
        binding.recyclerView.adapter = adapter.value

        bindViewModel(viewModel)
        viewModel.input(SpinnerInput(this))

        // Back, load and key signals all close this picker. Only the key signal goes through
        // onDismissPress.
        observe(viewModel.backSignal) { finish() }
        observe(viewModel.keySignal) { onDismissPress() }
        observe(viewModel.loadSignal) { finish() }
        observe(viewModel.notificationsAllowed) { isAllowed ->
            if (!isAllowed) {
                promptNotificationDialog()
            }
        }

        // Kept after every observer above is registered.
        loadSignal.onNext(Unit)
    }

    override fun retrieveToolbarTitle(): String {
        return ""
    }
}
