/*
 * Handles Unit events for ProfileViewModel by actionIndex. Index 0 reloads the profile; any other
 * index shows loading and sends a claim-verification request built from the session user's
 * encrypted id.
 */
package app.account

import app.util.accept
import app.api.ApiService
import app.ui.LoadingState
import com.evneren.twentyseven9.server.body.ClaimVerificationParam
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

class ClaimObserver(val viewModel: ProfileViewModel, val actionIndex: Int) : Consumer<Any> {
    override fun accept(item: Any) {
        when (actionIndex) {
            0 -> {
                item as Unit
                viewModel.loadProfile()
            }

            else -> {
                item as Unit
                // Loading is shown before the request is sent; RefreshProfileCallback and
                // ProfileErrorCallback receive its result.
                viewModel.loadState.accept(LoadingState.DISPLAY_LOADING)
                val param = ClaimVerificationParam(viewModel.sessionManager.getUserInfo()?.userEncryptedId)
                viewModel.requestApi(RetrofitClient.retrofitProvider(ApiService::class.java).claimVerification(param), RefreshProfileCallback(viewModel), ProfileErrorCallback(viewModel))
            }
        }
    }
}
