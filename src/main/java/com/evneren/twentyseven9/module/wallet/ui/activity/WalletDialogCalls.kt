/*
 * An AlertDialog extension that tints its positive and negative buttons with the accent colour.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.evneren.twentyseven9.R

/** Tints the dialog's buttons with the app's accent colour. */
fun AlertDialog.setButtonColor(context: Context) {
    val color = ContextCompat.getColor(context, R.color.color_accent)
    // getButton returns null until the dialog has been created, so call this after show(); a
    // missing button is skipped.
    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color)
}
