/*
 * Shows the settings screen as a menu list on the left and a ViewPager holding five fragments,
 * where menu entry i and page i are kept in step. Clicking an entry moves the pager to that index.
 * Selecting a page highlights the matching entry and copies its title into the top bar through
 * onPageSelectedByPosition. Because of this, the entries in initData and the fragments must be
 * added in the same order. The activity also finishes itself when an AllFinishEvent is delivered.
 */
package com.raldarel.kds.module.setting

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseActivity
import com.raldarel.kds.databinding.ActivitySettingBinding
import com.raldarel.kds.module.bean.AllFinishEvent
import com.raldarel.kds.module.setting.adaper.MenuAdapter
import com.raldarel.kds.module.setting.bean.MenuBean
import com.raldarel.kds.module.setting.fragment.AboutUsFragment
import com.raldarel.kds.module.setting.fragment.BasicSettingFragment
import com.raldarel.kds.module.setting.fragment.LoginOutSettingsFragment
import com.raldarel.kds.module.setting.fragment.SettingUpPrinterFragment
import com.raldarel.kds.module.setting.fragment.StallsSetUpFragment
import com.raldarel.kds.module.setting.listener.SettingListener
import com.raldarel.kds.module.setting.viewmodel.SettingViewModel
import dzq.baseutils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(), SettingListener {

    /**
     * Menu entries; each entry's index is also the index of its page in fragmentList.
     */
    private var menuBeanList: MutableList<MenuBean> = ArrayList()

    val menuAdapter = MenuAdapter()
    /**
     * Null until initData fills it; the adapter's getCount returns 0 while it is null.
     */
    private var fragmentList: ArrayList<Fragment>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        dataBinding.menuList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Adds five menu entries in the same order as the five fragments added below, so clicks and
     * page changes land on the same index.
     */
    override fun initData() {
        var menuBean: MenuBean
        menuBean = MenuBean(
            R.drawable.ic_set_options,
            R.drawable.ic_set_options_w,
            "基础设置"
        )
        menuBean.isSelect = true
        menuBeanList.add(menuBean)
        menuBean = MenuBean(
            R.drawable.ic_set_calendar,
            R.drawable.ic_set_calendar_w,
            "档口设置"
        )

        menuBeanList.add(menuBean)

        menuBean = MenuBean(
            R.drawable.ic_set_printer,
            R.drawable.ic_set_printer_w,
            "打印机设置"
        )
        menuBeanList.add(menuBean)

        menuBean = MenuBean(
            R.drawable.ic_set_avatar,
            R.drawable.ic_set_avatar_w,
            "关于我们"
        )
        menuBeanList.add(menuBean)

        menuBean = MenuBean(
            R.drawable.ic_set_shutdown,
            R.drawable.ic_set_shutdown_w,
            "退出登录"
        )
        menuBeanList.add(menuBean)
        menuAdapter.setNewInstance(menuBeanList)
        dataBinding.menuList.adapter = menuAdapter
        // Jumps without animation; the page change listener then updates the highlight and the
        // title.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            dataBinding.viewPager.setCurrentItem(position, false)
        }
        fragmentList = ArrayList<Fragment>()
        (fragmentList as ArrayList<Fragment>).add(BasicSettingFragment())
        (fragmentList as ArrayList<Fragment>).add(StallsSetUpFragment())
        (fragmentList as ArrayList<Fragment>).add(SettingUpPrinterFragment())
        (fragmentList as ArrayList<Fragment>).add(AboutUsFragment())
        (fragmentList as ArrayList<Fragment>).add(LoginOutSettingsFragment())
        val pagerAdapter: FragmentStatePagerAdapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                // Returns the instances created once in fragmentList and does not build a new
                // fragment for each call.
                override fun getItem(position: Int): Fragment {
                    return fragmentList!![position]
                }

                override fun getCount(): Int {
                    return if (fragmentList == null) 0 else fragmentList!!.size
                }
            }
        dataBinding.viewPager.setAdapter(pagerAdapter)
        // The scroll callbacks only log; only onPageSelected changes any state.
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e(TAG, " onPageScrolled $position")
            }

            override fun onPageSelected(position: Int) {
                onPageSelectedByPosition(position)
                Log.e(TAG, " onPageSelected $position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, " onPageScrolled $state")
            }
        })
        // Syncs the highlight and title for the initial page, for which no page change has
        // occurred.
        onPageSelectedByPosition(0)
    }

    /**
     * position must be a valid index into menuBeanList, or get throws. Example: position 2 clears
     * every flag, marks the printer entry, and sets the title to "打印机设置".
     */
    fun onPageSelectedByPosition(position: Int) {
        val data: MenuBean = menuBeanList.get(position)
        for (bean in menuBeanList) {
            bean.isSelect = false
        }
        data.isSelect = true
        // A full redraw, because every entry's isSelect flag may have changed.
        menuAdapter.notifyDataSetChanged()
        dataBinding.topInclude.tvTitle.text = data.title
    }

    override fun initViewModel(): SettingViewModel {
        return ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    /**
     * Only String errors are shown as a toast; errors of any other type are dropped.
     */
    override fun showError(error: Any?) {
        if (error is String) ToastUtils.showShort(error)
    }

    override fun onClickView(view: View?) {
        when (view?.id) {

        }
    }

    override fun leftItemOlick(positon: Int, menuBean: MenuBean?) {
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun allFinishEvent(event: AllFinishEvent) {
        finish()
    }
}
