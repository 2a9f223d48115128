package livechat

import android.content.Intent
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowEventsListener

/** The chat SDK's error source, under the name the handler gives it. */
typealias LoadResult = ChatWindowErrorType

/**
 * The chat SDK's events listener under the callback names the handler implements: a load error,
 * the window hidden or shown, and a file pick to start. The rest are no-ops.
 */
interface LiveChatCallback : ChatWindowEventsListener {
    fun onLoadResult(type: LoadResult, errorCode: Int): Boolean
    fun onSessionEnded(byVisitor: Boolean)
    fun onStartForResult(intent: Intent)
    fun onChatError() {}
    fun onChatClosed() {}
    fun onChatOpened() {}
    fun onChatLoaded() {}

    override fun onError(errorType: ChatWindowErrorType, errorCode: Int, errorDescription: String?): Boolean =
        onLoadResult(errorType, errorCode)

    override fun onChatWindowVisibilityChanged(visible: Boolean) = onSessionEnded(visible)

    override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) = onStartForResult(intent)
}
