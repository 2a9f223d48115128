// Stand-in for the live-chat SDK's ChatWindowEventsListener (chat-window-android is not served here).
// The three callbacks the app handles are abstract; the SDK's other callbacks do nothing unless overridden.
package com.livechatinc.inappchat;

import android.content.Intent;
import android.net.Uri;

public interface ChatWindowEventsListener {

    void onChatWindowVisibilityChanged(boolean visible);

    void onStartFilePickerActivity(Intent intent, int requestCode);

    /** Returns true when the app handled the error itself. */
    boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

    default void onWindowInitialized() {
    }

    default boolean handleUri(Uri uri) {
        return false;
    }
}
