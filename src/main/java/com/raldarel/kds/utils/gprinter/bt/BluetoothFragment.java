/*
 * A base fragment that listens for six Bluetooth broadcasts while its view exists and forwards
 * each one to the matching BtInterface method, whose defaults here do nothing. The receiver is
 * registered on the host activity in onActivityCreated and unregistered in onDestroyView, so
 * callbacks arrive only between those two points. Each callback gets the raw Intent, so a subclass
 * reads extras such as the device or the new state itself, overriding only the events it needs.
 */
package com.raldarel.kds.utils.gprinter.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.base.BaseFragment;

import dzq.baselib.lifecycle.BaseViewModel;

/**
 * 蓝牙页面基类：页面存在期间监听蓝牙广播（开关状态、扫描开始/结束、发现设备、配对请求、绑定状态），
 * 分发给 BtInterface 的各个回调，子类按需覆写。
 */
public abstract class BluetoothFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB> implements BtInterface {

    /**
     * One receiver instance per fragment, so registration and unregistration refer to the same
     * object.
     */
    private final BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action is compared with the constant first, so a null action matches no branch
            // and is ignored.
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                btStatusChanged(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                btStartDiscovery(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                btFinishDiscovery(intent);
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                btFoundDevice(intent);
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                btPairingRequest(intent);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                btBondStatusChange(intent);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super runs first, so base setup finishes before broadcasts can arrive.
        super.onActivityCreated(savedInstanceState);
        // 在 initView/initData 之后注册，回调里用到的控件和适配器此时都已就绪
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registered on activity, so it must also be unregistered on that same activity.
        activity.registerReceiver(mBtReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        // 与 onActivityCreated 成对：视图重建时不会重复注册
        activity.unregisterReceiver(mBtReceiver);
        // Unregistering before super means no broadcast reaches a callback once the base view
        // teardown begins.
        super.onDestroyView();
    }

    /**
     * Empty defaults let a subclass override only the events it handles.
     */
    @Override
    public void btStatusChanged(Intent intent) {
    }

    @Override
    public void btStartDiscovery(Intent intent) {
    }

    @Override
    public void btFinishDiscovery(Intent intent) {
    }

    @Override
    public void btFoundDevice(Intent intent) {
    }

    @Override
    public void btPairingRequest(Intent intent) {
    }

    @Override
    public void btBondStatusChange(Intent intent) {
    }
}
