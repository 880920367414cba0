/*
 * Stand-in for the Aria downloader (com.arialyy.aria), written for this project: only the members the app
 * calls (utils/wifiprint/WifiPrintHelp.java and its two WifiPrintHelp$$Download*ListenerProxy classes).
 */
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.util.IdentityHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class AriaManager {

    private static AriaManager INSTANCE;

    final Context context;
    final OkHttpClient client = new OkHttpClient();
    /** Registered objects and their listener proxies: [group proxy, single-task proxy], either may be null. */
    final Map<Object, NormalTaskListener[]> receivers = new IdentityHashMap<>();
    private final AppConfig appConfig = new AppConfig();

    private AriaManager(Context context) {
        this.context = context;
    }

    static synchronized AriaManager init(Context context) {
        if (INSTANCE == null) INSTANCE = new AriaManager(context.getApplicationContext());
        return INSTANCE;
    }

    static synchronized AriaManager getInstance() {
        if (INSTANCE == null) throw new IllegalStateException("call Aria.init(Context) first");
        return INSTANCE;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public static class AppConfig {
        private volatile boolean netCheck = true;

        /** When on, a download fails at once if there is no connected network. */
        public void setNetCheck(boolean netCheck) {
            this.netCheck = netCheck;
        }

        boolean isNetCheck() {
            return netCheck;
        }
    }
}
