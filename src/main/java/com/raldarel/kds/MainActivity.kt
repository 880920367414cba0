/*
 * The main kitchen display screen. It hosts one order page in a pager and picks a single-food or
 * multi-food order fragment from the stored "single_food" preference, rebuilding the pager on
 * resume when that preference has changed. Startup starts text-to-speech, asks for storage and
 * phone-state permissions, registers for push once they are granted, and checks for an app update.
 * Each stall list from the view model decides the current stall: a default stall is saved to
 * preferences, a picker is shown when none is known, and an empty list clears the stall and points
 * to settings. EventBus events refresh the title's order count, request permissions or close the
 * screen.
 */
package com.raldarel.kds

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.raldarel.kds.base.BaseActivity
import com.raldarel.kds.base.BaseApplication
import com.raldarel.kds.base.BaseEvent
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.constant.ShopManager
import com.raldarel.kds.databinding.ActivityMainBinding
import com.raldarel.kds.event.PermissionEvent
import com.raldarel.kds.module.bean.AllFinishEvent
import com.raldarel.kds.module.bean.MainTitleEvent
import com.raldarel.kds.module.history.HistoryActivity
import com.raldarel.kds.module.order.OrderNewMultiFoodFragment
import com.raldarel.kds.module.order.OrderNewSingleFoodFragment
import com.raldarel.kds.module.order.viewmodel.OrderAndStallViewModel
import com.raldarel.kds.module.setting.SettingActivity
import com.raldarel.kds.module.setting.bean.StallBean
import com.raldarel.kds.utils.SpannableStringUtil
import com.raldarel.kds.utils.UpGradeUtil
import com.raldarel.kds.utils.ifly.TtsSpeechHelp
import com.raldarel.kds.utils.dialog.MyCommonDialog
import com.raldarel.kds.utils.dialog.SelectStallDialog
import com.raldarel.kds.widget.NoScrollViewPager
import com.xiaomi.mipush.sdk.MiPushClient

import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewConvertListener
import dzq.baseui.commondialog.ViewHolder
import dzq.baseutils.SPUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Serves as its own click listener for the top-bar icons and as the EasyPermissions callback
 * target, which onRequestPermissionsResult forwards to.
 */
class MainActivity : BaseActivity<OrderAndStallViewModel, ActivityMainBinding>(), View.OnClickListener,
    EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code for the direct ActivityCompat request made in permissionEvent.
         */
        const val PERMISSION_REQUEST = 100
    }

    /**
     * The mode the pager currently shows. viewpagerAdapter keeps it in step with the preference,
     * so onResume can tell when the stored mode differs.
     */
    var isSingleFood = false

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        dataBinding.topInclude?.ivHistory?.setOnClickListener(this)
        dataBinding.topInclude?.ivSetting?.setOnClickListener(this)
        dataBinding.activity = this

        // An unset preference reads as false, so a fresh install shows the multi-food page.
        isSingleFood = SPUtils.getInstance().getBoolean("single_food", false)
        viewpagerAdapter(isSingleFoodMethod())
    }

    private fun isSingleFoodMethod(): Boolean {
        return isSingleFood
    }

    override fun onResume() {
        super.onResume()
        // Passing null rebuilds the title from the last stored event, so a stall name changed
        // while this screen was hidden appears without a new count event.
        mainTitleEvent(null)
        val single = SPUtils.getInstance().getBoolean("single_food", false)
        // Rebuilds only on a change. For example, if the pager shows multi-food and the preference
        // now reads true, the single-food adapter replaces it. An unchanged preference keeps the
        // existing fragments.
        if (single != isSingleFood) {
            viewpagerAdapter(single)
        }
        // The stall list is fetched only once both permissions are held. On a first launch it is
        // fetched on the resume that follows the permission dialog.
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
            )
        ) {
            viewModel.getStallList()
        }
    }

    /**
     * The last order-count event received. It lets the title be redrawn later without a new event.
     */
    var myEvent: MainTitleEvent? = null

    /**
     * Reached from EventBus and from onResume with null. A null event keeps the stored one. Until
     * a first event arrives the method returns early, and the title keeps its layout text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTitleEvent(event: MainTitleEvent?) {
        if (event != null) {
            myEvent = event
        }
        if (myEvent == null) return
        val shopBean = ShopManager.getInstance().shopInfo
        // Set by the stall-list observer and blank after an empty list, so the title can end in "-
        // " with no stall.
        val standName = SPUtils.getInstance().getString("stall_name")

        // Two spans: the shop and stall names in grey, then the count in orange at 1.5 times size.
        // For example, an event with size 3 appends "（当前3单）".
        val content = SpannableStringUtil.create()
            .setText(shopBean.orgName + "- " + standName)
            .setTextColor(ContextCompat.getColor(this, R.color.color_333333)).setText(
                "（当前" + myEvent?.size + "单）"
            ).setRelativeSize(1.5f)
            .setTextColor(ContextCompat.getColor(this, R.color.color_FE5900)).build()

        dataBinding.topInclude!!.tvShopName!!.text = content
    }


    /**
     * Each call installs a new adapter, so a mode switch recreates the page fragment. It also
     * records the mode that onResume compares against.
     */
    private fun viewpagerAdapter(single: Boolean) {
        isSingleFood = single

        if (isSingleFood) {
            val viewPageAdapter = ViewPageSingleAdapter(supportFragmentManager)
            findViewById<NoScrollViewPager>(R.id.viewpager).adapter = viewPageAdapter
            findViewById<NoScrollViewPager>(R.id.viewpager).adapter!!.notifyDataSetChanged()
            // Both adapters report a single page.
            findViewById<NoScrollViewPager>(R.id.viewpager).offscreenPageLimit = 1
        } else {
            val viewPageAdapter = ViewPageMultipleAdapter(supportFragmentManager)
            findViewById<NoScrollViewPager>(R.id.viewpager).adapter = viewPageAdapter
            findViewById<NoScrollViewPager>(R.id.viewpager).adapter!!.notifyDataSetChanged()
            findViewById<NoScrollViewPager>(R.id.viewpager).offscreenPageLimit = 1

        }
    }

    /**
     * The prompt most recently opened by the stall observer, either the picker or the settings
     * prompt. It is kept so that a new stall list replaces that prompt instead of stacking another
     * one.
     */
    var myBaseDialog: BaseDialog? = null

    override fun initData() {
        // 接入讯飞语音
        TtsSpeechHelp.getInstance().initTts(BaseApplication.getInstance())
        // If both permissions are already held, push registers here. Otherwise registration waits
        // for the grant callbacks.
        getWriteExternalStorage()
        val loadUtil = UpGradeUtil()
        loadUtil.getApkUpdatStatus(this)

        // Runs for every stall list delivered, including the one fetched on each onResume.
        viewModel.getStallListRes.observe(this, object : Observer<List<StallBean>> {
            override fun onChanged(t: List<StallBean>) {
                if (t.size > 0) {
                    // The first stall marked default is saved and the loop stops. If none is
                    // default, the stored id from an earlier run stays in place.
                    for (st in t) {
                        if (st.isDefaultStall) {
                            SPUtils.getInstance().put("stall_name", st.stallName)
                            SPUtils.getInstance().put("stall_id", st.id)
                            break
                        }
                    }
                    val stallId = SPUtils.getInstance().getString("stall_id")
                    // The picker opens only when no stall is default and none was stored before.
                    // For example, a first run where the list has no default stall.
                    if (TextUtils.isEmpty(stallId)) {
                        if (myBaseDialog != null) {
                            myBaseDialog?.dismiss()
                            myBaseDialog = null
                        }
                        myBaseDialog = SelectStallDialog.showDetail(context, t, supportFragmentManager, null)
                    }
                } else {
                    // An empty list clears the stored stall. The title then shows a blank stall
                    // name, and the user is sent to settings to create stalls. As with the
                    // picker, an open prompt is dismissed first.
                    SPUtils.getInstance().put("stall_id", "")
                    SPUtils.getInstance().put("stall_name", "")
                    myBaseDialog?.dismiss()
                    myBaseDialog = MyCommonDialog.newInstance().setLayoutId(R.layout.dialog_center)
                        .setConvertListener(object : ViewConvertListener {
                            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                                val tv: TextView? = holder.getView(R.id.tv_title)
                                val tvDialog: TextView? = holder.getView(R.id.tv_button)
                                tv?.text = "当前门店还未设置档口数据，请前往设置"
                                tvDialog?.text = "设置"
                                tvDialog?.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        dialog.dismiss()
                                        startActivity(Intent(context, SettingActivity::class.java))
                                    }
                                })
                            }
                        })
                        .show(supportFragmentManager)
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: BaseEvent<Any>) {
    }


    override fun showError(errorMsg: Any?) {
    }

    /**
     * Only the settings and history icons are handled. Any other view id does nothing.
     */
    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.iv_setting -> {
                startActivity(SettingActivity::class.java)
            }
            R.id.iv_history -> {
                startActivity(HistoryActivity::class.java)
            }
        }

    }

    /**
     * Single-food mode has one page, and getItem returns the same waiting-orders fragment for any
     * position.
     */
    inner class ViewPageSingleAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> OrderNewSingleFoodFragment.newInstance(Constant.ORDER_TYPE_WAIT_MAKE)
                else -> {
                    OrderNewSingleFoodFragment.newInstance(Constant.ORDER_TYPE_WAIT_MAKE)
                }
            }
        }

        override fun getCount(): Int {
            return 1
        }

    }

    /**
     * Multi-food counterpart of the single adapter, with the same single page and fallback.
     */
    inner class ViewPageMultipleAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> OrderNewMultiFoodFragment.newInstance(Constant.ORDER_TYPE_WAIT_MAKE)
                else -> {
                    OrderNewMultiFoodFragment.newInstance(Constant.ORDER_TYPE_WAIT_MAKE)
                }
            }
        }

        override fun getCount(): Int {
            return 1
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        //推送取消关联
        MiPushClient.unregisterPush(this)
    }

    override fun onClick(v: View?) {
        onClickView(v)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun allFinishEvent(event: AllFinishEvent) {
        finish()
    }

    override fun initViewModel(): OrderAndStallViewModel {
        return ViewModelProvider(this).get(OrderAndStallViewModel::class.java)
    }

    /**
     * The from argument is only logged, to show which path led to registration.
     */
    private fun registerPush(from: String) {
        Log.e("xiaomi", "初始化push推送服务 from $from")
        MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
    }
    /**
     * EasyPermissions calls this method again once every permission for this code is granted, so
     * registerPush can be reached both here and from onPermissionsGranted.
     */
    @AfterPermissionGranted(Constant.PermissionCode.RC_WRITE_EXTERNAL_STORAGE_PERM)
    private fun getWriteExternalStorage() {
        val perms =
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
            )
        ) {
            registerPush("getWriteExternalStorage")
        } else {
            // EasyPermissions shows the rationale string when it decides one is needed, then
            // requests both permissions under this code.
            EasyPermissions.requestPermissions(
                this, getString(R.string.premission_hint_request_save_photo),
                Constant.PermissionCode.RC_WRITE_EXTERNAL_STORAGE_PERM, *perms
            )
        }
    }


    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        if (requestCode == Constant.PermissionCode.RC_WRITE_EXTERNAL_STORAGE_PERM) {
            Log.i(TAG, "requestCode--$requestCode--权限授予成功")
            registerPush("onPermissionsGranted")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>) {
        if (requestCode == Constant.PermissionCode.RC_WRITE_EXTERNAL_STORAGE_PERM) {
            // If nothing was permanently denied, the screen closes. If some permission was
            // permanently denied, it stays open without push registration.
            val permanently = EasyPermissions.somePermissionPermanentlyDenied(this, list)
            if (!permanently) {
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to EasyPermissions, which dispatches it to the callbacks above
        // and to the annotated getWriteExternalStorage.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun permissionEvent(messageEvent: PermissionEvent) {
        // The "permissions" extra of the launching intent, else the permissions the event carries.
        val permissions: Array<String> = intent.getStringArrayExtra("permissions") ?: messageEvent.permissions
        // Request all of them once as soon as one is missing
        for (permission in permissions) {
            // If every permission is already granted, the loop ends without any request.
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST)
                break
            }
        }
    }
}
