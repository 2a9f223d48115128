/*
 * Holds the deposit screen's state as Rx subjects and derives it from the deposit master data.
 * loadDepositMasterData requests that data, and its handler publishes the deposit template and
 * signature. setupTabs then picks the forms of the selected tab, and setupForm publishes the
 * chosen form's URL, inputs, field map and submit state. setupForm must run after setupTabs,
 * because it reads compact and the form lists that setupTabs fills. When compact is not 0 the form
 * comes from displayForms by displayFormIndex, otherwise from visibleForms by selectedFormIndex;
 * setupInput binds the screen's streams to consumer objects that call back into this view model.
 */
package app.payment

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.evneren.twentyseven9.server.response.Deposit
import com.evneren.twentyseven9.server.response.Form
import com.evneren.twentyseven9.server.response.GeneralError
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.evneren.twentyseven9.server.response.Inputs
import com.evneren.twentyseven9.server.response.JsonDepositMasterData
import com.evneren.twentyseven9.server.response.Tab
import com.evneren.twentyseven9.server.response.TextWithOptionOption
import com.google.gson.Gson
import app.preference.AppFlyerPreference
import app.core.AppsFlyerEventLogger
import app.core.AppsFlyerLogListener
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.deposit.model.BalanceEntry
import app.deposit.model.DepositInputData
import app.deposit.model.InputOption
import app.repository.AccountRepository
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.SpinnerOutputModel
import app.ui.WebViewParams
import app.util.TimestampFormatter
import app.api.ApiService
import app.deposit.form.DepositViewProvider
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class DepositViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val walletRepo: WalletRepository,
    private val accountRepo: AccountRepository,
    val signatureManager: CryptoHelper,
    val appsFlyerManager: AppsFlyerEventLogger,
    val appFlyerPreference: AppFlyerPreference,
    val eventSubscribeManager: EventSubscribeManager
) : BaseViewModel(application) {

    val url: BehaviorSubject<String> = createSubject()
    val deposit: BehaviorSubject<Deposit> = createSubject()
    val signature: BehaviorSubject<String> = createSubject()
    val tabs: BehaviorSubject<ArrayList<Tab>> = createSubject()
    /**
     * Starts at 0, so setupTabs reads the first tab until another index is emitted.
     */
    val selectedTabIndex: BehaviorSubject<Int> = createBehaviorSubject(0)
    val tabName: BehaviorSubject<String> = createSubject()
    val allFormsHidden: BehaviorSubject<Int> = createSubject()
    val compact: BehaviorSubject<Int> = createSubject()
    /**
     * Forms listed when compact is 0 or when all forms are hidden; setupForm indexes it with
     * selectedFormIndex when compact is 0.
     */
    val visibleForms: BehaviorSubject<ArrayList<Form?>> = createSubject()
    val selectedFormIndex: BehaviorSubject<Int> = createBehaviorSubject(0)
    /**
     * Shown forms of a compact tab, indexed by displayFormIndex; previewForms holds at most its
     * first three.
     */
    val displayForms: BehaviorSubject<ArrayList<Form?>> = createSubject()
    val previewForms: BehaviorSubject<ArrayList<Form?>> = createSubject()
    val displayFormIndex: BehaviorSubject<Int> = createBehaviorSubject(0)
    val selectedForm: BehaviorSubject<Form> = createSubject()
    val formCount: BehaviorSubject<Int> = createSubject()
    val formInputs: BehaviorSubject<ArrayList<Inputs?>> = createSubject()
    /**
     * Maps each input's name to its field data; setupForm rebuilds it and updateAmountField edits
     * it in place.
     */
    val inputFieldMap: BehaviorSubject<HashMap<String?, DepositInputData?>> = createBehaviorSubject(hashMapOf())
    val inputValues: BehaviorSubject<HashMap<String, String?>> = createBehaviorSubject(hashMapOf())
    val inputOptions: BehaviorSubject<ArrayList<InputOption>> = createSubject()
    val amountText: BehaviorSubject<String> = createSubject()
    val optionMap: BehaviorSubject<HashMap<String, BalanceEntry>> = createBehaviorSubject(hashMapOf())
    val isSubmitEnabled: BehaviorSubject<Boolean> = createBehaviorSubject(true)
    val formSelection: BehaviorSubject<SpinnerOutputModel> = createSubject()
    val loadingEvent: PublishSubject<Unit> = createPublishSubject()
    val bankListEvent: PublishSubject<GetBankListCover> = createPublishSubject()
    val addBankEvent: PublishSubject<WebViewParams> = createPublishSubject()
    val formsEvent: PublishSubject<ArrayList<Form?>> = createPublishSubject()

    val selectedFormSubject: PublishSubject<SpinnerOutputModel> = createPublishSubject()
    val spinnerIndex: BehaviorSubject<Int> = createSubject()
    val activityLoadSubject: PublishSubject<Unit> = createPublishSubject()

    val eventTracker: AppsFlyerEventLogger
        get() = appsFlyerManager
    /**
     * Each handler receives this while the view model is still being constructed; errorText and
     * inputFieldMapCopy below are initialized later, so a handler's constructor that read them
     * would see null.
     */
    val depositResponseHandler = DepositResponseHandler(this)
    val errorResponseHandler = ErrorResponseHandler(this)
    val paymentGatewayDepositHandler = PaymentGatewayDepositHandler(this)
    val cryptoDepositHandler = CryptoDepositHandler(this)
    internal val errorCallback = ApiErrorCallback(this)

    val errorText: BehaviorSubject<String> = createSubject()
    val inputFieldMapCopy: BehaviorSubject<HashMap<String?, DepositInputData?>> = createSubject()

    /**
     * Joins the first message of each non-empty bankId, amount and product list, the first two
     * ending in a newline, and emits the text on errorMessage; for example, bankId ["A"] and
     * product ["B"] give "A\nB". A null error emits nothing, while an error with all three lists
     * empty emits an empty string.
     */
    fun showGeneralError(e: GeneralError?) {
        val messageText = StringBuilder()

        if (e != null) {
            if (!e.bankId.isNullOrEmpty()) {
                messageText.append("${e.bankId?.firstOrNull()}\n")
            }
            if (!e.amount.isNullOrEmpty()) {
                messageText.append("${e.amount?.firstOrNull()}\n")
            }
            if (!e.product.isNullOrEmpty()) {
                messageText.append(e.product?.firstOrNull())
            }
            errorMessage.onNext(messageText.toString())
        }
    }

    fun loadDepositMasterData() {
        // The loading state is set before the request; the result goes to handleDepositMasterData
        // and any failure goes to handleError.
        loadingState.onNext(LoadingState.LOADING)
        requestApi(walletRepo.getDepositMasterData(), ::handleDepositMasterData, ::handleError)
    }

    private fun handleDepositMasterData(data: JsonDepositMasterData) {
        // A response rejected by handleResponse leaves every subject unchanged.
        if (!handleResponse(data)) return

        // Only non-null parts are published, so a response without a template or signature keeps
        // the previous value.
        data.data?.template?.deposit?.let { deposit.onNext(it) }
        data.data?.signature?.let { signature.onNext(it) }

        // Reads the subject rather than the response, so tabs and setupTabs use the last published
        // deposit; a deposit without tabs skips both.
        deposit.value?.tabs?.let { tabList ->
            tabs.onNext(tabList)
            setupTabs()
        }
        val signature = this.signature.value

        // Track first time open deposit page
        val isOpenedBefore = appFlyerPreference.getPreferences().getBoolean("FIRST_TIME_OPEN_DEPOSIT", false)
        // The stored flag limits the first-open event to once per preference store; it is written
        // only after the event is logged.
        if (isOpenedBefore.not()) {
            val eventData = HashMap<String, Any>()
            // A missing currency or user info becomes the text "null" through toString, and the
            // signature entry below does the same when no signature was published.
            eventData["27nine_currency"] = sessionManager.getCurrency()?.currency.toString()
            eventData["27nine_user_id"] = sessionManager.getUserInfo()?.userEncryptedId.toString()
            // The date entries are added only when the home data carries them.
            sessionManager.homeCover?.user?.registerAt?.let {
                eventData["27nine_register_date"] = TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            }
            sessionManager.homeCover?.user?.firstDepositAt?.let {
                eventData["27nine_first_deposit_date"] = TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            }
            eventData["signature"] = signature.toString()
            AppsFlyerLib.getInstance().logEvent(getApplication<Application>(), "27nine_first_time_open_deposit", eventData, AppsFlyerLogListener())

            appFlyerPreference.getPreferences().edit().putBoolean("FIRST_TIME_OPEN_DEPOSIT", true).apply()
        }
    }

    fun setupTabs() {
        // Nothing happens without a selected index, and an index past the end of tabs makes get
        // throw.
        val index = selectedTabIndex.value ?: return
        val tab = tabs.value?.get(index)
        tab?.let {
            // Empty names are skipped, and each "<br />" becomes a space, so "Bank<br />Transfer"
            // becomes "Bank Transfer".
            it.name.takeIf { !it.isNullOrEmpty() }?.let {
                val newNoBrName = it.replace("<br />", " ")
                tabName.onNext(newNoBrName)
            }
            // Null flags are not emitted, so a tab without them inherits the previous tab's
            // allFormsHidden and compact values.
            it.allFormsHidden?.let { allFormsHidden.onNext(it) }
            it.compact?.let { compact.onNext(it) }
        }

        // With all forms hidden, only the tab's first form is listed, whatever its hidden flag,
        // and both indexes reset to 0; an empty form list makes get(0) throw.
        if (allFormsHidden.value == 1) {
            // If all forms are hidden, select the first form
            selectedFormIndex.onNext(0)
            displayFormIndex.onNext(0)
            val filteredForms = arrayListOf<Form?>(tabs.value?.get(index)?.forms?.get(0))
            visibleForms.onNext(filteredForms)
            setupForm()
        } else {
            // A compact value that was never emitted is null, and null != 0, so such a tab takes
            // the compact branch.
            if (compact.value != 0) {
                // Only forms whose hidden flag is exactly 0 are shown, so a null flag drops the
                // form.
                val filteredForms = ArrayList<Form?>(tabs.value?.get(index)?.forms?.filter { it?.hidden == 0 } ?: emptyList())
                displayForms.onNext(filteredForms)

                // The preview is the first min(size, 3) shown forms: with 5 forms it holds indexes
                // 0 to 2, and with 2 forms it holds both.
                val formSize = minOf(displayForms.value?.size!!, 3)
                val previewList = displayForms.value?.subList(0, formSize)?.let { ArrayList<Form?>(it) }
                previewForms.onNext(previewList!!)

                // Only displayFormIndex is reset here; selectedFormIndex keeps its old value in
                // compact mode.
                displayFormIndex.onNext(0)
                setupForm()
            } else {
                selectedFormIndex.onNext(0)
                val filteredForms = ArrayList<Form?>(tabs.value?.get(index)?.forms?.filter { it?.hidden == 0 } ?: emptyList())
                visibleForms.onNext(filteredForms)
                setupForm()
            }
        }
    }

    fun setupForm() {
        // A form without a URL emits nothing, so url keeps the previous form's value.
        if (compact.value != 0) {
            val displayIndex = displayFormIndex.value
            val selectedFormUrl = displayIndex?.let { displayForms.value?.get(it)?.url }
            selectedFormUrl?.let { url.onNext(it) }
        } else {
            val selectedIndex = selectedFormIndex.value
            val selectedFormUrl = selectedIndex?.let { visibleForms.value?.get(it)?.url }
            selectedFormUrl?.let { url.onNext(it) }
        }

        // Each form switch clears the amount text.
        amountText.onNext("")

        val inputsList = if (compact.value != 0) {
            displayFormIndex.value?.let { displayForms.value?.get(it)?.inputs }
        } else {
            selectedFormIndex.value?.let { visibleForms.value?.get(it)?.inputs }
        }

        // The JSON round trip builds new Inputs objects, so adding the "?" option below leaves the
        // lists inside tabs unchanged; a null input list serializes to "null", parses back to null
        // and becomes an empty array.
        val gson = Gson()
        val inputsArray: Array<Inputs?> = gson.fromJson(gson.toJson(inputsList), Array<Inputs?>::class.java) ?: emptyArray()
        val updatedInputs: ArrayList<Inputs?> = ArrayList(inputsArray.toList())

        // Sliders that allow a random amount get an extra "?" option
        updatedInputs.forEach { input ->
            if (input != null && input.type == "text_with_option_slider" && input.enableRandomAmount == 1) {
                // Only sliders with enableRandomAmount 1 and a non-null option list get the
                // option.
                input.textWithOptionSliderOptions?.add(TextWithOptionOption("?", "?"))
            }
        }

        formInputs.onNext(updatedInputs)

        val newMap = HashMap<String?, DepositInputData?>()

        // The same map is emitted after each input is added, so subscribers see it grow. An empty
        // input list emits nothing and leaves the old map in place, and when two inputs share a
        // name, the later one is kept.
        formInputs.value?.forEach { inputs ->
            val model = DepositInputData(inputs?.type, inputs?.name, inputs?.value, inputs?.isRequired)
            newMap[inputs?.name] = model
            inputFieldMap.onNext(newMap)
        }

        // A null index falls back to 0 in the lookup below.
        val selectedFormIndexValue = if (compact.value != 0) {
            displayFormIndex.value
        } else {
            selectedFormIndex.value
        }

        // The index counts the shown forms, so it is looked up in the list it was chosen from.
        val selectedForm = (if (compact.value != 0) displayForms.value else visibleForms.value)?.get(selectedFormIndexValue ?: 0)

        val url = selectedForm?.url
        // Submit is enabled only when the chosen form has a non-empty URL.
        val isSubmitEnabled = url.isNullOrEmpty().not()
        this.isSubmitEnabled.onNext(isSubmitEnabled)

        // Each form starts with an empty option map.
        val newOptionMap = HashMap<String, BalanceEntry>()
        optionMap.onNext(newOptionMap)
    }

    fun updateAmountField() {
        // Writes the current amountText into the "amount" entry of the same map and emits the map
        // again; when that entry is missing, put stores null under "amount".
        val map = inputFieldMap.value
        val fieldData = map?.get("amount")?.apply {
            value = amountText.value
        }
        map?.put("amount", fieldData)
        map?.let { inputFieldMap.onNext(it) }
    }

    /** Wires the screen's clicks and relays to the handlers above. */
    fun setupInput(input: DepositViewProvider) {
        // The activity's disposeBag is emitted before any binding is made.
        disposeBag.onNext(input.activity.disposeBag)
        val activity = input.activity
        // The numbers select an action inside each consumer; the bank card clicks and bank item
        // clicks both use DepositFormConsumer with 3, so they lead to the same action.
        bindInput(activityLoadSubject, DepositFormConsumer(this, 0))
        bindInput(activity.retrySignal, DepositFormConsumer(this, 1))
        bindInput(input.getImportanceNoticeImageClicks(), DepositFormConsumer(this, 2))
        bindInput(input.getTypeOptionMoreBankCardClicks(), DepositFormConsumer(this, 3))
        bindInput(input.getTypeOptionMoreBankItemClicks(), DepositFormConsumer(this, 3))
        bindInput(input.getSubmitClicks(), DepositSubmitConsumer(this, 0))
        bindInput(input.getStateSubject(), DepositSubmitConsumer(this, 2))
        bindInput(activity.inputDataRelay, DepositSubmitConsumer(this, 3))
        bindInput(activity.amountChangeRelay, ResultDispatcher(this, 0))
        bindInput(eventSubscribeManager.events, ResultDispatcher(this, 1))
        bindInput(input.getResultSubject(), ResultDispatcher(this, 2))
        bindInput(activity.balanceEntryRelay, BalanceUpdateHandler(this, 0))
        bindInput(activity.tabIndexRelay, BalanceUpdateHandler(this, 2))
        // A bank-list signal from the activity calls loadBankList directly.
        bindInput(activity.bankListSignal, io.reactivex.rxjava3.functions.Consumer { loadBankList() })
    }

    /** Fetches the banks for adding an own account; the answer opens the add-bank dialog. */
    fun loadBankList() {
        // Uses loadState with DISPLAY_LOADING, a different subject from the loadingState that
        // loadDepositMasterData sets.
        loadState.onNext(LoadingState.DISPLAY_LOADING)
        // A service is built from RetrofitClient on each call, using the session's language and
        // currency, either of which may be null; the cover is emitted only when handleResponse
        // accepts the answer and its data is present.
        requestApi(
            RetrofitClient.retrofitProvider(ApiService::class.java)
                .getUserBanks(sessionManager.getCurrency()?.selectedLanguage, sessionManager.getCurrency()?.currency),
            { if (handleResponse(it)) it.data?.let { cover -> bankListEvent.onNext(cover) } },
            { handleError(it) }
        )
    }
}
