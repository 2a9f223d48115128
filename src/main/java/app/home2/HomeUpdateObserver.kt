/*
 * Consumer whose subtype picks the branch. Subtype 0 stores an AppVersionCover in coverState. Any
 * other subtype reads an ActionRequest and acts only on SHOW_UPDATE, by clearing loading, setting
 * progress to 0 and setting the title text in progressPercent. Every other action is ignored.
 */
package app.home2

import app.util.accept
import app.core.ActionRequest
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.AppVersionCover

internal class HomeUpdateObserver(
    private val viewModel: AppUpdateViewModel,
    private val subtype: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (subtype) {
            0 -> {
                val state = value as AppVersionCover
                viewModel.coverState.accept(state)
            }
            else -> {
                val request = value as ActionRequest
                when (request.action) {
                    EventType.SHOW_UPDATE -> {
                        // True or null passes; only a known false skips the reset.
                        if (viewModel.isInstalling.value != false) {
                            viewModel.isLoading.accept(false)
                            viewModel.progress.accept(0f)
                            viewModel.progressPercent.accept(
                                if (viewModel.logList.value?.size ?: 0 > 1)
                                    R.string.new_update_available_title_plural
                                else
                                    R.string.new_update_available_title_singular
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
