/*
 * Reads this app's version code and name from the PackageManager entry for its own package. It
 * gets the Context from the Application kept by Utils, so Utils.init must run before either
 * getter.
 */
package dzq.baseutils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 读取本应用的版本信息；读取失败时版本号为 -1，版本名为空字符串。
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Flags 0 asks for no extra package data; both getters only read the version fields.
     */
    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
    }

    public static int getAppVersionCode() {
        try {
            return getPackageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getAppVersionName() {
        try {
            return getPackageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
