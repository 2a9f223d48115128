package testsupport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.ui.LoginFragment
import app.core.SessionManager
import com.evneren.twentyseven9.R
import app.repository.AuthRepository
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.body.LoginParams
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stub.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run the app under Robolectric: the manifest's Application starts Koin, and the
 * app talks to the stand-in API server started here on a free port.
 */
abstract class AppTest {

    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("server.url", server.baseUrl)
        RetrofitClient.serverUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        server.stop()
    }

    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Starts the app at its launcher, notifications allowed, and lands on the main screen it opens. */
    fun startFromLauncher(): ActivityController<MainActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = launch<SplashScreenActivity>()
        var next: Intent? = null
        assertTrue("the splash opened nothing", runUntil(20_000) { next = shadowOf(splash).nextStartedActivity; next != null })
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { settle(1_000) }
    }

    /** Runs the main looper (advancing its clock) and lets the Rx io threads work until [done]; a view not there yet counts as not done. */
    fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets the app work for [ms] milliseconds. */
    fun settle(ms: Long = 1_000) {
        runUntil(ms) { false }
    }

    /** Opens the home screen logged out and taps its log-in link; returns the sheet it opens. */
    fun openLoginSheet(main: MainActivity): LoginFragment {
        var link: View? = null
        runUntil(30_000) { link = main.findViewById<View>(R.id.loginText)?.takeIf { it.isShown }; link != null }
        link!!.performClick()
        var sheet: LoginFragment? = null
        runUntil {
            sheet = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<LoginFragment>().firstOrNull()
            sheet?.view != null
        }
        return sheet!!
    }

    /** Swipes [view]'s window as a finger would until [view] lies whole on the screen, then taps it. */
    fun scrollToAndTap(view: View) {
        val name = { if (view.id == View.NO_ID) "$view" else view.resources.getResourceEntryName(view.id) }
        if (!view.isShown) fail("${name()} is not shown")
        val root = view.rootView
        val seen = Rect()
        var swipes = 0
        while (!(view.height > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.height)) {
            if (swipes++ >= 8) fail("${name()} can't be scrolled to")
            // Up to bring a view below the screen's middle into sight, down for one above it.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val up = if (at[1] + view.height / 2 > root.height / 2) 1 else -1
            val start = SystemClock.uptimeMillis()
            (0..11).forEach { i ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val y = root.height * (0.5f + up * (0.2f - 0.04f * minOf(i, 10)))
                MotionEvent.obtain(start, start + 20L * i, action, root.width / 2f, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
            }
            settle(500)
        }
        view.performClick()
    }

    /** A password field starts masked and shows its eye, which shows what is typed and hides it again. */
    fun assertMaskedWithEye(field: CustomSpinnerEditText) {
        val masked = { field.binding.input.transformationMethod is PasswordTransformationMethod }
        assertTrue("${field.resources.getResourceEntryName(field.id)} starts unmasked or has no eye", masked() && field.binding.endIcon.isShown)
        field.binding.endIcon.performClick()
        assertTrue("the eye does not show the password", !masked())
        field.binding.endIcon.performClick()
        assertTrue("the eye does not hide the password", masked())
    }

    /** The texts a person sees on the [activity]'s screen, in layout order. */
    fun texts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun printScreen(name: String, activity: Activity) {
        println("== $name")
        texts(activity).forEach { println("  $it") }
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) }
        }.orEmpty()
        return listOfNotNull(own) + children
    }

    /** Signs a member up on the stand-in server, as another device would. */
    fun signUpOnServer(username: String, password: String, currency: String = "MYR") {
        post(
            "api/auth/register",
            mapOf(
                "lang" to "en", "cur" to currency, "username" to username, "password" to password,
                "password_confirmation" to password, "name" to username, "email" to "$username@example.com",
                "mobile" to "0123456789", "register_method" to "by_email",
            ),
        )
    }

    /** Chooses the region as the region screen stores it and logs in through the app's repository and session. */
    fun logIn(username: String, password: String, currency: String = "MYR") {
        val koin = GlobalContext.get()
        val session = koin.get<SessionManager>()
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java)
        session.currency = master.data?.currencyList?.first { it?.currency == currency }?.apply { selectedLanguage = "en" }
        val login = koin.get<AuthRepository>()
            .login(LoginParams(lang = "en", cur = currency, username = username, password = password))
            .blockingFirst()
        session.saveUserInfo(login.data)
    }

    fun get(path: String): String = request("GET", path, null)

    fun post(path: String, body: Map<String, Any?>): String = request("POST", path, Gson().toJson(body))

    /** A call to the stand-in as the logged-in member, from outside the app (another device). */
    fun memberCall(method: String, path: String, body: Map<String, Any?>? = null): JsonObject {
        val token = GlobalContext.get().get<SessionManager>().getUserInfo()!!.accessToken
        return Gson().fromJson(request(method, path, body?.let { Gson().toJson(it) }, token), JsonObject::class.java)
    }

    /** The logged-in member's main wallet balance on the stand-in. */
    fun mainBalance(currency: String = "MYR"): Double = memberCall("GET", "api/wallet/member-wallet?lang=en&cur=$currency")
        .getAsJsonObject("data").getAsJsonArray("wallet_balance")
        .map { it.asJsonObject }.first { it["wallet"].asString == "main" }["balance"].asDouble

    private fun request(method: String, path: String, body: String?, token: String? = null): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }
}
