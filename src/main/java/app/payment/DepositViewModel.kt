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
import app.data.BalanceEntry
import app.data.DepositInputData
import app.data.InputOption
import app.repository.AccountRepository
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.PromoSelection
import app.ui.WebViewParams
import app.util.TimestampFormatter
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import pi.a_2
import pi.b_2

class DepositViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val walletRepo: WalletRepository,
    private val accountRepo: AccountRepository,
    private val signatureManager: CryptoHelper,
    private val appsFlyerManager: AppsFlyerEventLogger,
    private val appFlyerPreference: AppFlyerPreference,
    private val eventSubscribeManager: EventSubscribeManager
) : BaseViewModel(application) {

    val isLoading: a_2<Boolean> = createSubject()
    val url: a_2<String> = createSubject()
    val deposit: a_2<Deposit> = createSubject()
    val signature: a_2<String> = createSubject()
    val tabs: a_2<ArrayList<Tab>> = createSubject()
    val selectedTabIndex: a_2<Int> = createBehaviorSubject(0)
    val tabName: a_2<String> = createSubject()
    val allFormsHidden: a_2<Int> = createSubject()
    val compact: a_2<Int> = createSubject()
    val visibleForms: a_2<ArrayList<Form?>> = createSubject()
    val selectedFormIndex: a_2<Int> = createBehaviorSubject(0)
    val displayForms: a_2<ArrayList<Form?>> = createSubject()
    val previewForms: a_2<ArrayList<Form?>> = createSubject()
    val displayFormIndex: a_2<Int> = createBehaviorSubject(0)
    val selectedForm: a_2<Form> = createSubject()
    val formCount: a_2<Int> = createSubject()
    val formInputs: a_2<ArrayList<Inputs?>> = createSubject()
    val inputFieldMap: a_2<HashMap<String?, DepositInputData?>> = createBehaviorSubject(hashMapOf())
    val inputValues: a_2<HashMap<String, String>> = createBehaviorSubject(hashMapOf())
    val inputOptions: a_2<ArrayList<InputOption>> = createSubject()
    val amountText: a_2<String> = createSubject()
    val optionMap: a_2<HashMap<String, BalanceEntry>> = createBehaviorSubject(hashMapOf())
    val isSubmitEnabled: a_2<Boolean> = createBehaviorSubject(true)
    val formSelection: a_2<PromoSelection> = createSubject()
    val loadingEvent: b_2<Unit> = createPublishSubject()
    val bankListEvent: b_2<GetBankListCover> = createPublishSubject()
    val addBankEvent: b_2<WebViewParams> = createPublishSubject()
    val formsEvent: b_2<ArrayList<Form>> = createPublishSubject()

    val errorText: a_2<String> = createSubject()
    val inputFieldMapCopy: a_2<HashMap<String, DepositInputData>> = createSubject()

    /**
     * Null input emits nothing. Otherwise the first message of each non-empty field (bankId,
     * amount, product) is joined on separate lines; if all are empty, an empty string is emitted.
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
            errorMessage.e(messageText.toString())
        }
    }

    fun loadDepositMasterData() {
        loadingState.e(LoadingState.LOADING)
        requestApi(walletRepo.getDepositMasterData(), ::handleDepositMasterData, ::handleError)
    }

    private fun handleDepositMasterData(data: JsonDepositMasterData) {
        // Stop when handleResponse rejects the payload, so no stale template is processed.
        if (!handleResponse(data)) return

        data.data?.template?.deposit?.let { deposit.e(it) }
        data.data?.signature?.let { signature.e(it) }

        // setupTabs reads tabs and needs them filled, so it runs only when the deposit has a tab
        // list.
        deposit.k()?.tabs?.let { tabList ->
            tabs.e(tabList)
            setupTabs()
        }
        // Read back from the subject, this holds the last emitted signature, possibly from an
        // earlier load if this response had none.
        val signature = this.signature.k()

        // Track first time open deposit page
        val isOpenedBefore = appsFlyerManager.appFlyerPreference.getPreferences().getBoolean("FIRST_TIME_OPEN_DEPOSIT", false)
        // The event is logged once per stored preferences; the flag stays false until the block
        // below sets it.
        if (isOpenedBefore.not()) {
            val eventData = HashMap<String, Any>()
            eventData["27nine_currency"] = appsFlyerManager.sessionManager.getCurrency()?.currency.toString()
            eventData["27nine_user_id"] = appsFlyerManager.sessionManager.getUserInfo()?.userEncryptedId.toString()
            appsFlyerManager.sessionManager.homeCover?.user?.registerAt?.let {
                eventData["27nine_register_date"] = TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            }
            appsFlyerManager.sessionManager.homeCover?.user?.firstDepositAt?.let {
                eventData["27nine_first_deposit_date"] = TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            }
            eventData["signature"] = signature.toString()
            AppsFlyerLib.getInstance().logEvent(appsFlyerManager.context, "27nine_first_time_open_deposit", eventData, AppsFlyerLogListener())

            // The flag is set right after logEvent returns, whatever the listener later reports.
            appsFlyerManager.appFlyerPreference.getPreferences().edit().putBoolean("FIRST_TIME_OPEN_DEPOSIT", true).apply()
        }
    }

    private fun setupTabs() {
        // Starts at 0; get throws if the index is past the end of the tab list.
        val index = selectedTabIndex.k() ?: return
        val tab = tabs.k()?.get(index)
        tab?.let {
            it.name.takeIf { !it.isNullOrEmpty() }?.let {
                // For example, "Online<br />Banking" becomes "Online Banking".
                val newNoBrName = it.replace("<br />", " ")
                tabName.e(newNoBrName)
            }
            // A missing value keeps the previous tab's setting.
            it.allFormsHidden?.let { allFormsHidden.e(it) }
            it.compact?.let { compact.e(it) }
        }

        // Only the first form is used, whatever its hidden flag; get(0) throws on an empty form
        // list.
        if (allFormsHidden.k() == 1) {
            // If all forms are hidden, select the first form
            selectedFormIndex.e(0)
            displayFormIndex.e(0)
            val filteredForms = arrayListOf<Form?>(tabs.k()?.get(index)?.forms?.get(0))
            visibleForms.e(filteredForms)
            setupForm()
        } else {
            // A null compact (never emitted) also counts as compact.
            if (compact.k() != 0) {
                val filteredForms = ArrayList<Form?>(tabs.k()?.get(index)?.forms?.filter { it?.hidden == 0 } ?: emptyList())
                displayForms.e(filteredForms)

                // At most three forms are previewed: five forms give three, two forms give two.
                val formSize = minOf(displayForms.k()?.size!!, 3)
                val previewList = displayForms.k()?.subList(0, formSize)?.let { ArrayList<Form?>(it) }
                previewForms.e(previewList!!)

                displayFormIndex.e(0)
                setupForm()
            } else {
                selectedFormIndex.e(0)
                val filteredForms = ArrayList<Form?>(tabs.k()?.get(index)?.forms?.filter { it?.hidden == 0 } ?: emptyList())
                visibleForms.e(filteredForms)
                setupForm()
            }
        }
    }

    private fun setupForm() {
        if (compact.k() != 0) {
            val displayIndex = displayFormIndex.k()
            // Compact mode indexes displayForms, the other mode visibleForms; an index past the
            // end throws.
            val selectedFormUrl = displayIndex?.let { displayForms.k()?.get(it)?.url }
            selectedFormUrl?.let { url.e(it) }
        } else {
            val selectedIndex = selectedFormIndex.k()
            val selectedFormUrl = selectedIndex?.let { visibleForms.k()?.get(it)?.url }
            selectedFormUrl?.let { url.e(it) }
        }

        // The typed amount is cleared on every form switch.
        amountText.e("")

        val inputsList = if (compact.k() != 0) {
            displayFormIndex.k()?.let { displayForms.k()?.get(it)?.inputs }
        } else {
            selectedFormIndex.k()?.let { visibleForms.k()?.get(it)?.inputs }
        }

        val gson = Gson()
        // The JSON round trip builds new Inputs objects, so adding "?" below leaves the Deposit's
        // own lists unchanged and does not add another "?" on each call.
        val inputsArray: Array<Inputs?> = gson.fromJson(gson.toJson(inputsList), Array<Inputs?>::class.java)
        val updatedInputs: ArrayList<Inputs?> = ArrayList(inputsArray.toList())

        // Sliders that allow a random amount get an extra "?" option
        updatedInputs.forEach { input ->
            if (input != null && input.type == "text_with_option_slider" && input.enableRandomAmount == 1) {
                input.textWithOptionSliderOptions?.add(TextWithOptionOption("?", "?"))
            }
        }

        formInputs.e(updatedInputs)

        // Keyed by input name: a repeated name keeps the last input, and a null name is a valid
        // key. With no inputs the map is never emitted and the previous one stays.
        val newMap = HashMap<String?, DepositInputData?>()

        formInputs.k()?.forEach { inputs ->
            val model = DepositInputData(inputs?.type, inputs?.name, inputs?.value, inputs?.isRequired)
            newMap[inputs?.name] = model
            inputFieldMap.e(newMap)
        }

        val selectedFormIndexValue = if (compact.k() != 0) {
            displayFormIndex.k()
        } else {
            selectedFormIndex.k()
        }

        val selectedTabIndex = this.selectedTabIndex.k() ?: 0
        val selectedForm = deposit.k()?.tabs?.get(selectedTabIndex)?.forms?.get(selectedFormIndexValue ?: 0)

        val url = selectedForm?.url
        // Submit is enabled only when the chosen form has a non-empty url.
        val isSubmitEnabled = url.isNullOrEmpty().not()
        this.isSubmitEnabled.e(isSubmitEnabled)

        val newOptionMap = HashMap<String, BalanceEntry>()
        // Balance options reset with each form selection.
        optionMap.e(newOptionMap)
    }

    fun updateAmountField() {
        val map = inputFieldMap.k()
        // The entry is changed in place and the same map is re-emitted so observers see the new
        // amount. With no "amount" entry, null is stored under that key.
        val fieldData = map?.get("amount")?.apply {
            value = amountText.k()
        }
        map?.put("amount", fieldData)
        map?.let { inputFieldMap.e(it) }
    }
}
