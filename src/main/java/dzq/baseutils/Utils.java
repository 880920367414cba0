/*
 * Keeps the Application in a static field. getApp returns null until init is called, and each
 * later init replaces the stored value.
 */
package dzq.baseutils;

import android.app.Application;

/**
 * 工具类初始化：保存 Application，供本包其他工具类取 Context。
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
