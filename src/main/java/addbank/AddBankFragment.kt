/*
 * A bottom sheet that wires the withdrawal-account form to AddBankViewModel through Rx streams.
 * The cover passed to newInstance under "OBJECT" is pushed into the view model before
 * applyBankCover and applyCryptoCover run, so both can read it. View events (spinner taps, text
 * changes and the chosen QR image path) go into the view model through small numbered consumers.
 * The view model's error, selection and event streams come back to update the form. Every
 * subscription is added to the sheet's disposeBag. Picker choices come back as DROP_DOWN_SELECTED
 * events and are resolved by position against the view model's lists. The QR image arrives through
 * onActivityResult.
 */
package addbank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LargeFormBinding
import app.core.ActionRequest
import app.core.EventType
import app.payment.AddBankInputConsumer
import app.payment.AddBankLoadConsumer
import app.payment.AddBankObserver
import app.payment.AddBankSubmitConsumer
import app.payment.AddBankViewModel
import app.referral.ActionHandler
import app.ui.BaseBottomSheetFragment
import app.ui.DropDownType
import app.ui.SpinnerOutputModel
import app.util.RxExtensions
import app.util.createBehaviorSubject
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.server.response.GetBankListCover
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a withdrawal account: a bank, a crypto wallet (with an optional QR image file) or a PayNow
 * phone number.
 */
class AddBankFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * onActivityResult treats only results carrying this request code as the picked QR image.
         */
        const val REQUEST_FILE = 1001

        /**
         * The cover is stored as a Serializable argument, so it survives the fragment being
         * recreated. onViewCreated reads it back under the same "OBJECT" key.
         */
        fun newInstance(cover: GetBankListCover) = AddBankFragment().apply {
            arguments = Bundle().apply { putSerializable("OBJECT", cover) }
        }
    }

    lateinit var binding: LargeFormBinding
    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    private val viewModel: AddBankViewModel by viewModel()

    /** The chosen QR image's location; "" when none. */
    val filePathSubject = createBehaviorSubject("")

    override fun onCreate(savedInstanceState: Bundle?) {
        setupBottomSheet()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LargeFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Subscribes with an error handler that only reads the message. A stream error therefore ends
     * that subscription without crashing, and the Disposable is kept in disposeBag.
     */
    private fun <T : Any> Observable<T>.bind(consumer: Consumer<in T>) {
        disposeBag.add(subscribe(consumer) { it.message })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includedPoor.titleTextView.setText(com.evneren.twentyseven9.R.string.bank_detail_page_add_bank_title)
        setupViewModel(viewModel)
        // The sheet's dispose bag is handed to the view model before any of the view-model calls
        // below.
        viewModel.disposeBagSubject.onNext(disposeBag)
        (arguments?.getSerializable("OBJECT") as? GetBankListCover)?.let { viewModel.bankListCover.onNext(it) }
        // Both apply calls run after the argument cover, if there is one, has been pushed into
        // bankListCover.
        viewModel.applyBankCover()
        viewModel.applyCryptoCover()

        // The number passed to each consumer chooses the field or action it handles. For example,
        // AddBankInputConsumer with 0, 1 and 2 takes the file path, the account number and
        // spinnerG's text respectively.
        binding.paymentTypeSpinner.getThrottleClick().bind(AddBankSubmitConsumer(viewModel, 1))
        binding.bankSpinner.getThrottleClick().bind(AddBankLoadConsumer(viewModel, 1))
        binding.cryptoSpinner.getThrottleClick().bind(AddBankObserver(viewModel, 1))
        binding.valueEditText.getEditTextChanges().bind(AddBankInputConsumer(viewModel, 1))
        binding.spinnerK.getEditTextChanges().bind { viewModel.cryptoAddress.onNext(it.toString()) }
        binding.spinnerG.getEditTextChanges().bind(AddBankInputConsumer(viewModel, 2))
        binding.payNowSpinner.getEditTextChanges().bind(AddBankLoadConsumer(viewModel, 0))
        RxExtensions.clicks(binding.rlAddImageSection).bind(ActionHandler(15, this))
        RxExtensions.clicks(binding.buttonLine).bind(AddBankSubmitConsumer(viewModel, 2))
        filePathSubject.bind(AddBankInputConsumer(viewModel, 0))
        // textB shows only the file's name, not its full path.
        filePathSubject.bind { binding.textB.text = java.io.File(it).name }

        viewModel.nameError.bind(SpinnerBinder(binding, this, 0))
        viewModel.bankError.bind(app.ui.callbacks.ActionHandler(binding, 7, this))
        viewModel.cryptoError.bind(SpinnerTextBinder(binding, this, 1))
        viewModel.amountError.bind(SpinnerBinder(binding, this, 1))
        viewModel.accountNoError.bind { binding.valueEditText.showValidation(requireContext().let { c -> app.util.UiExtensions.validationLabel(c, it) }) }
        viewModel.phoneNumberError.bind { binding.payNowSpinner.showValidation(app.util.UiExtensions.validationLabel(requireContext(), it)) }
        // The payment type's id decides which section is visible: "bank", "crypto" or "paynow".
        // Any other id hides all three.
        viewModel.selectedPaymentType.bind {
            binding.paymentTypeSpinner.showSelection(it.label)
            binding.bankLayout.visibility = if (it.id == "bank") View.VISIBLE else View.GONE
            binding.cryptoLayout.visibility = if (it.id == "crypto") View.VISIBLE else View.GONE
            binding.payNowLayout.visibility = if (it.id == "paynow") View.VISIBLE else View.GONE
        }
        viewModel.bankSelected.bind { binding.bankSpinner.showSelection(it.name) }
        viewModel.cryptoCurrencySelected.bind { binding.cryptoSpinner.showSelection(it.name) }
        viewModel.bankHolderName.bind(app.account.LambdaDispatcher(11, binding))
        viewModel.bankHolderName.bind(ActionHandler(16, binding))
        viewModel.clearFormEvent.bind(app.ui.callbacks.ResultHandler(binding, 9, this))
        viewModel.clearFormEvent.bind(app.deposit.form.CompositeCallback(4, binding))
        // Each currencyPicker value opens SpinnerPickerActivity with that value as the "OBJECT"
        // extra. onPicked handles the choice that comes back on the event bus.
        viewModel.currencyPicker.bind {
            startActivity(Intent(requireContext(), SpinnerPickerActivity::class.java).putExtra("OBJECT", it))
        }
        viewModel.profileLoaded.bind(app.account.LambdaDispatcher(10, this))
        viewModel.eventSubscribeManager.events.bind { onPicked(it) }
    }

    /** A choice from the picker comes back on the event bus. */
    private fun onPicked(request: ActionRequest) {
        // Events of any other type are ignored.
        if (request.action != EventType.DROP_DOWN_SELECTED) return
        // A missing intent, or an extra that is not a SpinnerOutputModel, also leaves the form
        // unchanged.
        val picked = request.intent?.getSerializableExtra("OBJECT") as? SpinnerOutputModel ?: return
        val position = picked.positionSelected
        // positionSelected indexes the list the picker showed. getOrNull drops a position that is
        // out of range or a list that hasn't loaded, so nothing gets selected. For example,
        // position 2 on a two-item banks list selects nothing.
        when (picked.dropDownType) {
            DropDownType.PAYMENT_TYPE -> viewModel.paymentTypes.value?.getOrNull(position)?.let(viewModel.selectedPaymentType::onNext)
            DropDownType.BANK -> viewModel.banks.value?.getOrNull(position)?.let(viewModel.selectedBank::onNext)
            DropDownType.CRYPTO_CURRENCY ->
                viewModel.cryptoConversionDataList.value?.getOrNull(position)?.let(viewModel.selectedCryptoConversion::onNext)
            else -> Unit
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the file path unchanged.
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            // The picked image is copied to a local file, whose path goes up with the crypto wallet.
            data?.data?.let { filePathSubject.onNext(app.ui.BaseActivity.FileHelper(requireContext()).getPath(it) ?: "") }
        }
    }
}
