/*
 * Joins the arguments with StringBuilder.append, so a null becomes "null" and no separator is
 * added, then logs the line under one fixed tag.
 */
package dzq.baseutils;

import android.util.Log;

/**
 * 日志：把所有参数拼成一行，以 error 级别输出。
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            sb.append(content);
        }
        // A call with no arguments logs an empty line.
        Log.e(TAG, sb.toString());
    }
}
