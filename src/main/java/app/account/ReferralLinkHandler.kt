/*
 * Success callback: if handleResponse returns true for the JsonReferral, it sets the SUCCESS
 * loading state and then publishes the referrer link. When the link is missing, it returns after
 * SUCCESS is already set.
 */
package app.account

import app.util.accept
import app.ui.LoadingState
import com.evneren.twentyseven9.server.response.JsonReferral

class ReferralLinkHandler(val viewModel: ReferralLinkViewModel) : (JsonReferral) -> Unit {
    override fun invoke(result: JsonReferral) {
        if (viewModel.handleResponse(result)) {
            viewModel.loadState.accept(LoadingState.SUCCESS)
            viewModel.referralLink.accept(result.data?.referrerLink ?: return)
        }
    }
}
