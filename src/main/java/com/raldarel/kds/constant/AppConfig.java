package com.raldarel.kds.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.raldarel.kds.utils.PoolManager;

/**
 * Singleton facade over SharedPreferences. Overloads taking a file name write to that named file;
 * overloads taking only a Context read and write the default preferences file, so a key written
 * through one family is not visible through the other.
 */
public class AppConfig {

    public final String TAG = "AppConfig";
    private static AppConfig instance;
    private static final String TYPE_FIRST_OPEN = "AppFirst";
    private static final String TYPE_LOGIN = "login_type";

    private AppConfig() {
    }

    /**
     * Double-checked creation without volatile on the field. Every caller gets the same AppConfig,
     * which holds no per-call state.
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

    public SharedPreferences getSharedPreferences(String fileName, Context paramContext) {
        return paramContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * An empty or null file name makes this a silent no-op instead of writing to some default
     * file.
     */
    public void setSharePreCache(Context paramContext, String spfName, String key, String mData) {
        if (!TextUtils.isEmpty(spfName)) {
            SharedPreferences spf = getSharedPreferences(spfName, paramContext);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context paramContext, String spfName, String key, int mData) {
        if (!TextUtils.isEmpty(spfName)) {
            SharedPreferences spf = getSharedPreferences(spfName, paramContext);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context paramContext, String spfName, String key, boolean mData) {
        if (!TextUtils.isEmpty(spfName)) {
            SharedPreferences spf = getSharedPreferences(spfName, paramContext);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(SharedPreferences spfFile, String key, String mData) {
        if (spfFile != null) {
            SharedPreferences.Editor edt = spfFile.edit();
            if (edt != null) {
                edt.putString(key, mData);
                // commit() writes synchronously on the calling thread, so the value is on disk
                // when this returns.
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
     * Returns "" for a missing key but null when no preferences object is given, so callers must
     * handle both.
     */
    public String getSharePreCache(SharedPreferences spfName, String key) {
        if (spfName != null) {
            return spfName.getString(key, "");
        }
        return null;
    }

    /**
     * The file-based int read defaults to 0, while the Context-based getSharePreCacheInt defaults
     * to -1.
     */
    public int getSharePreCacheInt(SharedPreferences spfName, String key) {
        if (spfName != null) {
            return spfName.getInt(key, 0);
        }
        return 0;
    }

    public boolean getSharePreCacheBoolean(SharedPreferences spfName, String key) {
        if (spfName != null) {
            return spfName.getBoolean(key, false);
        }
        return false;
    }

    public SharedPreferences getSharedPreferences(Context paramContext) {
        return PreferenceManager.getDefaultSharedPreferences(paramContext);
    }

    /**
     * Wipes every key in the default preferences file, including the auto-login flag, the app
     * version marker and all shop settings below.
     */
    public void clear(Context paramContext) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.clear();
        localEditor.commit();
    }


    public void setSharePreCache(Context paramContext, String key, String mData) {
        if (paramContext != null) {
            SharedPreferences spf = getSharedPreferences(paramContext);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context paramContext, String key, int mData) {
        if (paramContext != null) {
            SharedPreferences spf = getSharedPreferences(paramContext);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context paramContext, String key, long mData) {
        if (paramContext != null) {
            SharedPreferences spf = getSharedPreferences(paramContext);
            setSharePreCache(spf, key, mData);
        }
    }

    public void setSharePreCache(Context paramContext, String key, boolean mData) {
        if (paramContext != null) {
            SharedPreferences spf = getSharedPreferences(paramContext);
            setSharePreCache(spf, key, mData);
        }
    }

    public String getSharePreCache(Context paramContext, String key) {
        if (paramContext != null) {
            return getSharedPreferences(paramContext).getString(key, "");
        }
        return null;
    }

    public int getSharePreCacheInt(Context paramContext, String key) {
        if (paramContext != null) {
            // A missing key yields -1 here but a null Context yields 0, so -1 is the only value
            // that means the key is absent.
            return getSharedPreferences(paramContext).getInt(key, -1);
        }
        return 0;
    }

    public long getSharePreCacheLong(Context paramContext, String key) {
        if (paramContext != null) {
            return getSharedPreferences(paramContext).getLong(key, 0);
        }
        return 0;
    }

    public boolean getSharePreCacheBoolean(Context paramContext, String key) {
        if (paramContext != null) {
            return getSharedPreferences(paramContext).getBoolean(key, false);
        }
        return false;
    }

    //自动登录
    public boolean isAutoLogin(Context paramContext) {
        return getSharedPreferences(paramContext).getBoolean("isAutoLogin", false);
    }

    /**
     * The write runs later on a PoolManager task, so isAutoLogin called right after this may still
     * return the old value.
     */
    public void setIsAutoLogin(
            final Context paramContext, final boolean paramBoolean) {
        PoolManager.create().addTask(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
                localEditor.putBoolean("isAutoLogin", paramBoolean);
                localEditor.commit();
            }
        });
    }

    /**
     * Stored under the "AppFirst" key; comparing it with getAppVersionCode shows whether this
     * install version has been opened before.
     */
    public void setAppVersion(Context paramContext, int version) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putInt(TYPE_FIRST_OPEN, version);
        localEditor.commit();
    }

    //获取app的安装版本
    public int getAppVersion(Context paramContext) {
        // Returns 0 when nothing was ever stored, meaning no version has been recorded yet.
        return getSharedPreferences(paramContext).getInt(TYPE_FIRST_OPEN, 0);
    }

    //获取应用版本号
    public int getAppVersionCode(Context context) {
        // Stays 0 if the package lookup throws; the exception is only logged.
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
        // Falls back to "1.0" only when the lookup throws. A package with no version name makes
        // this return null.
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
     * @param paramString 设置的服务费比例
     */
    public void setServiceRate(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("serviceRate", paramString);
        localEditor.commit();
    }

    /**
     * 获取服务费比例
     */
    public String getServiceRate(Context paramContext) {
        // Rates and tax are stored as strings; an unset value reads as "0", so callers can parse
        // it without an empty check.
        return getSharedPreferences(paramContext).getString("serviceRate", "0");
    }

    /**
     * 设置消费比例
     *
     * @param paramString 设置的消费比例
     */
    public void setConsumerRate(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("consumerRate", paramString);
        localEditor.commit();
    }

    /**
     * 获取消费比例
     */
    public String getConsumerRate(Context paramContext) {
        return getSharedPreferences(paramContext).getString("consumerRate", "0");
    }

    /**
     * 设置行政费比例
     *
     * @param paramString 设置的行政费比例
     */
    public void setAdminTax(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("adminTax", paramString);
        localEditor.commit();
    }

    /**
     * 获取行政费比例
     */
    public String getAdminTax(Context paramContext) {
        return getSharedPreferences(paramContext).getString("adminTax", "0");
    }

    /**
     * 设置消费计费单位
     *
     * @param paramString 消费计费单位
     */
    public void setConsumerRateCode(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("consumerRateCode", paramString);
        localEditor.commit();
    }

    /**
     * 获取消费计费单位
     */
    public String getConsumerRateCode(Context paramContext) {
        // Unlike the rates, an unset unit code reads as "", not "0".
        return getSharedPreferences(paramContext).getString("consumerRateCode", "");
    }

    /**
     * 设置是否开启渠道
     *
     * @param isOpenChunnel 是否开启
     */
    public void setOpenChunnel(Context paramContext, boolean isOpenChunnel) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putBoolean("isOpenChunnel", isOpenChunnel);
        localEditor.commit();
    }

    /**
     * 获取是否开启渠道
     */
    public Boolean getOpenChunnel(Context paramContext) {
        // The primitive boolean is autoboxed, so the result is never null.
        return getSharedPreferences(paramContext).getBoolean("isOpenChunnel", false);
    }

    /**
     * 设置商家别名
     *
     * @param paramString 商家别名
     */
    public void setShopAlias(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("shopAlias", paramString);
        localEditor.commit();
    }

    /**
     * 获取商家别名
     */
    public String getShopAlias(Context paramContext) {
        return getSharedPreferences(paramContext).getString("shopAlias", "");
    }

    /**
     * 设置商家名称
     */
    public void setShopName(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("shopName", paramString);
        localEditor.commit();
    }

    /**
     * 获取商家名称
     */
    public String getShopName(Context paramContext) {
        return getSharedPreferences(paramContext).getString("shopName", "");
    }

    /**
     * 设置商家地址
     */
    public void setShopAddress(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("shopAddress", paramString);
        localEditor.commit();
    }

    /**
     * 获取商家地址
     */
    public String getShopAddress(Context paramContext) {
        return getSharedPreferences(paramContext).getString("shopAddress", "");
    }

    /**
     * 设置商家email
     */
    public void setShopEmail(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("shopEmail", paramString);
        localEditor.commit();
    }

    /**
     * 获取商家email
     */
    public String getShopEmail(Context paramContext) {
        return getSharedPreferences(paramContext).getString("shopEmail", "");
    }

    /**
     * 设置商家电话号码
     */
    public void setShopPhone(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("shopPhone", paramString);
        localEditor.commit();
    }

    /**
     * 获取商家电话号码
     */
    public String getShopPhone(Context paramContext) {
        return getSharedPreferences(paramContext).getString("shopPhone", "");
    }

    /**
     * 设置金额标记
     */
    public void setMoneyMark(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("moneyMark", paramString);
        localEditor.commit();
    }

    /**
     * 获取金额标记
     */
    public String getMoneyMark(Context paramContext) {
        return getSharedPreferences(paramContext).getString("moneyMark", "");
    }

    /**
     * 设置税号
     */
    public void setTaxCode(Context paramContext, String paramString) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putString("taxCode", paramString);
        localEditor.commit();
    }

    /**
     * 获取税号
     */
    public String getTaxCode(Context paramContext) {
        return getSharedPreferences(paramContext).getString("taxCode", "");
    }

    /**
     * 是否自动打印
     */
    public void setAutoPrint(Context paramContext, boolean autoPrint) {
        SharedPreferences.Editor localEditor = getSharedPreferences(paramContext).edit();
        localEditor.putBoolean("autoPrint", autoPrint);
        localEditor.commit();
    }

    /**
     * 是否自动打印
     */
    public boolean isAutoPrint(Context paramContext) {
        // Key "autoPrint" differs from Constant.IS_AUTO_PRINT ("is_auto_print"), so the two never
        // share a value.
        return getSharedPreferences(paramContext).getBoolean("autoPrint", false);
    }
}
