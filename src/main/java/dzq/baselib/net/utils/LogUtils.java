/*
 * Writes network-layer errors under one fixed tag.
 */
package dzq.baselib.net.utils;

import android.util.Log;

/**
 * 网络层日志
 */
public final class LogUtils {

    private static final String TAG = "RHttp";

    private LogUtils() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.e.
        Log.e(TAG, String.valueOf(msg));
    }
}
