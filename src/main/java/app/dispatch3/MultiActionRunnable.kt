package app.dispatch3

/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFg1cSDK
import com.appsflyer.internal.AFj1vSDK
*/
import com.evneren.twentyseven9.R
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.x_2
import com.google.firebase.messaging.y_2

import android.content.Context
import android.os.Build
import android.os.Bundle
*/
import android.view.View

import app.util.setOnClick
import app.ui.BaseDialogFragment
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import app.util.UiExtensions
import app.comparison.BaseDialogFragment
*/
import app.ui.BaseFragment
import app.ui.RetryClickAction

/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import actions.IndexedAction

import compat.Casts

import stubs.ObserverStub
import stubs.OwnerStub

import metadata.KeyValueMetadata

import rpc.IpcClient
import rpc.IpcRequest

import tasks.ResultTask
import tasks.TaskFactory

import java.io.IOException
import java.util.Collections
*/

/**
 * target is cast to the type that each kind expects.
 */
class MultiActionRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            0 -> {
                androidx.profileinstaller.c_2.b(
                    target as Context,
                    IndexedAction(1),
                    androidx.profileinstaller.c_2.a,
                    false
                )
            }

            1 -> {
                Casts.verify(target)
                throw NullPointerException()
            }

            2 -> {
                target as OwnerStub
                throw NullPointerException()
            }

            3 -> {
                target as ObserverStub
                throw NullPointerException()
            }

            4 -> {
                androidx.work.impl.background.systemalarm.c_2.c(
                    target as androidx.work.impl.background.systemalarm.c_2
                )
            }

            5 -> {
                AFLogger.b(target as Array<AFg1cSDK>)
            }

            6 -> {
                AFd1bSDK.c(target as AFd1bSDK)
            }

            7 -> {
                AFj1vSDK.a(target as AFj1vSDK)
            }
*/

            // If view is null, every lookup yields null and the later visibility and click steps
            // are skipped.
            8 -> {
                val baseDialogFragment2 = target as BaseDialogFragment
                baseDialogFragment2.contentLayout =
                    baseDialogFragment2.view?.findViewById(R.id.connectionRootLayout)
                baseDialogFragment2.topLayout = baseDialogFragment2.view?.findViewById(R.id.loadingLayout)
                baseDialogFragment2.middleLayout = baseDialogFragment2.view?.findViewById(R.id.emptyLayout)
                baseDialogFragment2.bottomLayout = baseDialogFragment2.view?.findViewById(R.id.failLayout)
                baseDialogFragment2.footerLayout =
                    baseDialogFragment2.view?.findViewById(R.id.noInternetLayout)
                baseDialogFragment2.negativeButton =
                    baseDialogFragment2.view?.findViewById(R.id.noInternetRetryButton)
                // Any loading dialog is dismissed and its reference is cleared before the
                // layouts switch.
                val loadingDialog = baseDialogFragment2.dialogArgs
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                    baseDialogFragment2.dialogArgs = null
                }
                // show only the no-internet layout
                baseDialogFragment2.contentLayout?.visibility = View.VISIBLE
                baseDialogFragment2.topLayout?.visibility = View.GONE
                baseDialogFragment2.middleLayout?.visibility = View.GONE
                baseDialogFragment2.bottomLayout?.visibility = View.GONE
                baseDialogFragment2.footerLayout?.visibility = View.VISIBLE
                // The retry click is bound only when the button exists in the layout.
                baseDialogFragment2.negativeButton?.setOnClick(
                    baseDialogFragment2.disposeBag,
                    RetryClickAction(baseDialogFragment2)
                )
                baseDialogFragment2.fullscreen = true
            }

            // Mirrors kind 8 but shows the empty layout, with no retry button.
            9 -> {
                val baseFragment2 = target as BaseFragment
                baseFragment2.contentLayout = baseFragment2.view?.findViewById(R.id.connectionRootLayout)
                baseFragment2.emptyLayout = baseFragment2.view?.findViewById(R.id.loadingLayout)
                baseFragment2.errorLayout = baseFragment2.view?.findViewById(R.id.emptyLayout)
                baseFragment2.loadingLayout = baseFragment2.view?.findViewById(R.id.failLayout)
                baseFragment2.retryLayout = baseFragment2.view?.findViewById(R.id.noInternetLayout)
                baseFragment2.hideLoading()
                // show only the empty layout
                baseFragment2.contentLayout?.visibility = View.VISIBLE
                baseFragment2.emptyLayout?.visibility = View.GONE
                baseFragment2.errorLayout?.visibility = View.VISIBLE
                baseFragment2.loadingLayout?.visibility = View.GONE
                baseFragment2.retryLayout?.visibility = View.GONE
            }
/* Left out of the build: library internals that R8 merged in here; no public API (see README).

            10 -> {
                val pendingKeys = target as KeyValueMetadata.PendingKeys
                // pendingWrite is cleared before the snapshot is taken.
                pendingKeys.pendingWrite.set(null)
                var map: Map<String, String>? = null
                synchronized(pendingKeys) {
                    // Nothing is written unless keysRef is marked.
                    if (pendingKeys.keysRef.isMarked) {
                        val keyMap = pendingKeys.keysRef.reference
                        // The copy is taken under the map's own lock so that concurrent edits
                        // cannot change it mid-copy. The later write then uses this stable
                        // snapshot.
                        synchronized(keyMap) {
                            map = Collections.unmodifiableMap(HashMap(keyMap.entries))
                        }
                        val keysRef = pendingKeys.keysRef
                        // The mark is cleared while pendingKeys is still locked, keeping the same
                        // reference.
                        keysRef.set(keysRef.reference, false)
                    }
                }
                val keys = map
                if (keys != null) {
                    val owner = pendingKeys.owner
                    // The store write happens outside both locks.
                    owner.store.writeMap(owner.identifier, keys, pendingKeys.isInternal)
                }
            }

            else -> {
                val messaging = target as FirebaseMessaging
                val context = messaging.c
                w_2.a(context)
                // enabled is read once and used both for the comparison and for the value sent.
                val enabled = messaging.e()
                // The proxy_retention sync runs only on API 29 and above.
                if (Build.VERSION.SDK_INT >= 29) {
                    val preferences = y_2.a(context)
                    // only sync when the stored value is missing or differs
                    if (!preferences.contains("proxy_retention") ||
                        preferences.getBoolean("proxy_retention", false) != enabled
                    ) {
                        val rpcChannel = messaging.d.c
                        val task: ResultTask<Void?>
                        // Below this version code, no request is sent. The task fails at once with
                        // IOException("SERVICE_NOT_AVAILABLE"), and the same listener still
                        // receives it.
                        if (rpcChannel.metadata.versionCode() >= 241100000) {
                            val bundle = Bundle()
                            bundle.putBoolean("proxy_retention", enabled)
                            val ipcClient = IpcClient.getInstance(rpcChannel.context)
                            // The id is taken and incremented under the client lock, so concurrent
                            // senders get distinct ids.
                            val requestId = synchronized(ipcClient) { ipcClient.nextRequestId++ }
                            task = ipcClient.send(IpcRequest(requestId, 4, bundle))
                        } else {
                            task = TaskFactory.failed(IOException("SERVICE_NOT_AVAILABLE"))
                        }
                        task.addListener(IndexedAction(6), x_2(context, enabled))
                    }
                }
                if (messaging.e()) {
                    messaging.d()
                }
            }
*/
        }
    }
}
