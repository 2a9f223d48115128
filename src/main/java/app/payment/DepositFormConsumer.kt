/*
 * Feeds DepositViewModel events by the constructor's kind: kind 0 publishes the stored
 * FIRST_TIME_OPEN_DEPOSIT flag to isLoading and then loads master data, kind 1 only loads, kind 2
 * fires loadingEvent, and other kinds emit every form after the first three.
 */
package app.payment

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

internal class DepositFormConsumer(private val owner: DepositViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                val hasOpenedBefore = owner.appFlyerPreference.sharedPreferences.getBoolean(
                    "FIRST_TIME_OPEN_DEPOSIT",
                    false
                )
                owner.isLoading.accept(hasOpenedBefore)
                owner.loadDepositMasterData()
            }
            1 -> {
                owner.loadDepositMasterData()
            }
            2 -> {
                owner.loadingEvent.accept(Unit)
            }
            else -> {
                val totalSize = owner.displayForms.value?.size ?: 0
                // With 5 forms this keeps indices 3 and 4; with 2 forms, or none, it yields an
                // empty list.
                val generalTabList = owner.displayForms.value?.subList(minOf(3, totalSize), totalSize).orEmpty()
                owner.formsEvent.onNext(generalTabList.toCollection(ArrayList()))
            }
        }
    }
}
