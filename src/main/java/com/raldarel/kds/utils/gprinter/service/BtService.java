/*
 * Runs print jobs on the IntentService worker thread, one intent at a time. onHandleIntent reacts
 * only to ACTION_PRINT_TEST_TWO, testPage assembles the ESC/POS bytes in memory, and print opens
 * an RFCOMM socket to the address saved through PrintUtil, writes everything in one go and closes
 * the socket. No connection is kept between jobs, so every print sets up a fresh link.
 */
package com.raldarel.kds.utils.gprinter.service;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.raldarel.kds.constant.ShopManager;
import com.raldarel.kds.module.setting.bean.PrinterPaperBean;
import com.raldarel.kds.utils.gprinter.bt.BtUtil;
import com.raldarel.kds.utils.gprinter.print.PrintUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 蓝牙打印服务：在工作线程里连接默认打印机（SPP），写入 ESC/POS 指令。
 */
public class BtService extends IntentService {

    public static final String ACTION_PRINT_TEST_TWO = "action_print_test_two";
    private static final String TAG = "BtService";
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord; the printer has to offer a
     * service under this UUID for connect to succeed.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BtService() {
        super("BtService");
    }

    /**
     * A null intent or any other action is ignored; a failed connection or write is only logged,
     * so the sender gets no result back.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && ACTION_PRINT_TEST_TWO.equals(intent.getAction())) {
            try {
                print(testPage());
            } catch (IOException e) {
                Log.e(TAG, "打印测试页失败", e);
            }
        }
    }

    /**
     * 连接默认打印机并写入数据，写完即断开
     */
    private void print(byte[] data) throws IOException {
        String address = PrintUtil.getDefaultBluethoothDeviceAddress(this);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without a saved address or a Bluetooth adapter the job is dropped, and the log line is
        // the only trace.
        if (TextUtils.isEmpty(address) || adapter == null) {
            Log.e(TAG, "未设置默认打印机或设备不支持蓝牙");
            return;
        }
        BtUtil.cancelDiscovery(adapter);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        // connect blocks this worker thread until the link is up or fails; the finally block
        // closes the socket in both cases.
        try {
            socket.connect();
            OutputStream out = socket.getOutputStream();
            out.write(data);
            out.flush();
            out.close();
        } finally {
            socket.close();
        }
    }

    /**
     * 测试页：初始化、居中倍高标题、店铺名、份数、时间，走纸后切纸（GBK 编码）
     */
    private byte[] testPage() throws IOException {
        // getBytes("GBK") can throw UnsupportedEncodingException, which is an IOException, and
        // that is why this method declares IOException.
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        page.write(new byte[]{0x1B, 0x40});             // ESC @ 初始化
        page.write(new byte[]{0x1B, 0x61, 0x01});       // ESC a 1 居中
        page.write(new byte[]{0x1D, 0x21, 0x11});       // GS ! 倍宽倍高
        page.write("打印测试页\n".getBytes("GBK"));
        page.write(new byte[]{0x1D, 0x21, 0x00});       // GS ! 正常大小
        String shopName = ShopManager.getInstance().getShopInfo().getOrgName();
        if (!TextUtils.isEmpty(shopName)) page.write((shopName + "\n").getBytes("GBK"));
        page.write(new byte[]{0x1B, 0x61, 0x00});       // ESC a 0 左对齐
        page.write("--------------------------------\n".getBytes("GBK"));
        page.write(("打印份数：" + PrinterPaperBean.getNumber() + "份\n").getBytes("GBK"));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        page.write(("打印时间：" + time + "\n").getBytes("GBK"));
        page.write(new byte[]{0x1B, 0x64, 0x04});       // ESC d 4 走纸
        page.write(new byte[]{0x1D, 0x56, 0x42, 0x00}); // GS V 切纸
        return page.toByteArray();
    }
}
