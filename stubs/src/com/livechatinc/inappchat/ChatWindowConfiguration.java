// Stand-in for the live-chat SDK's ChatWindowConfiguration (chat-window-android is not served here):
// it only carries what the app hands it.
package com.livechatinc.inappchat;

import java.util.HashMap;

public class ChatWindowConfiguration {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;
    public final HashMap<String, String> customVariables;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, HashMap<String, String> customVariables) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customVariables = customVariables;
    }

    /** The form the app builds: a licence number and the visitor's name. */
    public ChatWindowConfiguration(String licenceNumber, String visitorName) {
        this(licenceNumber, null, visitorName, null, null);
    }
}
