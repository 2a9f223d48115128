package app.repository

import app.api.ApiService2
import app.core.SessionManager
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.main.ui.activity.MaintenanceActivity
import com.evneren.twentyseven9.server.body.LoginParams
import com.evneren.twentyseven9.server.body.LogoutParams
import com.evneren.twentyseven9.server.body.RegisterParams
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.evneren.twentyseven9.server.retrofit.RetrofitConfig
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/**
 * The data layer against the stand-in: repositories map answers to their models, the token travels,
 * and RetrofitConfig.callApi maps refusals (message, per-field errors, 401, 503) as the screens expect.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {

    private val koin get() = GlobalContext.get()
    private val session get() = koin.get<SessionManager>()
    private val app get() = RuntimeEnvironment.getApplication()

    /** What callApi handed back: the answer, the mapped error, or neither (handled inside). */
    private class Outcome<T>(var value: T? = null, var error: ErrorInfo? = null)

    private fun <T : Any> call(api: Observable<T>): Outcome<T> {
        val out = Outcome<T>()
        var finished = false
        koin.get<RetrofitConfig>().callApi(api, { out.value = it; finished = true }, { out.error = it; finished = true })
        runUntil(3_000) { finished }
        return out
    }

    private fun login(username: String, password: String) =
        koin.get<AuthRepository>().login(LoginParams(lang = "en", cur = "MYR", username = username, password = password))

    @Test
    fun loginMapsToTheUserAndItsTokenAuthorisesLaterCalls() {
        signUpOnServer("dana", "secret1")

        val login = login("dana", "secret1").blockingFirst()
        assertEquals(1000, login.code)
        assertEquals("dana", login.data?.username)
        assertEquals("MYR", login.data?.currency)
        assertFalse(login.data?.accessToken.isNullOrEmpty())

        session.saveUserInfo(login.data)
        val profile = koin.get<AccountRepository>().getProfile("en", "MYR").blockingFirst()
        assertEquals(1000, profile.code)
        assertEquals("dana", profile.data?.user?.username)
        assertEquals("dana@example.com", profile.data?.user?.email)
    }

    @Test
    fun refusalsCarryTheServerMessageAndFieldErrors() {
        signUpOnServer("dana", "secret1")

        // A refused log-in is an answer (code other than 1000) with the server's message.
        val wrong = call(login("dana", "wrong-password"))
        assertNull(wrong.error)
        assertEquals(1001, wrong.value?.code)
        assertEquals("The username or password is incorrect.", wrong.value?.message)

        // A 422 reaches onError with the message and the errors of each field.
        val params = RegisterParams(lang = "en", cur = "MYR", username = "dana", password = "secret1",
            passwordConfirmation = "secret1", email = "other@example.com", registerMethod = "by_email")
        val taken = call(RetrofitClient.retrofitProvider(ApiService2::class.java).register(params))
        assertEquals("The username has already been taken.", taken.error?.errorMessage)
        assertEquals(listOf("The username has already been taken."), taken.error?.error?.username)
        assertNull(taken.error?.error?.email)

        // A refusal with an empty body is the common error.
        val empty = call(Observable.error<Any>(retrofit2.HttpException(retrofit2.Response.error<Any>(500, "".toResponseBody(null)))))
        assertEquals(com.evneren.twentyseven9.R.string.common_error, empty.error?.errorMessageId)
    }

    @Test
    fun unauthorisedEndsAStoredSessionAndMaintenanceOpensItsScreen() {
        signUpOnServer("dana", "secret1")
        val account = koin.get<AccountRepository>()
        val started = shadowOf(app)

        // With no stored user a 401 is an ordinary error.
        val guest = call(account.getProfile("en", "MYR"))
        assertEquals("Unauthenticated.", guest.error?.errorMessage)
        assertNull(started.nextStartedActivity)

        // A stored user whose token the server no longer knows: the session ends and the splash opens.
        session.saveUserInfo(login("dana", "secret1").blockingFirst().data)
        account.logout(LogoutParams(language = "en", cur = "MYR")).blockingFirst()
        val expired = call(account.getProfile("en", "MYR"))
        assertNull(expired.error)
        assertNull(session.getUserInfo())
        assertEquals(CustomSplashScreenActivity::class.java.name, started.nextStartedActivity?.component?.className)

        // 503 opens the maintenance screen, even for a signed-in user.
        session.saveUserInfo(login("dana", "secret1").blockingFirst().data)
        server.maintenance = true
        val down = call(account.getProfile("en", "MYR"))
        assertNull(down.error)
        assertNull(down.value)
        assertEquals(MaintenanceActivity::class.java.name, started.nextStartedActivity?.component?.className)
        assertTrue(session.getUserInfo() != null)
    }
}
