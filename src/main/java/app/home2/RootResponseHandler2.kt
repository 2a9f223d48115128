/*
 * Success callback that runs the view model's handleResponse and asks it to show the success
 * message as well.
 */
package app.home2

import com.evneren.twentyseven9.server.response.RootResponse

class RootResponseHandler2(val viewModel: PromotionViewModel) : (RootResponse) -> Unit {
    override fun invoke(p1: RootResponse) {
        viewModel.handleResponse(p1, withSuccessMessage = true)
    }
}
