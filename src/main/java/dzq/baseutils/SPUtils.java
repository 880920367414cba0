/*
 * Wraps one private SharedPreferences file behind a singleton. Each call fetches the file through
 * the Application kept by Utils, so Utils.init must have run first.
 */
package dzq.baseutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存：所有键值都存在同一个 SharedPreferences 文件里。
 */
public final class SPUtils {

    private static final String SP_NAME = "spUtils";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a later get in
        // this process already sees the value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 没有该键时返回空字符串
     */
    public String getString(String key) {
        // If the key holds a non-string value, SharedPreferences throws ClassCastException here.
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
