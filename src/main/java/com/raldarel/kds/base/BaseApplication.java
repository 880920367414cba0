/*
 * Sets up the whole process. It stores the instance for getInstance and configures the HTTP client
 * with its base URL and any saved token header. It then initialises image loading, the printer
 * helper, the utility library and the speech utility.
 */
package com.raldarel.kds.base;

import android.app.Application;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechUtility;
import com.raldarel.kds.BuildConfig;
import com.raldarel.kds.constant.AppConfig;
import com.raldarel.kds.utils.glide.GlideImageHelp;
import com.raldarel.kds.utils.gprinter.bt.BtUtil;

import dzq.baselib.net.RHttp;
import dzq.baseutils.Utils;

import java.util.TreeMap;

public class BaseApplication extends Application {

    private static BaseApplication app = null;

    public static BaseApplication getInstance() {
        return app;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other init calls, so code they run can already reach getInstance; until
        // this line, getInstance returns null.
        app = this;
        initRHttp();
        GlideImageHelp.getInstance().setGlideConfig(this);

        //init打印机
        BtUtil.init(getApplicationContext());
        //init 工具类
        Utils.init(this);
        SpeechUtility.createUtility(BaseApplication.this,"appid=YOUR_APP_ID");
    }

    /**
     * 初始化网络请求基础配置
     */
    public void initRHttp() {
        TreeMap<String, Object> mapHeader = new TreeMap<>();

        String token = AppConfig.getInstance().getSharePreCache(this, "token");

        // An empty or missing token adds no x-auth-token header; the header holds whatever token
        // was cached when this method ran.
        if (!TextUtils.isEmpty(token)) {
            mapHeader.put("x-auth-token", token);
        }

        //设置请求网络的api根目录
        RHttp.Configure.get().
                baseUrl(System.getProperty("kds.base_api", BuildConfig.BASE_API)).
                baseHeader(mapHeader).
                init(this);
    }
}
