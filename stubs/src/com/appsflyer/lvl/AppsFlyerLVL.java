// Stand-in for AppsFlyer's optional licence-verification add-on (com.appsflyer:lvl, served by no registry here).
// The AppsFlyer SDK refers to it from a class that a JVM host must link before logging an event; on a phone the
// add-on is simply absent. No verification service stands behind it: every check reports an error.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("licence verification add-on not present"));
    }
}
