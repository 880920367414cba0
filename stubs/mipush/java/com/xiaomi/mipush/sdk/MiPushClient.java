/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which is not served here; written for
 * this project from the app's calls. It keeps whether the app is registered with the push service
 * and plays the service's part: registering hands a COMMAND_REGISTER result with the device's reg id
 * to the app's PushMessageReceiver, and deliverMessage hands it a pass-through message, both as a
 * broadcast to the receiver the app declares in its manifest.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static boolean registered;
    private static String appId;
    private static String appKey;
    /** The service gives a device one reg id per app; it stays the same on later registrations. */
    private static String regId;

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
        registered = true;
        // Unlike the push service, this never checks appId or appKey. Registering always succeeds
        // with a reg id made on the device.
        if (regId == null) regId = UUID.randomUUID().toString().replace("-", "");
        deliver(context, new MiPushCommandMessage(COMMAND_REGISTER, ErrorCode.SUCCESS, Collections.singletonList(regId)));
    }

    public static synchronized void unregisterPush(Context context) {
        registered = false;
    }

    /** The push server's side: a message whose content is content reaches the app, if it is registered. */
    public static synchronized void deliverMessage(Context context, String content) {
        if (registered) deliver(context, new MiPushMessage(content));
    }

    private static void deliver(Context context, Serializable message) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.KEY_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
