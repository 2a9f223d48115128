package app.account

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import app.ui.SpinnerModel
import app.util.createValidateModel
import app.util.isValidEmail
import app.util.showFragment
import app.util.visibility
import addbank.AddBankFragment
import addbank.HistoryFragment
import app.binding.DetailBinding
import app.binding.LargeFormBinding
import app.binding.MainContentBinding
import app.binding.SwitchSettingsBinding
import app.binding.TabPagerBinding3
import app.binding.WebViewItemBinding
import app.binding.SpinnerIconBinding
import app.ui.CommonDialogFragment
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Consumer
import app.payment.PreTransferViewModel
import app.payment.TransferConfirmCallback
import app.payment.TransferViewModel
import app.payment.FormViewModel

/**
 * type selects the cast and action in a(). Using a target of the wrong class for its type throws
 * ClassCastException.
 */
class LambdaDispatcher(val type: Int, val target: Any) : Consumer<Any> {
    override fun accept(any: Any) {
        when (type) {
            0 -> {
                (target as ReferralUserListViewModel).apply {
                    val any = any as Unit
                    // isFirstLoad is set before loading so that loadReferralUsers sees the
                    // first-load flag.
                    isFirstLoad.onNext(true)
                    loadReferralUsers()
                }
            }
            1 -> {
                (target as PasswordChangeViewModel).apply {
                    (any as Boolean).also {
                        when (it) {
                            true -> {
                                // A null email gives null here, not false. It then takes the else
                                // branch and counts as valid.
                                if (email.value?.isValidEmail() == false) {
                                    emailValidateModel.onNext(
                                        createValidateModel(
                                            isValid = false,
                                            errorMessage = R.string.validation_email_invalid

                                        )
                                    )
                                } else {
                                    emailValidateModel.onNext(
                                        createValidateModel(
                                            isValid = it,
                                            errorMessage = R.string.validation_email_empty
                                        )
                                    )
                                }

                            }
                            else -> {
                                emailValidateModel.onNext(
                                    createValidateModel(
                                        isValid = it,
                                        errorMessage = R.string.validation_email_empty
                                    )
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                (target as OtpViewModel).apply {
                    (any as Unit).also {
                        triggerEvent.onNext(Unit)
                    }
                }
            }
            3 -> {
                (target as MainContentBinding).apply {
                    (any as Int?).also { promotionCount ->
                        listView.visibility = (promotionCount == 0)
                            .visibility
                        bottomLayout.visibility =
                            (promotionCount == 1).visibility
                    }

                }
            }
            4 -> {
                (target as DepositActivity).apply {
                    (any as String).also { url -> openUrl(url, url) }
                }
            }
            5 -> {
                (target as TabPagerBinding3).apply {
                    (any as Int).also {
                        viewPager.setCurrentItem(it)
                    }
                }
            }
            6 -> {
                (target as TransferActivity).apply {
                    (any as Unit).also {
                        val title = getString(R.string.transfer_page_title)
                        val message = getString(R.string.transfer_page_confirm_transfer_msg)
                        val okButtonText = getString(R.string.common_confirm)
                        val cancelButtonText = getString(R.string.common_cancel)
                        val ctf = CommonDialogFragment()
                        // The confirm callback is attached before the dialog is shown.
                        ctf.confirmCallback = TransferConfirmCallback(this)
                        ctf.arguments = Bundle().apply {
                            // CommonDialogFragment gets its title, message and the confirm and
                            // cancel labels under the keys STRING to STRING4.
                            putString("STRING", title)
                            putString("STRING2", message)
                            putString("STRING3", okButtonText)
                            putString("STRING4", cancelButtonText)
                        }

                        showFragment(ctf,supportFragmentManager)

                    }
                }
            }

            7 -> {
                (target as WalletActivity).apply {
                    (any as Unit).also {
                        startActivity(
                            Intent(
                                packageContext,
                                DepositActivity::class.java
                            )
                        )
                    }
                }
            }

            8 -> {
                (target as SwitchSettingsBinding).apply {
                    (any as String).also {
                        valueText.text = it
                    }
                }
            }
            9 -> {
                (target as SpinnerIconBinding).apply {
                    (any as String).also {
                        label.text = it
                    }
                }
            }
            10 -> {
                (target as AddBankFragment).apply {
                    (any as Unit).also {
                        dismiss()
                    }
                }
            }
            11 -> {
                (target as LargeFormBinding).apply {
                    (any as String).also {
                        spinnerI.setEditTextText(it)
                    }
                }
            }
            12 -> {
                (target as DetailBinding).apply {
                    (any as Boolean).also {
                        secondButton.isEnabled = it
                        // A disabled button is drawn at half opacity.
                        secondButton.alpha = if (it){
                            1F
                        }else{
                            0.5f
                        }
                    }
                }
            }
            13 -> {
                (target as HistoryFragment).apply {
                    (any as SpinnerModel).also {
                        startActivity(Intent(requireContext(), SpinnerPickerActivity::class.java).apply {
                            // This putExtra overload compiles only if SpinnerModel is Parcelable
                            // or Serializable.
                            putExtra("OBJECT", it)
                        })
                    }
                }
            }
            14 -> {
                (target as WebViewItemBinding).apply {
                    (any as String?).also {
                        // Null content loads an empty page. The base URL and history URL are both
                        // null.
                        webView.loadDataWithBaseURL(
                            null,
                            it.orEmpty(),
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
            }

            15 -> {
                (target as FormViewModel).apply {
                    (any as Int?).also {
                        selectedIndex.onNext(it)
                    }
                }
            }
            16 -> {
                (target as PreTransferViewModel).apply {
                    (any as Unit).also {
                        loadPreTransfer()
                    }
                }
            }
            else -> {
                (target as TransferViewModel).apply {
                    (any as Unit).also {
                        // Copy the current promotion's fields into their own subjects
                        promoSubject.value?.image?.let { promotionImage ->
                            imageUrlSubject.onNext(promotionImage)
                        }
                        // A null image, title or description leaves that subject's previous value
                        // unchanged.
                        promoSubject.value?.title?.let { promotionTitle ->
                            titleSubject.onNext(promotionTitle)
                        }
                        promoSubject.value?.description?.let { promotionDescription ->
                            descriptionSubject.onNext(promotionDescription)
                        }
                    }
                }
            }

        }
    }


/* Left out of the build: datatransport, LINE SDK, gms tasks and Crashlytics internals that R8 merged in here; no public API (see README).

    /**
     * Reads from the cursor's current position to the end. Column 0 is taken as an int and column
     * 1 as a string. The method always returns null.
     */
    override fun apply(any: Any): Any? {
        (target as n8.p_2).apply {
            (any as Cursor).also { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    val label = cursor.getString(1)
                    b(id, j8.c_2.a_2.MESSAGE_TOO_OLD, label)
                }
            }
        }
        return null
    }

    override fun b(
        d: ee.d_2
    ): ae.d_2 {
        return when(type){
            // Only type 24 delegates. Every other type builds the revoke request.
            24 -> {
                return (target as fe.i_2).b(d)
            }
            else -> {
                return (target as ce.b_2).apply {
                    val queryParameters = ke.c_2.b(
                        "refresh_token", d.d,
                        "client_id", a
                    )
                    // The stored preferences are cleared before the revoke request is built. They
                    // are therefore gone whatever the request's outcome.
                    this.d.a.getSharedPreferences(this.d.b, 0).edit().clear().apply()
                    // The request path is oauth2/v2.1/revoke, with refresh_token and client_id as
                    // query parameters.
                    return b.b.g(
                        ke.c_2.c(b.a, *arrayOf("oauth2/v2.1", "revoke")),
                        emptyMap<String, String>(),
                        queryParameters,
                        fe.e_2.h
                    )

                }
            }
        }

    }

    override fun c(i: z9.i_2): Any? {
        (target as CountDownLatch).apply {
            ub.k0_2.a.also {
                // Each call releases the latch by one count.
                countDown()
            }
        }
        return null
    }

    override fun e(): Any? {
        (target as m8.i_2).apply {
            i.d()
        }
        return null
    }

    override fun f(provider: nc.b_2) {
        (target as qb.a_2).apply {
            val logger = j6.a_2.R
            logger.n("AnalyticsConnector now available.")
            val analyticsConnector = provider.get() as lb.a_2
            val concurrentGaEvents = sb.e_2(analyticsConnector)
            val listener = qb.b_2()

            // Registration is tried under the "clx" origin first, then under "crash". If both
            // return null, nothing is installed.
            var connector = analyticsConnector.d("clx", listener)

            if (connector == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null
                    )
                }
                connector = analyticsConnector.d("crash", listener)
                if (connector != null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null
                    )
                }
            }

            if (connector != null) {
                logger.n("Registered Firebase Analytics listener.")
                val receiver = sb.d_2()
                val timed = sb.c_2(concurrentGaEvents, TimeUnit.MILLISECONDS)
                // The loop and the four assignments share one lock on the target. Other code
                // locking the same object sees them as one step.
                synchronized(this) {
                    for (item in c as ArrayList<tb.a_2>) {
                        receiver.d(item)
                    }
                    listener.b = receiver
                    listener.a = timed
                    b = receiver
                    this.a = timed
                }
            } else {
                logger.h0("Could not register Firebase Analytics listener; a listener is already registered.", null)
            }
        }
    }

*/
}

// The validation model under the argument names this dispatcher passes.
private fun createValidateModel(isValid: Boolean, errorMessage: Int) = app.util.createValidateModel(isValid, null, errorMessage)
