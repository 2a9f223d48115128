/*
 * Property forms of TransferViewProvider's getters, so callers can read its click streams and
 * dispose bag as properties. Two helpers are added: one pushes a screen's DisposeBag into a view
 * model's subject, and one reads a ValidateModel's error text.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import app.deposit.form.TransferViewProvider
import app.util.ValidateModel
import com.evneren.twentyseven9.model.ValidateStatus
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.subjects.BehaviorSubject

val TransferViewProvider.disposeBag get() = getDisposeBag()
val TransferViewProvider.walletBalanceTextClicks get() = getWalletBalanceTextClicks()
val TransferViewProvider.transferNowButtonClicks get() = getTransferNowButtonClicks()
val TransferViewProvider.submitClicks get() = getSubmitClicks()
val TransferViewProvider.moreInfoTextClicks get() = getMoreInfoTextClicks()
val TransferViewProvider.bankClicks get() = getBankClicks()
val TransferViewProvider.backClicks get() = getBackClicks()
val TransferViewProvider.transferNowClicks get() = getTransferNowClicks()
val TransferViewProvider.transferBalanceClicks get() = getTransferBalanceClicks()
val TransferViewProvider.historyClicks get() = getHistoryClicks()

/** The view model's subscriptions go into the screen's bag. */
fun BehaviorSubject<DisposeBag>.addAll(bag: DisposeBag) = onNext(bag)

/** The error text of a failed validation, else [default]. */
fun ValidateModel.ifEmpty(default: () -> String?): String? =
    if (status == ValidateStatus.ERROR) errorMessage else default()

/**
 * This is the error message when the status is ERROR; a NONE or SUCCESS model gives null.
 */
val ValidateModel.content get() = ifEmpty { null }
