// Stand-in for the live-chat SDK's ChatWindowConfiguration (chat-window-android is not served here):
// it only carries what the app hands it, a licence number and the visitor's name.
package com.livechatinc.inappchat;

public class ChatWindowConfiguration {
    public final String licenceNumber;
    public final String visitorName;

    public ChatWindowConfiguration(String licenceNumber, String visitorName) {
        this.licenceNumber = licenceNumber;
        this.visitorName = visitorName;
    }
}
