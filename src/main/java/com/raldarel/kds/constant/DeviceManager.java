/*
 * Keeps the current DeviceBean in memory behind a lazily created singleton and mirrors it as JSON
 * in SPUtils under one key, so the value outlives the process. getDeviceInfo loads from storage on
 * first use and never returns null.
 */
package com.raldarel.kds.constant;

import android.text.TextUtils;

import com.raldarel.kds.module.setting.bean.DeviceBean;
import com.raldarel.kds.utils.Convert;

import dzq.baseutils.SPUtils;

public class DeviceManager {

    private static final String key_device_info = "device_info";

    private volatile static DeviceManager INSTANCE;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceManager();
                }
            }
        }
        return INSTANCE;
    }

    private DeviceBean deviceBean;

    public void clear() {
        deviceBean = null;
        //SP
        SPUtils.getInstance().remove(key_device_info);
    }

    public void setDeviceInfo(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;

        //SP
        String deviceJson = Convert.toJson(deviceBean);
        // A null bean is stored as "", so getDeviceInfo's isEmpty check treats it as absent.
        SPUtils.getInstance().put(key_device_info, deviceBean == null ? "" : deviceJson);
    }

    public DeviceBean getDeviceInfo() {
        if (deviceBean == null) {
            String infoJson = SPUtils.getInstance().getString(key_device_info);
            if (!TextUtils.isEmpty(infoJson)) {
                deviceBean = Convert.fromJson(infoJson, DeviceBean.class);
            }
        }

        // With nothing stored, a fresh empty DeviceBean is created and cached, so later calls
        // return that same instance until setDeviceInfo or clear replaces it.
        if (deviceBean == null) {
            deviceBean = new DeviceBean();
        }

        return deviceBean;
    }



}
