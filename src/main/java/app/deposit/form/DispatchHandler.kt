package app.deposit.form

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import app.payment.HistoryTypeViewModel
import app.payment.PreTransferViewModel
import addbank.PromotionDetailFragment
import addbank.GameBalanceBottomSheet
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import io.reactivex.rxjava3.functions.Consumer

// kind selects which captured callback this instance performs.
class DispatchHandler(
    val kind: Int,
    val target: Any
) : Consumer<Any> {
/* Left out of the build: datatransport, Firebase and LINE SDK internals that R8 merged in here; no public API (see README).
    n8.p_2.a_2<Any?, Any?>,
    nc.a_2.a_3<Any?>,
    z9.a_2<Any?, Any?>,
    ce.b_2.a_2 {
*/

    /**
     * Kinds 0 to 3 are matched directly; every other kind falls through to the
     * HistoryTypeViewModel path.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val activity = target as WithdrawActivity
                val list = value as ArrayList<*>
                val intent = Intent(activity.context(), BankDetailsActivity::class.java)
                intent.putExtra("BOOLEAN", true)
                intent.putExtra("LIST", list)
                activity.startActivity(intent)
            }
            1 -> {
                val list = value as ArrayList<*>
                (target as GameBalanceBottomSheet).balanceAdapterRelay.value?.setItems(list)
            }
            2 -> (target as PromotionDetailFragment).dismiss()
            3 -> (target as PreTransferViewModel).didSuccessDeposit()
            else -> (target as HistoryTypeViewModel).didSuccessDeposit()
        }
    }
/* Left out of the build: datatransport, Firebase and LINE SDK internals that R8 merged in here; no public API (see README).

    override fun apply(value: Any?): Any? {
        when (kind) {
            5 -> {
                val backend = target as e8.b_2
                val request = value as e8.b_2.a_2
                val url = request.a
                val requestTag = k8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(requestTag, 4)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }
                val connection = request.a.openConnection() as HttpURLConnection
                // 30 000 ms connect timeout; the read timeout comes from the backend instead.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed here; a 301, 302 or 307 is returned below with its
                // Location URL so the caller decides whether to retry there.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.b(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    k8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return e8.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    k8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return e8.b_2.b_3(500, null, 0L)
                } catch (e: gc.b_2) {
                    k8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return e8.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    k8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return e8.b_2.b_3(400, null, 0L)
                }
                // Reading the status here waits for the request body to be fully written and sent.
                val responseCode = connection.responseCode
                val statusTag = k8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                k8.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                k8.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Only 301, 302 and 307 count as redirects; any other non-200 code returns with no
                // URL and a next-request delay of 0.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return e8.b_2.b_3(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            val nextRequestMillis = f8.v_2.a(BufferedReader(InputStreamReader(it))).a
                            return e8.b_2.b_3(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                val location = connection.getHeaderField("Location")
                return e8.b_2.b_3(responseCode, URL(location), 0L)
            }
            else -> {
                val store = target as n8.p_2
                val db = value as SQLiteDatabase
                // Dropped-event rows are cleared before the upload time is stored, so both changes
                // apply to the same database.
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.e.a())
                    .execute()
                return null
            }
        }
    }

    @Throws(IOException::class)
    override fun c(task: z9.i_2<Any?>): Any? {
        return when (kind) {
            8 -> {
                if (task.n()) {
                    val report = task.j() as ub.a0_2
                    val logger = j6.a_2.R
                    logger.n("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val file = report.b()
                    // A failed delete is only logged; the task still counts as success and returns
                    // true.
                    if (file.delete()) {
                        logger.n("Deleted report file: " + file.path)
                    } else {
                        logger.h0("Crashlytics could not delete report file: " + file.path, null)
                    }
                    true
                } else {
                    Log.w(
                        "FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.i()
                    )
                    false
                }
            }
            else -> {
                // A null result is treated as the service being unavailable, not as a missing
                // token.
                val bundle = task.k() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // registration_id wins; "unregistered" is the fallback, and only when both are
                // absent is the error field read.
                var token = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val error = bundle.getString("error")
                        // "RST" maps to its own message; any other non-null error is thrown as its
                        // own text.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // The Throwable only adds a stack trace to the warning for a response with
                        // neither token nor error.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                token
            }
        }
    }

    override fun b(token: ee.d_2): ae.d_2 {
        val repository = target as ce.b_2
        val client = repository.c
        val uri = ke.c_2.c(client.a, "openchat/v1", "terms/agreement")
        val headers = fe.i_2.a(token)
        return client.b.a(uri, headers, Collections.emptyMap(), fe.i_2.g)
    }

    /**
     * Level 3 is DEBUG, so the message appears only when debug logging is enabled for this tag.
     */
    override fun f(provider: nc.b_2<Any?>) {
        val subscriber = target as rb.d_2
        (provider.get() as yc.a_2).a(subscriber)
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }
*/
}
