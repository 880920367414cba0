/*
 * Wraps Android SharedPreferences behind a process-wide singleton, reading and writing typed
 * values either in a named private preferences file or in the app's default preferences. The
 * Context-plus-file-name overloads and the Context-only overloads each resolve a SharedPreferences
 * and pass it to the SharedPreferences overloads, which do the actual put and commit. Fixed-key
 * getters and setters keep the auto-login flag, the stored app version and the merchant's shop
 * settings in the default preferences. Two methods read the installed package's version. Each
 * write commits synchronously except setIsAutoLogin, which hands its write to PoolManager as a
 * task.
 */
package com.raldarel.kds.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.raldarel.kds.utils.PoolManager;

public class AppConfig {

    public final String TAG = "AppConfig";
    private static AppConfig instance;
    private static final String TYPE_FIRST_OPEN = "AppFirst";
    private static final String TYPE_LOGIN = "login_type";

    private AppConfig() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null)
                    instance = new AppConfig();

            }
        }
        return instance;
    }

    /**
     * MODE_PRIVATE limits the file to this app; each distinct fileName is a separate preferences
     * file, apart from the default one used by the Context-only overloads.
     */
    public SharedPreferences getSharedPreferences(String fileName, Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void setSharePreCache(Context context, String spfName, String key, String mData) {
        // A null or empty file name makes the call a no-op, so nothing is written and no error is
        // raised.
        if (!TextUtils.isEmpty(spfName)) {
            SharedPreferences spf = getSharedPreferences(spfName, context);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context context, String spfName, String key, int mData) {
        if (!TextUtils.isEmpty(spfName)) {
            SharedPreferences spf = getSharedPreferences(spfName, context);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context context, String spfName, String key, boolean mData) {
        if (!TextUtils.isEmpty(spfName)) {
            SharedPreferences spf = getSharedPreferences(spfName, context);
            setSharePreCache(spf, key, mData);
        }
    }

    /**
     * edit plus commit writes one key and blocks until it is persisted; a null file skips the
     * write silently. A key written here as a String and later read with the int or boolean getter
     * makes SharedPreferences throw ClassCastException, so each key must keep one type.
     */
    public void setSharePreCache(SharedPreferences spfFile, String key, String mData) {
        if (spfFile != null) {
            SharedPreferences.Editor edt = spfFile.edit();
            if (edt != null) {
                edt.putString(key, mData);
                edt.commit();
            }
        }
    }

    public void setSharePreCache(SharedPreferences spfFile, String key, int mData) {
        if (spfFile != null) {
            SharedPreferences.Editor edt = spfFile.edit();
            if (edt != null) {
                edt.putInt(key, mData);
                edt.commit();
            }
        }
    }

    public void setSharePreCache(SharedPreferences spfFile, String key, long mData) {
        if (spfFile != null) {
            SharedPreferences.Editor edt = spfFile.edit();
            if (edt != null) {
                edt.putLong(key, mData);
                edt.commit();
            }
        }
    }

    public void setSharePreCache(SharedPreferences spfFile, String key, boolean mData) {
        if (spfFile != null) {
            SharedPreferences.Editor edt = spfFile.edit();
            if (edt != null) {
                edt.putBoolean(key, mData);
                edt.commit();
            }
        }
    }

    /**
     * With a file present, a missing key gives "" and null only comes back when the file itself is
     * null, so callers must handle both.
     */
    public String getSharePreCache(SharedPreferences spfFile, String key) {
        if (spfFile != null) {
            return spfFile.getString(key, "");
        }
        return null;
    }

    /**
     * A missing key and a null file both give 0, so a stored 0 cannot be told apart from absence.
     */
    public int getSharePreCacheInt(SharedPreferences spfFile, String key) {
        if (spfFile != null) {
            return spfFile.getInt(key, 0);
        }
        return 0;
    }

    public boolean getSharePreCacheBoolean(SharedPreferences spfFile, String key) {
        if (spfFile != null) {
            return spfFile.getBoolean(key, false);
        }
        return false;
    }

    /**
     * Every Context-only overload below, the fixed-key settings and clear all use this default
     * file, never a named file.
     */
    public SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Removes every entry of the default preferences, including the auto-login flag, app version
     * and shop settings, but leaves files opened by name untouched.
     */
    public void clear(Context context) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.clear();
        editor.commit();
    }


    /**
     * A null context skips the write; there is no file-name check here because the default file
     * needs none.
     */
    public void setSharePreCache(Context context, String key, String mData) {
        if (context != null) {
            SharedPreferences spf = getSharedPreferences(context);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context context, String key, int mData) {
        if (context != null) {
            SharedPreferences spf = getSharedPreferences(context);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context context, String key, long mData) {
        if (context != null) {
            SharedPreferences spf = getSharedPreferences(context);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context context, String key, boolean mData) {
        if (context != null) {
            SharedPreferences spf = getSharedPreferences(context);
            setSharePreCache(spf, key, mData);
        }
    }

    /**
     * Gives "" for a missing key and null only when context is null.
     */
    public String getSharePreCache(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getString(key, "");
        }
        return null;
    }

    /**
     * The two fallbacks differ: an unset key reads as -1 through getInt, while a null context
     * returns 0, unlike the SharedPreferences overload, which gives 0 for both.
     */
    public int getSharePreCacheInt(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getInt(key, -1);
        }
        return 0;
    }

    public long getSharePreCacheLong(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getLong(key, 0);
        }
        return 0;
    }

    public boolean getSharePreCacheBoolean(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getBoolean(key, false);
        }
        return false;
    }

    //自动登录
    public boolean isAutoLogin(Context context) {
        // Reads the key that setIsAutoLogin writes; false until that write has been made.
        return getSharedPreferences(context).getBoolean("isAutoLogin", false);
    }

    public void setIsAutoLogin(
            final Context context, final boolean autoLogin) {
        // The write is wrapped in a Runnable and queued through PoolManager instead of running
        // inline, so what an isAutoLogin call made right after this sees depends on whether that
        // task has run.
        PoolManager.create().addTask(new Runnable() {
            @Override
            public void run() {
                // context is captured by the Runnable and only used when the task runs, so it
                // stays referenced until then.
                SharedPreferences.Editor editor = getSharedPreferences(context).edit();
                editor.putBoolean("isAutoLogin", autoLogin);
                editor.commit();
            }
        });
    }

    /**
     * Stores the number under TYPE_FIRST_OPEN; getAppVersion returns 0 until this has been called
     * at least once.
     */
    public void setAppVersion(Context context, int version) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt(TYPE_FIRST_OPEN, version);
        editor.commit();
    }

    //获取app的安装版本
    public int getAppVersion(Context context) {
        return getSharedPreferences(context).getInt(TYPE_FIRST_OPEN, 0);
    }

    //获取应用版本号
    public int getAppVersionCode(Context context) {
        // Starts at 0 so any failure, such as the package not being found, logs and returns 0
        // instead of throwing.
        int versioncode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versioncode = pi.versionCode;
        } catch (Exception e) {
            Log.e(TAG, "getAppVersionName", e);
        }
        return versioncode;
    }

    public String getAppVersionName(Context context) {
        // "1.0" is returned only if getPackageInfo throws; otherwise the package's declared
        // versionName is returned as is.
        String versionName = "1.0";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e(TAG, "getAppVersionName", e);
        }
        return versionName;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 商家使用的相关信息设置
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 设置服务费比例
     *
     * @param serviceRate 设置的服务费比例
     */
    public void setServiceRate(Context context, String serviceRate) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("serviceRate", serviceRate);
        editor.commit();
    }

    /**
     * 获取服务费比例
     */
    public String getServiceRate(Context context) {
        // Stored as a string and returned unparsed; an unset rate reads as "0", so a caller
        // parsing it gets zero rather than an error.
        return getSharedPreferences(context).getString("serviceRate", "0");
    }

    /**
     * 设置消费比例
     *
     * @param consumerRate 设置的消费比例
     */
    public void setConsumerRate(Context context, String consumerRate) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("consumerRate", consumerRate);
        editor.commit();
    }

    /**
     * 获取消费比例
     */
    public String getConsumerRate(Context context) {
        // Same string storage and "0" default as getServiceRate.
        return getSharedPreferences(context).getString("consumerRate", "0");
    }

    /**
     * 设置行政费比例
     *
     * @param adminTax 设置的行政费比例
     */
    public void setAdminTax(Context context, String adminTax) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("adminTax", adminTax);
        editor.commit();
    }

    /**
     * 获取行政费比例
     */
    public String getAdminTax(Context context) {
        return getSharedPreferences(context).getString("adminTax", "0");
    }

    /**
     * 设置消费计费单位
     *
     * @param consumerRateCode 消费计费单位
     */
    public void setConsumerRateCode(Context context, String consumerRateCode) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("consumerRateCode", consumerRateCode);
        editor.commit();
    }

    /**
     * 获取消费计费单位
     */
    public String getConsumerRateCode(Context context) {
        // Unlike the rates, this defaults to "" when unset.
        return getSharedPreferences(context).getString("consumerRateCode", "");
    }

    /**
     * 设置是否开启渠道
     *
     * @param isOpenChunnel 是否开启
     */
    public void setOpenChunnel(Context context, boolean isOpenChunnel) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean("isOpenChunnel", isOpenChunnel);
        editor.commit();
    }

    /**
     * 获取是否开启渠道
     */
    public Boolean getOpenChunnel(Context context) {
        // The primitive from getBoolean is boxed into Boolean, so the result is never null; false
        // when unset.
        return getSharedPreferences(context).getBoolean("isOpenChunnel", false);
    }

    /**
     * 设置商家别名
     *
     * @param shopAlias 商家别名
     */
    public void setShopAlias(Context context, String shopAlias) {
        // The key "shopAlias" is the same string as Constant.SHARE_SHOP_ALIAS, so
        // setSharePreCache(context, Constant.SHARE_SHOP_ALIAS, value) writes this same entry.
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("shopAlias", shopAlias);
        editor.commit();
    }

    /**
     * 获取商家别名
     */
    public String getShopAlias(Context context) {
        return getSharedPreferences(context).getString("shopAlias", "");
    }

    /**
     * 设置商家名称
     */
    public void setShopName(Context context, String shopName) {
        // "shopName" equals Constant.SHARE_SHOP_NAME, so both routes share one entry, while
        // Constant.SHOP_NAME ("shop_name") is a separate key.
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("shopName", shopName);
        editor.commit();
    }

    /**
     * 获取商家名称
     */
    public String getShopName(Context context) {
        // Returns "" when no shop name has been stored or after clear.
        return getSharedPreferences(context).getString("shopName", "");
    }

    /**
     * 设置商家地址
     */
    public void setShopAddress(Context context, String shopAddress) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("shopAddress", shopAddress);
        editor.commit();
    }

    /**
     * 获取商家地址
     */
    public String getShopAddress(Context context) {
        return getSharedPreferences(context).getString("shopAddress", "");
    }

    /**
     * 设置商家email
     */
    public void setShopEmail(Context context, String shopEmail) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("shopEmail", shopEmail);
        editor.commit();
    }

    /**
     * 获取商家email
     */
    public String getShopEmail(Context context) {
        return getSharedPreferences(context).getString("shopEmail", "");
    }

    /**
     * 设置商家电话号码
     */
    public void setShopPhone(Context context, String shopPhone) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("shopPhone", shopPhone);
        editor.commit();
    }

    /**
     * 获取商家电话号码
     */
    public String getShopPhone(Context context) {
        return getSharedPreferences(context).getString("shopPhone", "");
    }

    /**
     * 设置金额标记
     */
    public void setMoneyMark(Context context, String moneyMark) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("moneyMark", moneyMark);
        editor.commit();
    }

    /**
     * 获取金额标记
     */
    public String getMoneyMark(Context context) {
        return getSharedPreferences(context).getString("moneyMark", "");
    }

    /**
     * 设置税号
     */
    public void setTaxCode(Context context, String taxCode) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("taxCode", taxCode);
        editor.commit();
    }

    /**
     * 获取税号
     */
    public String getTaxCode(Context context) {
        return getSharedPreferences(context).getString("taxCode", "");
    }

    /**
     * 是否自动打印
     */
    public void setAutoPrint(Context context, boolean autoPrint) {
        // The key "autoPrint" is separate from Constant.IS_AUTO_PRINT ("is_auto_print"), so the
        // two flags never see each other's writes.
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean("autoPrint", autoPrint);
        editor.commit();
    }

    /**
     * 是否自动打印
     */
    public boolean isAutoPrint(Context context) {
        // false until setAutoPrint(true) has been committed.
        return getSharedPreferences(context).getBoolean("autoPrint", false);
    }
}
