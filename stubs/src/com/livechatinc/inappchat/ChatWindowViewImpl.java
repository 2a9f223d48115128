// Stand-in for the live-chat SDK's ChatWindowViewImpl (chat-window-android is not served here).
// No chat service stands behind it: once initialized, the window reports to its listener that it could not
// load (a host lookup error), and it never counts as loaded.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class ChatWindowViewImpl extends FrameLayout {

    private ChatWindowConfiguration configuration;
    private ChatWindowEventsListener listener;
    private boolean initialized;

    public ChatWindowViewImpl(Context context) {
        super(context);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        post(() -> {
            if (listener != null) {
                listener.onError(ChatWindowErrorType.WebViewClient, WebViewClient.ERROR_HOST_LOOKUP,
                        "The chat window cannot be loaded");
            }
        });
    }

    public void showChatWindow() {
        setVisibility(VISIBLE);
    }

    public boolean isChatLoaded() {
        return false;
    }

    /** No file upload is ever pending, so a picked file has nowhere to go. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
