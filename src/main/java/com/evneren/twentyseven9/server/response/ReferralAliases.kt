package com.evneren.twentyseven9.server.response

/** One referred user of the referral list, under the names the dispatchers use for it. */
typealias Referral = ReferralUserListData
typealias Referred = ReferralUserListData
