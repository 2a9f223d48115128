package app.account

import app.ui.LoadingState
import com.evneren.twentyseven9.server.response.JsonReferral

class ReferralLinkHandler(val viewModel: ReferralLinkViewModel) : (JsonReferral) -> Unit {
    override fun invoke(result: JsonReferral) {
        if (viewModel.handleResponse(result)) {
            // Loading ends as success even when the response carries no referrer link.
            viewModel.loadState.onNext(LoadingState.SUCCESS)
            viewModel.referralLink.onNext(result.data?.referrerLink ?: return)
        }
    }
}
