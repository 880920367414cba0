/*
 * Renders Bluetooth devices as printer rows showing name, address and a status. The status comes
 * from the device's bond state and from the address the owning fragment holds as connected. The
 * caller's list is the backing store: the mutator methods change it in place and call
 * notifyDataSetChanged so the view refreshes, and getDatas returns that same list.
 */
package com.raldarel.kds.module.setting.adaper;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldarel.kds.R;
import com.raldarel.kds.module.setting.fragment.SettingUpPrinterFragment;

import java.util.List;
import java.util.Set;

public class PrinterListJavaGridAdapter<T extends BluetoothDevice> extends BaseAdapter {

    private Activity  activity;
    private List<T> list;
    /**
     * Read in getView for connectBltAddress, so each row reflects whatever address the fragment
     * holds at the moment the row is built.
     */
    SettingUpPrinterFragment fragment;

    public PrinterListJavaGridAdapter(SettingUpPrinterFragment fragment,Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.item_setting_up_printer, null);
        T device = list.get(position);
        TextView mTvBluetoothName = view.findViewById(R.id.tv_bluetooth_name);
        TextView mTvBluetoothMac = view.findViewById(R.id.tv_bluetooth_mac);
        TextView mTvState = view.findViewById(R.id.tv_state);

        // A null or empty device name falls back to the localized unknown label before being
        // prefixed for display.
        String name = device.getName();
        if (TextUtils.isEmpty(name)) {
            name = activity.getString(R.string.printer_set_activity_unknow);
        }
        mTvBluetoothName.setText("蓝牙名称：" + name);
        mTvBluetoothMac.setText(activity.getString(R.string.printer_set_activity_address) + device.getAddress());
        // States other than the three bond states leave the state text as inflated.
        switch (device.getBondState()) {
            case BluetoothDevice.BOND_NONE:
                mTvState.setText(R.string.printer_set_activity_unconnect);
                break;
            case BluetoothDevice.BOND_BONDING:
                mTvState.setText(R.string.printer_set_activity_binding);
                break;
            case BluetoothDevice.BOND_BONDED:
                //蓝牙连接已连接
                if (!(device.getAddress() == null || !device.getAddress().equals(fragment.connectBltAddress))) {
                    mTvState.setText(R.string.printer_set_activity_connected);
                    break;
                }
                mTvState.setText(R.string.printer_set_activity_binded);

                break;
            default:
                break;
        }
        return view;
    }

    public List<T> getDatas() {
        return list;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Items are appended in the set's iteration order, after any existing rows.
     */
    public void addItemData(Set<T> dataItems) {
        list.addAll(dataItems);
        notifyDataSetChanged();
    }

    /**
     * Uses the index overload of List.remove, so position must lie in 0..size-1 or the list
     * throws.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void addItemData(T device) {
        list.add(device);
        notifyDataSetChanged();
    }

    /**
     * Inserts before the element currently at position and shifts later rows down; a position
     * equal to the size appends.
     */
    public void addItemData(T device, int position) {
        list.add(position, device);
        notifyDataSetChanged();
    }
}
