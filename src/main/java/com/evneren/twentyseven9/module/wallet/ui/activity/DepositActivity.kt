/*
 * Runs the deposit screen. onCreate inflates and binds the layout, lays the option list out with a
 * wrapping flexbox, hands the binding to the view model, and connects each view model output and
 * event stream to a form consumer or binder. The public BehaviorSubject relays hold the state the
 * screen shares: adapters, the chosen option, input data, widgets and amounts. The consumers and
 * this activity read and write these relays. onCreate must run before anything else so the binding
 * and observers exist, and it ends by signalling activityLoadSubject. A file the user picks comes
 * back through onActivityResult, which checks its size and pushes the attachment into
 * inputDataRelay.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evneren.twentyseven9.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.MainContentBinding
import app.ui.BaseActivity
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import app.account.LambdaDispatcher
import app.payment.DepositViewModel
import app.deposit.form.DepositFormConsumer
import app.deposit.form.DepositViewProvider
import app.deposit.form.DepositListBinder
import app.deposit.form.DepositStateConsumer
import app.deposit.form.CompositeCallback
import app.deposit.form.DepositFormBinder
import app.deposit.form.DepositValuesConsumer
import app.deposit.form.DepositListConsumer
import app.deposit.form.DepositInputConsumer
import app.adapter2.DepositTabAdapter
import app.adapter2.TypeOptionAdapter
import app.adapter2.FormAdapter
import app.bank.widget.BaseWidget
import app.deposit.model.AmountChange
import app.deposit.model.BalanceEntry
import app.deposit.model.DepositAttachment
import app.deposit.model.DepositInputData
import app.deposit.model.DepositOption
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException

class DepositActivity : BaseActivity() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    private val viewModel: DepositViewModel by viewModel()

    /**
     * Seeded with an adapter instance, so tabAdapterRelay.value is non-null when onCreate attaches
     * it to the option list.
     */
    val tabAdapterRelay: BehaviorSubject<DepositTabAdapter> = createBehaviorSubject(DepositTabAdapter())

    val typeOptionAdapterRelay: BehaviorSubject<TypeOptionAdapter> =
        createBehaviorSubject(TypeOptionAdapter())

    lateinit var binding: MainContentBinding

    val formAdapterRelay: BehaviorSubject<FormAdapter> = createSubject()

    /**
     * onActivityResult writes here with a DepositInputData built around a picked file.
     */
    val inputDataRelay: BehaviorSubject<DepositInputData> = createSubject()

    /**
     * onActivityResult copies id, name and type from this relay's current value. With no value
     * emitted yet, all three fields come out null.
     */
    val optionRelay: BehaviorSubject<DepositOption> = createSubject()

    val optionWidgetsRelay: BehaviorSubject<HashMap<String, BaseWidget>> = createSubject()

    val amountChangeRelay: BehaviorSubject<AmountChange> = createSubject()

    val balanceEntryRelay: BehaviorSubject<BalanceEntry> = createSubject()

    /**
     * A PublishSubject keeps no last value, so only subscribers present at emission time get a
     * signal.
     */
    val bankListSignal: PublishSubject<Unit> = createPublishSubject()

    val resetAttachedFileSubject: BehaviorSubject<Unit> = createSubject()

    val tabIndexRelay: BehaviorSubject<Int> = createSubject()

    private val pendingPaymentInfo = createSubject<DepositOption>()

    val inputTextRelay: BehaviorSubject<String> = createSubject()

    // The names the form's consumers and listeners read these relays by.
    val inputWidgets get() = optionWidgetsRelay
    /**
     * inputWidgets and inputWidgetMap return the same subject, so an emission through either
     * reaches the subscribers of both.
     */
    val inputWidgetMap get() = optionWidgetsRelay
    val selectedOption get() = optionRelay
    val inputData get() = inputDataRelay
    val amountChange get() = amountChangeRelay
    val amountText get() = inputTextRelay
    val optionIndex get() = tabIndexRelay
    val optionAdapter get() = tabAdapterRelay
    val typeAdapter get() = typeOptionAdapterRelay
    /**
     * The same holds for typeAdapter and typeAdapterRelay, and for formAdapter and
     * selectionAdapterRelay below.
     */
    val typeAdapterRelay get() = typeOptionAdapterRelay
    val formAdapter get() = formAdapterRelay
    val selectionAdapterRelay get() = formAdapterRelay

    /**
     * Only request code 1001 with RESULT_OK and non-null data is handled. Every other result just
     * goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            val selectedFileUri: Uri? = data.data
            selectedFileUri?.let {
                val contentResolver = packageContext.contentResolver
                // Takes a persistable read grant so the URI stays readable by the content resolver
                // after this callback returns.
                contentResolver.takePersistableUriPermission(
                    selectedFileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                var selectedFileString = ""
                // This path is used only to measure the file. If it is null or blank, nothing is
                // emitted and no error is shown.
                val filePathBitmap = mainHelper.getPath(selectedFileUri)
                val selectedFileType: String? =
                    packageContext.contentResolver.getType(selectedFileUri)
                if (!filePathBitmap.isNullOrBlank()) {
                    val doc = File(filePathBitmap)
                    // The comparison is strict. A file of exactly 2048000 bytes passes, while one
                    // of 2100000 bytes posts the size error to viewModel.errorMessage and produces
                    // no attachment.
                    if (doc.length() > 2048000) { // 2MB (in bytes)
                        val errorMessage =
                            getString(R.string.common_file_size_error, "2 MB")
                        viewModel.errorMessage.onNext(errorMessage)
                    } else {
                        // Both branches call the same getFilePath, but only the non-PDF branch
                        // catches IOException.
                        if (selectedFileType == "application/pdf") { //pdf file
                            selectedFileString =
                                mainHelper.getFilePath(packageContext as Activity, data.data)!!
                        } else {
                            // An IOException here drops the pick without emitting an
                            // attachment.
                            try {
                                selectedFileString = mainHelper.getFilePath(
                                    packageContext as Activity,
                                    data.data
                                )!!
                            } catch (e: IOException) {
                                e.printStackTrace()
                                return
                            }
                        }

                        // The display name and the resolved path together make up the attachment.
                        val selectedFileName = mainHelper.getFileName(
                            packageContext as Activity,
                            data.data
                        )
                        val fileData =
                            DepositAttachment().apply {
                                fileName = selectedFileName
                                filePath = selectedFileString
                            }
                        // Snapshots the option that is current at pick time. A later change to
                        // optionRelay does not update this object.
                        val selection = DepositInputData().apply {
                            id = optionRelay.value?.id
                            name = optionRelay.value?.name
                            type = optionRelay.value?.type
                            attachment = fileData
                        }
                        // Subscribers to inputDataRelay, including those reached through the
                        // inputData alias, get the attachment here.
                        inputDataRelay.onNext(selection)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates with a null parent, so the root's layout params are not set from a container.
        val binding = MainContentBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_deposit,
                null,
                false
            )
        )
        // ROW with WRAP flows the option tabs left to right and starts a new line when a row
        // fills.
        val layoutManager = FlexboxLayoutManager(packageContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.depositOptionRecyclerView.layoutManager = layoutManager
        // Attaches the very adapter instances held by the relays, so a subscriber taking the
        // adapter from a relay updates the same list that is on screen.
        binding.depositOptionRecyclerView.adapter = tabAdapterRelay.value
        binding.typeOptionRecyclerView.adapter = typeOptionAdapterRelay.value
        bindLayout(binding)
        // The local binding shadows the field. The field is assigned here, before bindViewModel
        // and the observers, so code given this can read binding.
        this.binding = binding

        bindViewModel(viewModel)
        // setupInput gets a DepositViewProvider built from the binding and this activity once
        // bindViewModel has run.
        viewModel.setupInput(DepositViewProvider(binding, this))

        // View model output
        observe(viewModel.tabs, DepositListBinder(this, binding, 0))
        observe(viewModel.selectedTabIndex, DepositStateConsumer(this, 1))
        observe(viewModel.tabName, CompositeCallback(0, binding))
        observe(viewModel.allFormsHidden, DepositFormBinder(binding, 1))
        observe(viewModel.compact, LambdaDispatcher(3, binding))
        // viewModel.compact is observed twice. This second observer only hides listLayout on 0 and
        // never makes it visible again.
        observe(viewModel.compact) { if (it == 0) binding.listLayout.visibility = android.view.View.GONE } // "More" is for compact tabs
        observe(viewModel.visibleForms, DepositValuesConsumer(this, 2))
        observe(viewModel.selectedFormIndex, DepositStateConsumer(this, 2))
        observe(viewModel.displayForms, DepositListBinder(this, binding, 1)) // all forms: the "more" card shows past three
        observe(viewModel.previewForms, DepositListConsumer(this, 1))
        observe(viewModel.displayFormIndex, DepositFormConsumer(this, binding, 2))
        observe(viewModel.selectedForm, DepositFormBinder(binding, 0))
        observe(viewModel.formInputs, DepositFormConsumer(this, binding, 0))
        observe(viewModel.inputFieldMap, DepositValuesConsumer(this, 0))
        observe(viewModel.inputFieldMapCopy, DepositValuesConsumer(this, 1))
        observe(viewModel.inputOptions, DepositStateConsumer(this, 0))
        observe(viewModel.amountText, DepositInputConsumer(this, 0))
        observe(viewModel.isSubmitEnabled, DepositFormConsumer(this, binding, 1))

        // View model events
        observe(viewModel.addBankEvent, DepositInputConsumer(this, 1))
        observe(viewModel.bankListEvent, DepositStateConsumer(this, 3))
        observe(viewModel.formsEvent, DepositListConsumer(this, 2))
        observe(viewModel.loadingEvent, DepositValuesConsumer(this, 3))
        observe(viewModel.selectedFormSubject, DepositListConsumer(this, 0))

        // Emitted only after every observe call above, so whatever the view model sends in
        // response already has its observers registered.
        viewModel.activityLoadSubject.onNext(Unit)
    }

    /**
     * The title comes from resources, so it follows the device locale.
     */
    override fun getToolbarTitle(): String {
        return getString(R.string.deposit_page_title)
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }
}
