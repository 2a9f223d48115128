/*
 * Runs Rx API calls on the IO scheduler, delivers their results on the main thread and sends every
 * failure through process. process sorts each failure by exception type and HTTP status into an
 * ErrorInfo for onError. HTTP 503, and 401 when a user is stored, instead open the maintenance or
 * splash screen. Other HTTP error bodies are parsed as an ErrorResponse first, then as a
 * RootResponse.
 */
package com.evneren.twentyseven9.server.retrofit

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.main.ui.activity.MaintenanceActivity
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.ErrorResponse
import com.evneren.twentyseven9.server.response.RootResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.core.SessionManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.internal.readBomAsCharset
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class RetrofitConfig(
    private val context: Context,
    private val userinfo: SessionManager
) {

    private fun process(
        e: Throwable,
        onError: (ErrorInfo) -> Unit
    ) {

        val error: ErrorInfo
        if (e is HttpException) {
            val retrofitError = e.response()
            // Error body as text, honouring a BOM or the declared charset
            val errorBody = retrofitError?.errorBody()?.let { body ->
                body.source().use { source ->
                    val charset = body.contentType()?.charset(Charsets.UTF_8)
                        ?: Charsets.UTF_8
                    source.readString(source.readBomAsCharset(charset))
                }
            }
            val cover = userinfo.userInfo
            // 503 is checked first, so it wins even for a logged-in user, and neither of these two
            // cases calls onError. A 401 expires the session only when userInfo is set; otherwise
            // it falls to the generic branch below.
            if (retrofitError != null && retrofitError.raw().code == 503) {
                showAppMaintenance()
            } else if (cover != null && retrofitError != null && retrofitError.raw().code == 401) {
                sessionExpired()
            } else {
                error = ErrorInfo()
                if (errorBody == null) {
                    error.errorMessageId = R.string.common_error
                    // With no body the raw status is kept, so a bare 500 yields common_error with
                    // code 500.
                    error.code = retrofitError?.raw()?.code
                } else {
                    parseErrorResponse(errorBody, error)
                }
                onError.invoke(error)
            }
        } else if (e is SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this branch must stay ahead
            // of the IOException one, or timeouts would report no connection.
            error = ErrorInfo(
                errorMessageId = R.string.common_timeout,
                code = 0
            )

            onError.invoke(error)
        } else if (e is IOException) {
            // Any other I/O failure is reported as no internet connection with code 502.
            error = ErrorInfo(
                errorMessageId = R.string.common_no_internet_connection,
                code = 502
            )

            onError.invoke(error)
        } else if (e is NullPointerException) {
            error = ErrorInfo(
                errorMessage = "",
                code = 0
            )

            onError.invoke(error)
        } else {
            error = ErrorInfo(
                errorMessageId = R.string.common_error,
                code = 0
            )

            onError.invoke(error)
        }
    }


    fun <T : Any> callApi(
        observable: Observable<T>,
        onSuccess: (T) -> Unit,
        onError: (ErrorInfo) -> Unit
    ): Disposable {
        // The returned Disposable is the caller's to dispose, for example by adding it to a
        // DisposeBag. Both callbacks run on the main thread, so they may update views.
        val composite = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess.invoke(it) },
                { process(it, onError) }
            )

        return composite
    }

    /**
     * Fills message and error from an ErrorResponse body. A body that does not match that shape
     * falls back to parseRootResponse, which sets message and code instead.
     */
    private fun parseErrorResponse(
        errorBody: String?,
        error: ErrorInfo
    ) {
        val gson = Gson()
        try {
            val errorResponse = gson.fromJson(errorBody, ErrorResponse::class.java)
            if (errorResponse == null) {
                error.errorMessageId = R.string.common_error
                return
            }
            error.errorMessage = errorResponse.message
            error.error = errorResponse.error
        } catch (e: JsonSyntaxException) {
            // A non-empty body that is not valid JSON also fails in parseRootResponse, which
            // leaves the Gson exception message as the error text.
            if (errorBody.isNullOrEmpty()) {
                error.errorMessage = e.message
            } else {
                parseRootResponse(errorBody, error)
            }
        }
    }

    private fun parseRootResponse(errorBody: String?, error: ErrorInfo) {
        val gson = Gson()
        try {
            val errorResponse = gson.fromJson(errorBody, RootResponse::class.java)
            error.errorMessage = errorResponse.message
            error.code = errorResponse.code
        } catch (e: JsonSyntaxException) {
            error.errorMessage = e.message
        }
    }

    /**
     * Session data is cleared before the splash screen starts. NEW_TASK is needed to launch from a
     * non-activity context, and CLEAR_TASK drops the back stack so the user cannot return to
     * earlier screens.
     */
    private fun sessionExpired() {
        userinfo.clearSession()
        val intent = Intent(context, CustomSplashScreenActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        Toast.makeText(context, context.getString(R.string.common_session_error), Toast.LENGTH_LONG).show()
    }

    private fun showAppMaintenance() {
        val intent = Intent(context, MaintenanceActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
