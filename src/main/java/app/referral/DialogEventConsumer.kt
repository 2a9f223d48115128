/*
 * Routes stream values into a ReferralBonusFragment according to kind. Kind 0 casts the value to a
 * bonus record, stores it under "OBJECT" and shows a ReferralBonusDetailDialog; any other kind
 * casts it to Boolean and sets the adapter's load-more flag.
 */
package app.referral

import android.os.Bundle
import app.util.showFragment
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData
import io.reactivex.rxjava3.functions.Consumer

internal class DialogEventConsumer(
    private val owner: ReferralBonusFragment,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val detail = value as ReferralBonusRecordsData
                val bundle = Bundle().apply { putSerializable("OBJECT", detail) }
                ReferralBonusDetailDialog().apply { arguments = bundle }.showFragment(owner.childFragmentManager)
            }

            else -> {
                val show = value as Boolean
                // Nothing is set while the adapter value is null.
                owner.adapter.value?.isLoadMoreEnabled = show
            }
        }
    }
}
