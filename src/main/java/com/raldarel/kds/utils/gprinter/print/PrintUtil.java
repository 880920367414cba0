/*
 * Saves and reads the default Bluetooth printer through AppConfig's preference cache under two
 * fixed keys; BtService reads the address back to decide which device to connect to.
 */
package com.raldarel.kds.utils.gprinter.print;

import android.content.Context;

import com.raldarel.kds.constant.AppConfig;

/**
 * 默认蓝牙打印机（地址、名称），保存在应用的 SharedPreferences 里。
 */
public class PrintUtil {

    /**
     * These key strings are what gets persisted, so renaming them loses a printer that was chosen
     * earlier.
     */
    private static final String DEFAULT_BLUETOOTH_DEVICE_ADDRESS = "default_bluetooth_device_address";
    private static final String DEFAULT_BLUETOOTH_DEVICE_NAME = "default_bluetooth_device_name";

    /**
     * 未设置时返回 ""
     */
    public static String getDefaultBluethoothDeviceAddress(Context context) {
        return AppConfig.getInstance().getSharePreCache(context, DEFAULT_BLUETOOTH_DEVICE_ADDRESS);
    }

    public static void setDefaultBluetoothDeviceAddress(Context context, String address) {
        AppConfig.getInstance().setSharePreCache(context, DEFAULT_BLUETOOTH_DEVICE_ADDRESS, address);
    }

    public static void setDefaultBluetoothDeviceName(Context context, String name) {
        AppConfig.getInstance().setSharePreCache(context, DEFAULT_BLUETOOTH_DEVICE_NAME, name);
    }
}
