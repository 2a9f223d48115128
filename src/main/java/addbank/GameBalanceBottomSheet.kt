/*
 * Shows a bottom sheet that lists game balances and the weekly turnover, both supplied by
 * PreTransferViewModel. One GameBalanceAdapter is created with the fragment and kept in
 * balanceRelay, and onViewCreated attaches it to the recycler view. The close, refresh and login
 * signals and the view model's refreshEvent all lead to the same getGroupSet request. Its results
 * come back through the turnover and gameBalances subscriptions into the text view and the
 * adapter. The first request is fired only after all of this is wired, so its results already have
 * subscribers.
 */
package addbank

import app.util.accept
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.GameBalanceAdapter
import app.dialog.BottomSheetExpander
import app.ui.BaseBottomSheetFragment
import app.util.RxExtensions
import app.payment.PreTransferViewModel
import app.binding.BottomFragmentGameBalanceBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class GameBalanceBottomSheet : BaseBottomSheetFragment() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private val viewModel: PreTransferViewModel by viewModel()
    private lateinit var binding: BottomFragmentGameBalanceBinding

    /**
     * The adapter is built when the fragment is constructed, not when the view is, so a recreated
     * view reattaches the same instance, and balanceAdapterRelay hands out this same subject.
     */
    private val balanceRelay = RxExtensions.createBehaviorSubject(GameBalanceAdapter(true))
    val balanceAdapterRelay get() = balanceRelay

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener is set before the dialog is returned, so it is in place for the first show.
        bottomSheetDialog.setOnShowListener(BottomSheetExpander())
        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the fragment's own layoutInflater and not attached to
        // container; the returned root becomes the fragment view.
        binding = BottomFragmentGameBalanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after onCreateView, because binding is lateinit and reading it earlier
        // throws.
        binding.recyclerView.adapter = balanceRelay.value
        setupViewModel(viewModel)

        val gameBalanceInput = GameBalanceInput(this)
        // The input's dispose bag goes to the view model before any of the subscriptions below are
        // made.
        viewModel.disposeBagSubject.onNext(gameBalanceInput.disposeBag)
        viewModel.subscribeAndConsume(closeSignal) { viewModel.getGroupSet() }
        viewModel.subscribeAndConsume(refreshSignal) { viewModel.getGroupSet() }
        viewModel.subscribeAndConsume(loginSignal) { viewModel.getGroupSet() }

        binding.run {
            subscribeTo(viewModel.turnover) { weeklyTurnoverTextView.text = it }
        }
        subscribeTo(viewModel.gameBalances) { balanceRelay.value?.setWalletItems(it) }
        subscribeTo(viewModel.refreshEvent) { viewModel.getGroupSet() }

        // Fires the first load once everything is bound.
        closeSignal.accept(Unit)
    }

}
