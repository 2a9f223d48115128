package app.auth.ui

import io.reactivex.rxjava3.functions.Consumer
import com.livechatinc.inappchat.ChatWindowConfiguration
import android.net.Uri
import android.util.Log
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.LiveChatActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Date
import app.binding.CurrencyBinding
import app.binding.SpinnerFormBinding
import app.binding.SpinnerIconBinding
import app.binding.FormSpinnerBinding
import app.binding.SpinnerButtonBinding
import app.binding.LargeFormBinding
import app.binding.DetailBinding
import app.binding.ThreeSpinnerBinding
import app.binding.ChatWindowBinding
import app.dialog.VerifyPasswordDialogFragment
import app.referral.ReferralBonusFragment
import addbank.AddBankFragment
import addbank.DetailDateCallback
import addbank.HistoryFragment
import app.util.DatePickerHelper
import app.util.SpinnerSelection
import app.util.UiExtensions
import app.util.ViewHelper
import app.main.nav.LiveChatHandler
import livechat.LiveChatInfo
import livechat.id
import livechat.name

/**
 * Dispatches one callback from several interfaces. The meaning of target and extra depends on the
 * method called and, for a(), on kind, so each call site must pair the right objects with the
 * right kind.
 */
@Suppress("UNCHECKED_CAST")
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : Consumer<Any> {

    /**
     * Every cast follows kind. A mismatched pairing throws ClassCastException. Any kind outside 0
     * to 7, including negatives, opens the date picker.
     */
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val binding = target as CurrencyBinding
                val fragment = extra as HomeViewModel2
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(
                    ViewHelper.formatSelection(fragment.requireContext(), selection)
                )
            }

            1 -> {
                val binding = target as FormSpinnerBinding
                val fragment = extra as ContactMethodFragment
                val method = o as String
                // Only "by_mobile" and "by_email" highlight a tab. Any other value leaves both
                // tabs grey and both layouts hidden.
                if (method == "by_mobile") {
                    binding.byMobileTextView.setBackground(
                        fragment.resourceHelper().getDrawable(R.drawable.bg_gradient_accent_button_radius_10dp)
                    )
                } else {
                    binding.byMobileTextView.setBackgroundColor(
                        fragment.resourceHelper().getColor(R.color.color_hint_text)
                    )
                }
                binding.byMobileTextView.setTextColor(
                    fragment.resourceHelper()
                        .getConditionalColor(R.color.color_black_29, method == "by_mobile", R.color.color_white)
                )
                binding.byMobileLayout.setVisibility(UiExtensions.toVisibility(method == "by_mobile"))
                val emailView = binding.byEmailTextView
                if (method == "by_email") {
                    emailView.setBackground(
                        fragment.resourceHelper().getDrawable(R.drawable.bg_gradient_accent_button_radius_10dp)
                    )
                } else {
                    emailView.setBackgroundColor(fragment.resourceHelper().getColor(R.color.color_hint_text))
                }
                emailView.setTextColor(
                    fragment.resourceHelper()
                        .getConditionalColor(R.color.color_black_29, method == "by_email", R.color.color_white)
                )
                binding.byEmailLayout.setVisibility(UiExtensions.toVisibility(method == "by_email"))
                // The keyboard is hidden after every switch, even when the method did not change.
                ViewHelper.hideKeyboard(fragment)
            }

            2 -> {
                val activity = target as LiveChatActivity
                val binding = extra as ChatWindowBinding
                val info = o as LiveChatInfo
                // Visitors without a name are shown as guests
                val name = info.name ?: activity.getString(R.string.common_guest)
                /* Left out of the build: LiveChat SDK internals that R8 merged in here; no public API (see README).
                val configuration = le.a_2(info.id, name)
                val chatWindow = binding.chatWindowView
                val current = chatWindow.T
                if (current != null) {
                    current.equals(configuration)
                }
                // The new configuration is assigned before the listener is set and e() runs.
                chatWindow.T = configuration
                chatWindow.setEventsListener(LiveChatHandler(activity, binding))
                chatWindow.e()
                chatWindow.setVisibility(0)
                // Posting is skipped while R is null.
                if (chatWindow.R != null) {
                    chatWindow.post(le.h_2(chatWindow))
                }
                */
                val chatWindow = binding.chatWindowView
                chatWindow.setUpWindow(ChatWindowConfiguration(info.id, name))
                chatWindow.setUpListener(LiveChatHandler(activity, binding))
                chatWindow.initialize()
                chatWindow.showChatWindow()
            }

            3 -> {
                val binding = target as SpinnerButtonBinding
                val fragment = extra as VerifyPasswordDialogFragment
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(
                    ViewHelper.formatSelection(fragment.requireContext(), selection)
                )
            }

            4 -> {
                val binding = target as ThreeSpinnerBinding
                val activity = extra as ChangePasswordActivity
                val selection = o as app.util.ValidateModel
                binding.spinnerEditText.showValidation(UiExtensions.validationLabel(activity, selection))
            }

            5 -> {
                val binding = target as SpinnerFormBinding
                val fragment = extra as ReferralBonusFragment
                val selection = o as app.util.ValidateModel
                binding.secondSpinnerEditText.showValidation(
                    UiExtensions.validationLabel(fragment.requireContext(), selection)
                )
            }

            6 -> {
                val binding = target as SpinnerIconBinding
                val activity = extra as WithdrawActivity
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(ViewHelper.formatSelection(activity, selection))
            }

            7 -> {
                val binding = target as LargeFormBinding
                val fragment = extra as AddBankFragment
                val selection = o as SpinnerSelection
                binding.spinnerEditText.showSelection(
                    ViewHelper.formatSelection(fragment.requireContext(), selection)
                )
            }

            else -> {
                val fragment = target as HistoryFragment
                val binding = extra as DetailBinding
                DatePickerHelper.show(fragment.requireContext(), "", DetailDateCallback(binding), false)
            }
        }
    }

    /* Left out of the build: LINE OpenChat, Firebase Remote Config and uploader internals that R8 merged in here; no public API (see README).
    override fun b(p0: ee.d_2): ae.d_2 {
        val repo = target as ce.b_2
        // Builds the path openchat/v1/openchats/<extra>/type. For example, extra "abc" gives
        // openchat/v1/openchats/abc/type.
        val path = arrayOf("openchat/v1", "openchats", extra as String, "type")
        val client = repo.c
        val uri: Uri = ke.c_2.c(client.a, path)
        val headers = fe.i_2.a(p0)
        // The request is sent with no extra parameters.
        return client.b.a(uri, headers, Collections.emptyMap(), fe.i_2.k)
    }

    override fun c(p0: z9.i_2<Any?>): Any? {
        val client = target as com.google.firebase.remoteconfig.internal.d_2
        val connectionTask = extra as z9.i_2<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task becomes an IOException. It is logged below and counts as a
            // missing status, so it is retried.
            if (!connectionTask.n()) {
                throw IOException(connectionTask.i())
            }
            // b stays true only while a connection attempt is in progress. The finally block
            // always clears it.
            synchronized(client) {
                client.b = true
            }
            connection = connectionTask.j() as HttpURLConnection
            responseCode = connection.responseCode
            // Only status 200 resets the counter in c to 8 and starts reading the stream.
            if (responseCode == 200) {
                synchronized(client) {
                    client.c = 8
                }
                client.o.d(0, com.google.firebase.remoteconfig.internal.c_2.f)
                client.i(connection).c()
            }
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } finally {
            // The connection is closed on every path, including exceptions.
            com.google.firebase.remoteconfig.internal.d_2.b(connection)
            synchronized(client) {
                client.b = false
            }
            // A missing or retryable status schedules another attempt
            val retryable = responseCode == null ||
                com.google.firebase.remoteconfig.internal.d_2.c(responseCode)
            // A null status (no response) or a retryable status schedules a new attempt stamped
            // with the current time.
            if (retryable) {
                client.j(Date(System.currentTimeMillis()))
            }
            if (!retryable && responseCode != 200) {
                val message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                // For 403 the message is taken from the server's error stream. Reaching here means
                // responseCode is non-null, so connection was assigned.
                val errorMessage = if (responseCode == 403) {
                    com.google.firebase.remoteconfig.internal.d_2.e(connection!!.errorStream)
                } else {
                    message
                }
                // responseCode cannot be null here, because null counts as retryable.
                client.f(vc.h_2(responseCode!!, errorMessage, 0))
            } else {
                client.g()
            }
        }
        // Always returns a task completed with null. Errors are reported through client.f instead.
        return z9.l_2.e(null)
    }

    override fun e(): Any? {
        val uploader = target as m8.i_2
        // extra must be the iterable of items handed to s.
        uploader.c.s(extra as Iterable<Nothing>)
        return null
    }

    /**
     * Forwards the same value to first, then to second, in that order.
     */
    override fun f(p0: nc.b_2<Any?>) {
        val first = target as nc.a_2.a_3<Any?>
        val second = extra as nc.a_2.a_3<Any?>
        first.f(p0)
        second.f(p0)
    }
    */
}
