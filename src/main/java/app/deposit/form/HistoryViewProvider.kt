/*
 * Forwards the history activity's dispose bag to code holding only this wrapper.
 */
package app.deposit.form

import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity

class HistoryViewProvider(val activity: HistoryActivity) {
    fun getDisposeBag() = activity.disposeBag
}
