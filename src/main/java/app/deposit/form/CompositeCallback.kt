package app.deposit.form

import android.content.Intent
import android.util.Log
import android.view.View
/* Left out of the build with the SDK callbacks below (Firebase, LINE SDK, Crashlytics internals that R8 merged in here):
import auth.AccessToken
import breadcrumbs.DisabledHandlerRegistry
import breadcrumbs.EventHandler
import breadcrumbs.HandlerRegistry
import chatapi.OpenChatRepository
*/
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositSpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.server.remote_config.RemoteConfigHelper
import com.evneren.twentyseven9.server.response.GameBalance
/* Left out of the build with the SDK callbacks below:
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.j0_2
import continuations.CombinedContinuation
import crashreport.DeferredHandlerRegistry
*/
import app.binding.FormBinding
import app.binding.LargeFormBinding
import app.binding.MainContentBinding
import app.binding.WebViewItemBinding
/* Left out of the build with the SDK callbacks below:
import factories.InstanceFactory
import friendship.FriendshipApi
*/
import app.util.currencyFormat
/* Left out of the build with the SDK callbacks below:
import lazyvalues.LazyValue
import nativecrash.NativeComponent
import nativecrash.NativeComponentHolder
import network.ApiResponse
import providers.ComponentProvider
import providers.RemoteConfigProvider
import remoteconfig.ConfigFetcher
*/
import io.reactivex.rxjava3.functions.Consumer
/* Left out of the build with the SDK callbacks below:
import tasks.FailureListener
import tasks.PendingTask
import tasks.ResultContinuation
import tasks.SuccessListener
import tasks.TaskContinuation
import tasks.TaskUtils
import urls.UriBuilder
*/
import app.payment.HistoryTypeViewModel
import addbank.GameBalanceBottomSheet
import addbank.HistoryFragment
import java.util.concurrent.Callable

// kind only selects the accept() branch; the other callbacks always use target directly
class CompositeCallback(
    val kind: Int,
    val target: Any,
) : Consumer<Any> {
/* Left out of the build: Firebase, LINE SDK and Crashlytics internals that R8 merged in here; no public API (see README).
    SuccessListener<Any?>,
    LazyValue.Initializer,
    HandlerRegistry,
    RemoteConfigProvider.ProviderListener,
    ResultContinuation<Any?, Any?>,
    FailureListener,
    TaskContinuation<Void?, Any?>,
    OpenChatRepository.RequestProvider {
*/

/* Left out of the build: Firebase, LINE SDK and Crashlytics internals that R8 merged in here; no public API (see README).
    /**
     * An explicit c value wins; when it is null, messenger.a.h() supplies the auto-init setting.
     * It is read under the lock on f.
     */
    override fun onMessage(it: Any?) {
        val messenger = target as FirebaseMessaging
        val message = it as j0_2
        val autoInit = messenger.f
        val isAutoInitEnabled = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: messenger.a.h()
        }
        // Nothing happens unless auto-init is on and message.h.a() is non-null.
        if (isAutoInitEnabled && message.h.a() != null) {
            // g is read under the message's lock, and f(0L) runs only when it was false.
            val isSyncing = synchronized(message) { message.g }
            if (!isSyncing) message.f(0L)
        }
    }

    /**
     * The handler always goes to the current registry. While that is a DisabledHandlerRegistry it
     * is also queued in pendingHandlers. The lock keeps registry from changing between the check
     * and the add.
     */
    override fun addListener(it: EventHandler?) {
        val wrapper = target as DeferredHandlerRegistry
        synchronized(wrapper) {
            val runtime = wrapper.registry
            if (runtime is DisabledHandlerRegistry) wrapper.pendingHandlers.add(it)
            runtime.addListener(it)
        }
    }

    /**
     * Function type arguments are erased, so the cast only checks that target is a no-argument
     * function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        RemoteConfigHelper.onFetchFailure(target as () -> Unit, e)
    }

    /**
     * The input is ignored. Both caches are awaited together, then combined on scope's executor by
     * CombinedContinuation kind 2.
     */
    override fun then(input: Void?): PendingTask<Any?> {
        val scope = target as ConfigFetcher
        val settings = scope.fetchedCache.get()
        val preference = scope.defaultsCache.get()
        return TaskUtils.whenAll(settings, preference)
            .continueWithTask(scope.executor, CombinedContinuation(2, scope, settings, preference))
    }

    /**
     * Issues a GET with path segments "friendship/v1" and "status", token-derived headers and no
     * query parameters.
     */
    override fun buildRequest(token: AccessToken): ApiResponse<*> {
        val provider = target as FriendshipApi
        return provider.httpClient.get(
            UriBuilder.build(provider.baseUri, "friendship/v1", "status"),
            FriendshipApi.createHeaders(token), emptyMap(), FriendshipApi.STATUS_PARSER
        )
    }

    override fun get(): Any? = (target as InstanceFactory).create()

    /**
     * The incoming task's result is ignored. The Callable must return a PendingTask or the cast
     * throws.
     */
    override fun continueWith(task: PendingTask<Any?>): Any? =
        (target as Callable<*>).call() as PendingTask<*>

    override fun onComponentAvailable(it: ComponentProvider) {
        val holder = target as NativeComponentHolder
        // The message is logged only when DEBUG is loggable for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // it.get() must yield a NativeComponent, otherwise the cast throws.
        holder.component.set(it.get() as NativeComponent)
    }
*/

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val binding = target as MainContentBinding
                binding.infoTextView.setText(t as String?)
            }

            1 -> {
                val activity = target as DepositSpinnerPickerActivity
                val list = t as ArrayList<*>?
                activity.spinnerAdapter.getValue()?.replaceData(list)
            }

            2 -> {
                val binding = target as FormBinding
                val balance = t as GameBalance
                // A wallet "Main" shows as "Main (" plus the formatted balance plus ")". A null
                // balance shows "Main (null)".
                binding.fromWalletEditText
                    .setEditTextText("${balance.walletName} (${balance.balance?.currencyFormat()})")
            }

            3 -> {
                val activity = target as WalletActivity
                activity.startActivity(Intent(activity.getContext(), HistoryActivity::class.java))
            }

            4 -> {
                val binding = target as LargeFormBinding
                // t is ignored here. The error is hidden and the input text is cleared.
                binding.errorLayout.visibility = View.GONE
                binding.inputEditText.setText("")
            }

            // t is ignored here.
            5 -> (target as GameBalanceBottomSheet).dismiss()

            6 -> {
                val fragment = target as HistoryFragment
                val list = t as ArrayList<*>?
                fragment.historyAdapter.getValue()?.appendData(list)
            }

            7 -> {
                val binding = target as WebViewItemBinding
                binding.imageView.setImageURI(t as String?)
            }

            else -> (target as HistoryTypeViewModel).refresh()
        }
    }
}
