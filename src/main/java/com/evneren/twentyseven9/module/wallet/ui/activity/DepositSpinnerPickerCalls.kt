package com.evneren.twentyseven9.module.wallet.ui.activity

import app.adapter2.DepositSpinnerAdapter
import app.deposit.form.DepositSpinnerPickerViewProvider

/** Called with the tapped row's position. */
var DepositSpinnerAdapter.listener: ((Int) -> Unit)?
    get() = onItemClick
    set(value) { onItemClick = value }

val DepositSpinnerPickerViewProvider.resultSubject get() = getResultSubject()

/** Runs [block] with this value. */
fun <T : Any> T.ifPresent(block: (T) -> Unit) = block(this)
