package app.referral

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.util.Log
/* Left out of the build: the remote-config and datatransport internals' imports (see below).
import app.abt.AbTestingException
*/
import app.account.BankAccountViewModel
import app.account.ChangePasswordErrorHandler
import app.account.ChangePasswordSuccessHandler
import app.account.ClaimVerificationViewModel
import app.account.NewPasswordValidationConsumer
import app.account.OtpErrorHandler
import app.account.OtpSuccessHandler
import app.account.OtpViewModel
import app.account.PasswordChangeViewModel
import app.account.PasswordValidationConsumer
import app.account.ProfileEditViewModel
import app.account.ReferralUserListViewModel
import app.account.PasswordErrorCallback
import app.binding.DetailBinding
import app.binding.FormDetailBinding
import app.binding.LargeFormBinding
import app.binding.RecyclerTextBinding
import app.binding.SpinnerFormBinding
import app.dispatch3.MultiTaskRunnable
import app.core.ActionRequest
import app.core.EventType
import app.core.hashWithSalt
/* Left out of the build, as above.
import app.dispatch3.ResponseTransformer
import app.dispatch3.ResultCallback
import app.dispatch3.TaskResult
import app.dispatch3.Tasks
import app.functions.Consumer
import app.guard.SyncGuard
*/
import io.reactivex.rxjava3.functions.Consumer
import app.payment.HistoryTypeViewModel
import app.payment.PreTransferViewModel
import app.payment.TransferViewModel
/* Left out of the build, as above.
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigException
import app.remoteconfig.cache.ConfigContainer
import app.scheduling.EventQueue
import app.sessions.SessionEventLogger
import app.sessions.SessionEventRecord
import app.sessions.SessionEvents
import app.store.EventStore
import app.transform.EventCallback
*/
import app.dialog.UiEventConsumer
import app.util.accept
import app.account.observe
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.LoadingState
import app.util.addFragment
import app.util.allValid
import addbank.AddBankFragment
import addbank.GameBalanceBottomSheet
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.evneren.twentyseven9.server.body.ChangePasswordParams
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.evneren.twentyseven9.server.response.HistoryType
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.json.JSONException

/**
 * Shared callback whose behaviour is selected by [type]; [target] is the object it acts on.
 */
class ActionHandler(val type: Int, val target: Any) : Consumer<Any>,
    TabLayoutMediator.TabConfigurationStrategy { /* Left out: SyncGuard.TaskCallback<Any?>, EventStore.StoreCallback<Any?, Any?>,
    ResponseTransformer<Any?, Any?>, ResultCallback<Any?, Any?>, EventCallback<Any?, Any?> {
*/
    /**
     * Behaviour and the expected target class depend on type; any other type falls to the
     * TransferViewModel branch, and a mismatched target throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (type) {
            0 -> { val _this = target as VerifyRewardDialog
                val link = value as String
                _this.startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(link)
                })
            }
            1 -> { val _this = target as SpinnerFormBinding
                val text = value as String
                _this.spinner.setEditTextText(text)
            }
            2 -> { val _this = target as ReferralBonusFragment
                @Suppress("UNCHECKED_CAST") val referralBonusRecords = value as ArrayList<ReferralBonusRecordsData>?
                _this.adapter.value?.updateItems(referralBonusRecords)
            }
            3 -> { val _this = target as VerifyEmailDialogFragment
                _this.dismiss()
            }
            4 -> { val _this = target as ProfileEditViewModel
                _this.observe(_this.currentPassword.map { it.isNotEmpty() }.take(1), PasswordValidationConsumer(_this, 1))
                _this.observe(_this.newPassword.map { it.isNotEmpty() }.take(1), NewPasswordValidationConsumer(_this, 1))
                _this.observe(_this.confirmNewPassword.map { it.isNotEmpty() }.take(1), UiEventConsumer(20, _this))

                // The change-password request is only sent when all three field validations pass.
                if (allValid(listOf(_this.currentPasswordValidation, _this.newPasswordValidation,
                        _this.confirmNewPasswordValidation))) {
                    val language = _this.sessionManager.getCurrency()?.selectedLanguage
                    val currency = _this.sessionManager.getCurrency()?.currency
                    val currentPassword = _this.currentPassword.value
                    val newPassword = _this.newPassword.value
                    val confirmPassword = _this.confirmNewPassword.value
                    val changePasswordParams = ChangePasswordParams()
                    changePasswordParams.language = language
                    changePasswordParams.cur = currency
                    changePasswordParams.currentPassword = currentPassword
                    changePasswordParams.newPassword = newPassword
                    changePasswordParams.newPasswordConfirmation = confirmPassword
                    // The signature covers the current and new passwords concatenated; the
                    // confirmation is not part of it.
                    changePasswordParams.signature = _this.signatureManager.hashWithSalt("$currentPassword$newPassword")

                    _this.loadingState.accept(LoadingState.DISPLAY_LOADING)
                    _this.requestApi(_this.repo.changePassword(changePasswordParams),
                        ChangePasswordSuccessHandler(_this), ChangePasswordErrorHandler(_this))
                }
            }
            5 -> { val _this = target as BankAccountViewModel
                val position = value as Int
                // Only acts when isEmptyState is true; false or null ignores the selection.
                if (_this.isEmptyState.value == true) {
                    // The selected position travels in the intent under the "INT" key.
                    _this.eventSubscribeManager.accept(ActionRequest(EventType.USER_BANK_SELECTION, Intent().putExtra("INT", position)))
                    _this.refreshEvent.accept(Unit)
                }
            }
            6 -> { val _this = target as ClaimVerificationViewModel
                _this.verifyFailure.accept(Unit)
            }
            7 -> { val _this = target as ReferralUserListViewModel
                _this.loadReferralUsers()
            }
            8 -> { val _this = target as PasswordChangeViewModel
                _this.email.onNext((value as CharSequence).toString())
            }
            9 -> { val _this = target as OtpViewModel
                // Shows the first five digits of the mobile number and masks the rest
                val phoneNumber =
                    _this.sessionManager.homeCover?.user?.mobile?.let { number ->
                        val secureSection = number.substring(5).toList().joinToString("") { "X" }
                        // Assumes at least five characters, since substring(5) throws otherwise;
                        // for example "0123456789" becomes "01234XXXXX".
                        val visibleSection = number.substring(0, 5)

                        "$visibleSection$secureSection"
                    }
                phoneNumber?.let { _this.otpText.accept(it) }
                val language = _this.sessionManager.getCurrency()?.selectedLanguage
                val currency = _this.sessionManager.getCurrency()?.currency
                _this.loadingState.accept(LoadingState.DISPLAY_LOADING)
                _this.requestApi(_this.repo.getOtp(language = language, cur = currency),
                    OtpSuccessHandler(_this), OtpErrorHandler(_this))
            }
            11 -> { val _this = target as TransferActivity
                addFragment(GameBalanceBottomSheet(), _this.supportFragmentManager)
            }
            12 -> { val _this = target as WalletActivity
                _this.startActivity(Intent(_this.getContext(), TransferActivity::class.java))
            }
            13 -> { val _this = target as DetailBinding
                val title = value as String
                _this.titleText.text = title
            }
            14 -> { val _this = target as WithdrawActivity
                // A null value throws at the !! when building the fragment.
                val bankResponse = value as GetBankListCover?
                app.util.UiExtensions.showDialog( // a bottom sheet: the withdraw screen has no container
                    AddBankFragment.newInstance(bankResponse!!),
                    _this.supportFragmentManager,
                )
            }
            15 -> { val _this = target as AddBankFragment
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"  // Set to any file type
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                // The chosen document comes back in onActivityResult under request code 1001.
                _this.startActivityForResult(intent, 1001)
            }
            16 -> { val _this = target as LargeFormBinding
                val bank = value as String
                _this.spinnerF.setEditTextText(bank)
            }
            17 -> { val _this = target as RecyclerTextBinding
                val status = value as String
                _this.textView.text = status
            }
            18 -> { val _this = target as FormDetailBinding
                _this.titleText.text = ""
                _this.footerText.text = ""
            }
            19 -> { val _this = target as PreTransferViewModel
                _this.loadPreTransfer()
            }
            20 -> { val _this = target as HistoryTypeViewModel
                _this.fetchHistoryTypes()
            }
            else -> { val _this = target as TransferViewModel
                _this.refreshEvent.accept(Unit)
            }
        }
    }

/* Left out of the build: Firebase Remote Config, sessions and datatransport internals that R8 merged in here; no public API (see README).
    /**
     * Type 24 fills the target map and returns null; every other type returns the encoded session
     * event as bytes.
     */
    override fun apply(value: Any?): Any? = when (type) {
        24 -> {
            // Groups the metadata rows by event id
            @Suppress("UNCHECKED_CAST")
            val metadataIndex = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
            val cursor = value as Cursor
            // Column 0 is the event id; columns 1 and 2 build one Metadata entry, collected in a
            // set per id.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = metadataIndex[eventId]
                if (set == null) { set = HashSet(); metadataIndex[eventId] = set }
                set.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
            }
            null
        }
        else -> { target as SessionEventLogger
            // The encoded event is logged before it is converted to bytes, which toByteArray does
            // as UTF-8.
            SessionEvents.SESSION_EVENT_ENCODER.encode(value as SessionEventRecord).also { Log.d("EventGDTLogger", "Session Event: $it") }.toByteArray() } }

    /**
     * Clears the fetched cache and publishes the activated config; returns whether the write succeeded.
     */
    override fun onFetchComplete(task: TaskResult<Any?>): Any? {
        val remoteConfig = target as RemoteConfig
        val activated: Boolean
        if (task.isSuccess) {
            // The in-memory fetched task and its file are both cleared, each under its own lock,
            // once activation succeeds.
            val fetchedCache = remoteConfig.fetchedCache
            synchronized(fetchedCache) {
                fetchedCache.cachedTask = Tasks.forResult(null)
            }
            val storage = fetchedCache.storage
            synchronized(storage) {
                storage.context.deleteFile(storage.fileName)
            }
            // A null container is logged, but the activation still reports true.
            val container = task.result as ConfigContainer?
            if (container != null) {
                val experiments = container.experiments
                val abTesting = remoteConfig.abTesting
                if (abTesting != null) {
                    // Experiment parse or update failures are only logged and do not affect the
                    // result.
                    try {
                        abTesting.replaceExperiments(RemoteConfig.toExperimentMaps(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbTestingException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                val rolloutsHandler = remoteConfig.rolloutsHandler
                try {
                    // If creating the state throws, no subscriber is notified; otherwise each
                    // subscriber receives it on the handler's executor.
                    val rolloutsState = rolloutsHandler.stateFactory.create(container)
                    for (subscriber in rolloutsHandler.subscribers) {
                        rolloutsHandler.executor.execute(MultiTaskRunnable(subscriber, 10, rolloutsState))
                    }
                } catch (e: RemoteConfigException) {
                    Log.w("FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e)
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            // Only a failed task yields false; errors after a successful task still return true.
            activated = true
        } else {
            activated = false
        }
        return activated
    }

*/
    /**
     * A null entry leaves the tab without text; position must be within the list.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) { @Suppress("UNCHECKED_CAST") val _this = target as ArrayList<HistoryType?>
        tab.text = _this[position]?.name }

/* Left out of the build, as above.
    /**
     * Every stored entry goes to the scheduler; nothing is returned.
     */
    override fun drainQueue(): Any? { val _this = target as EventQueue
        _this.store
            .getAll()
            .forEach { _this.scheduler.send(it, 1) }
        return null
    }

    /**
     * The config argument is ignored; the task is already complete with the target as its result.
     */
    override fun buildTask(config: Any?): TaskResult<Any?> =
        Tasks.forResult(target as com.google.firebase.remoteconfig.internal.b_2.a_2)
*/
}

// addFragment with the fragment manager passed second, as the branches above call it; a sheet or dialog is shown as one.
private fun addFragment(fragment: Fragment, fragmentManager: FragmentManager) =
    if (fragment is androidx.fragment.app.DialogFragment) app.util.UiExtensions.showDialog(fragment, fragmentManager) else fragmentManager.addFragment(fragment)
