/*
 * Receives chat widget callbacks for the live chat screen and turns them into visibility changes
 * on the chat view, loading states on the view model's relay, finishing the activity, and launches
 * that expect a result.
 */
package app.main.nav

import app.util.accept
import android.content.Intent
import android.view.View
import android.webkit.WebViewClient
import app.binding.ChatWindowBinding
import app.ui.LoadingState
import app.util.UiExtensions
import com.evneren.twentyseven9.module.main.ui.activity.LiveChatActivity
import livechat.LiveChatCallback
import livechat.LoadResult

class LiveChatHandler(
    val activity: LiveChatActivity,
    val binding: ChatWindowBinding,
) : LiveChatCallback {

    override fun onLoadResult(type: LoadResult, errorCode: Int): Boolean {
        if (type == LoadResult.WebViewClient) {
            // A host-lookup failure after the chat has already loaded keeps the view shown,
            // reports loading again and returns false; every other result falls through.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP &&
                binding.chatWindowView.isChatLoaded
            ) {
                binding.chatWindowView.visibility = View.VISIBLE
                activity.viewModel.loadingStateRelay.accept(LoadingState.DISPLAY_LOADING)
                return false
            }
        }

        // Both the visibility and the SUCCESS or FAIL state follow isChatLoaded, and true is
        // returned.
        binding.chatWindowView.visibility = UiExtensions.visibilityOf(binding.chatWindowView.isChatLoaded)
        activity.viewModel.loadingStateRelay.accept(if (binding.chatWindowView.isChatLoaded) LoadingState.SUCCESS else LoadingState.FAIL)
        return true
    }

    override fun onSessionEnded(byVisitor: Boolean) {
        // Only an end not caused by the visitor closes the screen.
        if (!byVisitor) {
            activity.finish()
        }
    }

    override fun onStartForResult(intent: Intent) {
        activity.startActivityForResult(intent, 21354)
    }

    override fun onChatError() { /* no op */
    }

    override fun onChatClosed() { /* no op */
    }

    override fun onChatOpened() { /* no op */
    }

    override fun onChatLoaded() { /* no op */
    }
}
