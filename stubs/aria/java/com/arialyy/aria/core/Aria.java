/*
 * Stand-in for the Aria downloader (com.arialyy.aria), written for this project: only the members the app
 * calls (utils/wifiprint/WifiPrintHelp.java and its two WifiPrintHelp$$Download*ListenerProxy classes).
 */
package com.arialyy.aria.core;

import android.content.Context;

public class Aria {

    public static void init(Context context) {
        AriaManager.init(context);
    }

    public static AriaManager get(Context context) {
        return AriaManager.init(context);
    }

    /** Downloads started through the receiver report to obj's listener proxies (see register()). */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(AriaManager.getInstance(), obj);
    }
}
