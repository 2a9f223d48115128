/*
 * Callback for the app version response: once StartupViewModel.handleResponse accepts it, the
 * response's data is pushed to appVersionCover.
 */
package app.home2

import app.lambda.LambdaBase
import app.util.accept
import com.evneren.twentyseven9.server.response.JsonAppVersion

class AppVersionResponseHandler(
    private val viewModel: StartupViewModel
) : LambdaBase(1), Function1<JsonAppVersion, Unit> {
    override fun invoke(response: JsonAppVersion) {
        if (viewModel.handleResponse(response)) {
            // A response with null data pushes nothing, even when it was accepted.
            response.data?.let { appVersion ->
                viewModel.appVersionCover.accept(appVersion)
            }
        }
    }
}
