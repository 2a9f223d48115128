package app.referral

import com.evneren.twentyseven9.util.DisposeBag

/**
 * The inputs of the referred-users list: only its dispose bag.
 */
class DepositFormItem(private val fragment: ReferralListFragment) {
    fun getDisposeBag(): DisposeBag = fragment.disposeBag
}
