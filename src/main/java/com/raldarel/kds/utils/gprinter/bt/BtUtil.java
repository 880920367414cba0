/*
 * Static helpers around a BluetoothAdapter that accept a null adapter: checking whether Bluetooth
 * is enabled, and starting or stopping device discovery; init stores the application context, not
 * the context the caller passed in.
 */
package com.raldarel.kds.utils.gprinter.bt;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * 蓝牙工具类：开关状态、扫描与取消扫描。
 */
public class BtUtil {

    private static Context mContext;

    /**
     * 应用启动时调用，保存 Application 的 Context。
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 蓝牙是否已打开
     */
    public static boolean isOpen(BluetoothAdapter adapter) {
        // A null adapter, as on a device without Bluetooth, counts as closed.
        return null != adapter && adapter.isEnabled();
    }

    /**
     * 开始扫描附近设备；正在扫描时先取消，再重新开始
     */
    public static void searchDevices(BluetoothAdapter adapter) {
        if (null == adapter) return;
        cancelDiscovery(adapter);
        adapter.startDiscovery();
    }

    /**
     * 取消扫描（连接设备前调用，扫描会拖慢连接）
     */
    public static void cancelDiscovery(BluetoothAdapter adapter) {
        if (null != adapter && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }
}
