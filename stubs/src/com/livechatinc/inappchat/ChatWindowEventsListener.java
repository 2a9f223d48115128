// Stand-in for the live-chat SDK's ChatWindowEventsListener (chat-window-android is not served here).
// Only the three callbacks the app handles.
package com.livechatinc.inappchat;

import android.content.Intent;

public interface ChatWindowEventsListener {

    void onChatWindowVisibilityChanged(boolean visible);

    void onStartFilePickerActivity(Intent intent, int requestCode);

    /** Returns true when the app handled the error itself. */
    boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);
}
