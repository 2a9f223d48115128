package app.account

import android.content.Intent
import android.os.Bundle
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
                                    emailValidation.onNext(
                                        createValidateModel(false, null, R.string.validation_email_invalid)
                                    )
                                } else {
                                    emailValidation.onNext(
                                        createValidateModel(it, null, R.string.validation_email_empty)
                                    )
                                }

                            }
                            else -> {
                                emailValidation.onNext(
                                    createValidateModel(it, null, R.string.validation_email_empty)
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
                        b(false, false)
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
}
