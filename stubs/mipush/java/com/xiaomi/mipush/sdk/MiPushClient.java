/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which is not served here; written for
 * this project from the app's calls. It keeps whether the app is registered with the push service.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static boolean registered;
    private static String appId;
    private static String appKey;

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
        registered = true;
    }

    public static synchronized void unregisterPush(Context context) {
        registered = false;
    }
}
