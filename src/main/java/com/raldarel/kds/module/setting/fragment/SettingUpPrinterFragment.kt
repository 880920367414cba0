/*
 * Lets the user choose a Bluetooth printer, toggle auto-printing, pick a copy count and send a
 * test page. initData reads the system adapter and the stored default address, lists bonded
 * devices, and after one second calls toScan, which checks location permissions before searching.
 * Discovery callbacks inherited from BluetoothFragment toggle the scan button and merge found or
 * re-bonded devices into the grid adapter. Tapping a bonded entry stores it as the default
 * printer, and tapping an unbonded one starts pairing, which btBondStatusChange completes.
 * getDeviceList and the click handlers dereference mAdapter with !!, so they rely on initView
 * having created it.
 */
package com.raldarel.kds.module.setting.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseApplication
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.module.setting.adaper.PrinterListJavaGridAdapter
import com.raldarel.kds.module.setting.bean.PrinterPaperBean
import com.raldarel.kds.module.setting.viewmodel.SettingViewModel
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.dialog.SelectPrintPageDialog
import com.raldarel.kds.utils.gprinter.bt.BluetoothFragment
import com.raldarel.kds.utils.gprinter.bt.BtUtil
import com.raldarel.kds.utils.gprinter.print.PrintUtil
import com.raldarel.kds.utils.gprinter.service.BtService
import dzq.baselib.lifecycle.BaseViewModel
import dzq.baseutils.LogUtils
import dzq.baseutils.SPUtils
import dzq.baseutils.ToastUtils
import com.raldarel.kds.databinding.FragmentSettingUpPrinterBinding
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class SettingUpPrinterFragment: BluetoothFragment<BaseViewModel, FragmentSettingUpPrinterBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * Grid adapter holding the listed devices; it stays null until initListView runs.
     */
    private var mAdapter: PrinterListJavaGridAdapter<BluetoothDevice>?=null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Address of the chosen printer, first loaded from the stored default and replaced in
     * connectBlt; being lateinit, reading it before initData throws.
     */
    lateinit var connectBltAddress:String

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_up_printer
    }

    override fun initViewModel(): SettingViewModel {
        return ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun initView() {
        // The switch reads and writes the "is_auto_print" flag directly, defaulting to false, so
        // each toggle is saved at once.
        dataBinding.switchIsAutoPrint.isChecked = SPUtils.getInstance().getBoolean("is_auto_print", false)
        dataBinding.switchIsAutoPrint.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance().put("is_auto_print", isChecked)
        }
        dataBinding.tvScan.setOnClickListener {
            val mDatas = mAdapter!!.getDatas()
            // A list that is not empty is cleared before the bonded devices are added again.
            if(null!= mDatas && mDatas.size>0 ) mAdapter!!.clearData()

            // Bonded devices are listed first, then toScan adds newly discovered ones through
            // btFoundDevice.
            getDeviceList()
            toScan()

        }
        dataBinding.tvPrintTestPage.setOnClickListener { sendTestPrinter() }
        initListView()
        dataBinding.llyPrint.setOnClickListener {
            // The dialog offers one to three copies; this callback only rewrites the label, so
            // choosing PrinterPaperBean(2) shows "2份".
            val list = arrayListOf<PrinterPaperBean>(PrinterPaperBean(1), PrinterPaperBean(2), PrinterPaperBean(3))
            SelectPrintPageDialog.showDetail(activity, list, fragmentManager, object : MyCommonDialog.OnButtonClickListener {
                override fun onButtonClick(v: View, any: Any?) {
                    any?.let {
                        val bean = any as PrinterPaperBean
                        dataBinding.tvPrintNumber.text = bean.pagenumber.toString() + "份"
                    }
                }
            })
        }
        // The initial label comes from PrinterPaperBean.getNumber() with the 份 suffix.
        dataBinding.tvPrintNumber.text = PrinterPaperBean.getNumber().toString() + "份"
    }

    private fun sendTestPrinter() {
        // The test page is requested by starting BtService with action "action_print_test_two";
        // this fragment does not wait for any result.
        val intentService = Intent(applicationContext, BtService::class.java)
        intentService.action = "action_print_test_two"
        activity.startService(intentService)
    }


    override fun initData() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        connectBltAddress = PrintUtil.getDefaultBluethoothDeviceAddress(applicationContext)

        getDeviceList()
        // Scanning is posted on the grid view with a 1000 ms delay, so it runs on the main thread
        // after the bonded list is filled.
        dataBinding.gridView.postDelayed({ toScan() },1000)

    }

    override fun showError(error: Any?) {}

    /**
     * The application context is used for PrintUtil settings and the service intent.
     */
    private val applicationContext: Context
        get() = BaseApplication.getInstance()

    private fun getDeviceList() {
        // Appends the bonded set without clearing the list; the scan handlers clear it beforehand.
        val pairedDevices = mBluetoothAdapter!!.bondedDevices
        mAdapter!!.addItemData(pairedDevices)
    }

    // 绑定蓝牙
    private fun initListView() {
        mAdapter = PrinterListJavaGridAdapter(this,getActivity(),java.util.ArrayList())
        dataBinding.gridView.adapter = mAdapter
        dataBinding.gridView.selector = ColorDrawable(Color.TRANSPARENT)

        // A tap first stops discovery, then either saves a bonded device as the default or starts
        // pairing an unbonded one.
        dataBinding.gridView.onItemClickListener = AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long ->


            val bluetoothDevice: BluetoothDevice? =  mAdapter!!.datas?.get(position)
            LogUtils.e(Gson().toJson(bluetoothDevice))

            try {
                BtUtil.cancelDiscovery(mBluetoothAdapter)
                // A null entry is turned into an exception so it takes the same failure path as a
                // failed bond.
                if (bluetoothDevice == null) throw NullPointerException()

                if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
                    connectBlt(bluetoothDevice)
                } else {
                    //反射绑定
                    val createBondMethod = BluetoothDevice::class.java.getMethod("createBond")
                    // createBond only starts pairing; btBondStatusChange later connects the device
                    // once it reports BOND_BONDED.
                    createBondMethod.invoke(bluetoothDevice)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure clears the stored default address and name, so no earlier printer
                // stays selected, and shows a bind-failed toast.
                PrintUtil.setDefaultBluetoothDeviceAddress(applicationContext, "")
                PrintUtil.setDefaultBluetoothDeviceName(applicationContext, "")
                ToastUtils.showShort(R.string.printer_set_activity_bind_fail)
            }
        }
    }

    /**
     * Records the device as the selected printer and saves its address and name through PrintUtil;
     * no connection is opened here.
     */
    private fun connectBlt(bluetoothDevice: BluetoothDevice) {


        connectBltAddress = bluetoothDevice.address

        // The grid is redrawn after connectBltAddress changes.
        mAdapter!!.notifyDataSetChanged()

        PrintUtil.setDefaultBluetoothDeviceAddress(applicationContext, bluetoothDevice.address)
        PrintUtil.setDefaultBluetoothDeviceName(applicationContext, bluetoothDevice.name)
    }

    override fun btStartDiscovery(intent: Intent?) {
        Log.d(TAG, "开始扫描")

        // While discovery runs, the button shows the scanning text and is disabled;
        // btFinishDiscovery restores both.
        dataBinding.tvScan.setText(R.string.printer_set_activity_scaning)
        dataBinding.tvScan.setEnabled(false)

    }

    override fun btFinishDiscovery(intent: Intent?) {
        Log.d(TAG, "扫描完成")
        dataBinding.tvScan.setText(R.string.printer_set_activity_scan)
        dataBinding.tvScan.setEnabled(true)
    }

    override fun btFoundDevice(intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        if (null != mAdapter && null != device) {

            val mDatas = mAdapter!!.getDatas()
            var isdeal = false
            // Devices are matched by address. A known entry is replaced at the same index only
            // when the new report has a non-empty name that differs, e.g. one first found without
            // a name gets its name later; unknown addresses are appended.
            for (i in mDatas.indices) {
                val bluetoothDevice = mDatas[i]
                if (bluetoothDevice == null) continue
                if (bluetoothDevice.address == device.address) {
                    if (!TextUtils.isEmpty(device.name) && device.name != bluetoothDevice.name) {
                        mAdapter!!.remove(i)
                        mAdapter!!.addItemData(device,i)
                    }
                    isdeal = true
                    break
                }
            }

            if (!isdeal) mAdapter!!.addItemData(device)
            Log.d(TAG, "设备名字：" + device.name)
        }
    }

    override fun btBondStatusChange(intent: Intent) {
        super.btBondStatusChange(intent)
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        dealBlt(device)
    }

    private fun dealBlt(device: BluetoothDevice?) {
        // A listed device whose bond state changes is removed, then reinserted at index 0 and
        // selected via connectBlt if now bonded, or put back at its old index otherwise. Devices
        // not in the list are ignored.
        if (null == mAdapter || null == device) return
        val mDatas = mAdapter!!.datas!!
        for (i in mDatas.indices) {
            val bluetoothDevice = mDatas[i]
            if (bluetoothDevice == null) continue

            if (bluetoothDevice.address == device.address) {
                mAdapter!!.remove(i)
                if (device.bondState == BluetoothDevice.BOND_BONDED) {
                    mAdapter!!.addItemData(device, 0)
                    connectBlt(device)
                } else mAdapter!!.addItemData(device, i)
                break
            }
        }
    }

    override fun btStatusChanged(intent: Intent?) {
        // When Bluetooth reports off, the scan button is reset and Bluetooth is switched back on;
        // when it reports on, a new search starts.
        if (mBluetoothAdapter!!.state == BluetoothAdapter.STATE_OFF) {
            dataBinding.tvScan.setText(R.string.printer_set_activity_scan)
            dataBinding.tvScan.isEnabled = true
            mBluetoothAdapter!!.enable()
        }
        if (mBluetoothAdapter!!.state == BluetoothAdapter.STATE_ON) {
            searchDeviceOrOpenBluetooth()
        }
    }

    private fun searchDeviceOrOpenBluetooth() {
        // An open adapter has any running discovery cancelled before searching again, while a
        // closed one is enabled and searched at once.
        if (BtUtil.isOpen(mBluetoothAdapter)) {
            // A discovery still running is cancelled before the new search starts.
            if (mBluetoothAdapter!!.isDiscovering) BtUtil.cancelDiscovery(mBluetoothAdapter)
            BtUtil.searchDevices(mBluetoothAdapter)
        } else {
            mBluetoothAdapter!!.enable()
            BtUtil.searchDevices(mBluetoothAdapter)
        }
    }


    // 请求码
    @AfterPermissionGranted(Constant.PermissionCode.RC_BTN_SCAN)
    private fun toScan() {
        // Scanning needs both location permissions; without them EasyPermissions asks, and
        // @AfterPermissionGranted reruns toScan once RC_BTN_SCAN is granted.
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            searchDeviceOrOpenBluetooth()
        } else {
            // 没有申请过权限，现在去申请
            /**
             * 第一个参数是当前Activity或Fragment
             * 第二个是权限申请被拒绝后的提示文案
             * 第三个是请求码
             * 第四个及以后就是要申请的权限
             */
            EasyPermissions.requestPermissions( this, getString(R.string.premission_hint_bltooh_scan),
                    Constant.PermissionCode.RC_BTN_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only logs; the rescan after a grant comes from the annotation on toScan.
        if(requestCode==Constant.PermissionCode.RC_BTN_SCAN) Log.i(TAG,"requestCode--$requestCode--权限授予成功")
    }

    /**
     * Denial closes the hosting activity unless some permission was permanently denied.
     */
    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>) {
        dismissDialog()
        if(requestCode==Constant.PermissionCode.RC_BTN_SCAN){
            if (!EasyPermissions.somePermissionPermanentlyDenied(activity, list)) activity.finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
             if(requestCode==Constant.PermissionCode.RC_BTN_SCAN){
                 // Results for RC_BTN_SCAN are passed to EasyPermissions, which calls the grant
                 // and deny callbacks and the annotated toScan.
                 EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
             }
    }





    /**
     * Repeats the tv_scan listener from initView: clear the list, add bonded devices, then scan.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_scan ->{
                val mDatas = mAdapter!!.getDatas()
                if(null!= mDatas && mDatas.size>0 ) mAdapter!!.clearData()
                getDeviceList()
                toScan()
            }
        }
    }


}
