/*
 * Registers this device with the backend for push delivery. It sends the MAC address, the stored
 * push token, the current language and a brand/model/OS string. On success it saves the returned
 * id under registerId in SPUtils, where SettingNewViewModel reads it. The caller receives the
 * Disposable and owns the subscription. Failures are ignored, so any earlier registerId stays in
 * place.
 */
package com.raldarel.kds.push;

import android.os.Build;
import android.util.Log;

import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.constant.Constant;
import com.raldarel.kds.module.bean.DeviceIdBean;
import com.raldarel.kds.utils.LanguageUtil;
import com.raldarel.kds.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;
import dzq.baseutils.DeviceUtils;
import dzq.baseutils.SPUtils;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class PushDeviceUtil {
    /**
     * from is used only in the log line.
     */
    public static Disposable registerDeviceToJavaServer(String from) {
        String mac = DeviceUtils.getMacAddress();
        Log.e("PushDeviceUtil","Mac地址"+mac+" from "+from);
        String pushToken = SPUtils.getInstance().getString("push_token");
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("appId", "20200720005");
        treeMap.put("appLineId", Constant.APP_LINE_ID);
        treeMap.put("macId", mac);
        treeMap.put("deviceName", "");
        treeMap.put("localeLang", LanguageUtil.getLanguage());
        treeMap.put("deviceTokenNo", pushToken);
        treeMap.put("pushChannel", "XIAO_MI_PUSH");
        treeMap.put("remark", getDeviceInfo());

        return new RHttp.Builder()
                .post()
                .apiUrl("api/comm/register-login-device")
                .setBodyString(JsonUtil.json2String(treeMap), true)
                .build()
                .execute(new RHttpCallback<DeviceIdBean>() {
                    @Override
                    public void onSuccess(DeviceIdBean bean) {
                        SPUtils.getInstance().put("registerId", bean.getId());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    //android手机获取设备信息
    public static String getDeviceInfo() {
        // Parts are joined with no separator between brand and model: brand B, model M1 and
        // release 10 give BM1@Android10.
        StringBuffer sb = new StringBuffer();
        String brand = Build.BRAND;//手机厂商
        String model = Build.MODEL;//手机型号
        String sdkVersion = Build.VERSION.RELEASE;//当前系统版本
        sb.append(brand);
        sb.append(model);
        sb.append("@Android");
        sb.append(sdkVersion);
        return sb.toString();
    }
}
