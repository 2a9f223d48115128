// Stand-in for the live-chat SDK's ChatWindowErrorType (com.github.livechat:chat-window-android is only on
// JitPack, which is not served here). Only the source the app tests for.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    WebViewClient
}
