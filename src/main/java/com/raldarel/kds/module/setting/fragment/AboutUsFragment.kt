/*
 * Fragment for the about screen. initView writes the app version name into a formatted label, and
 * a tap on lly1 runs UpGradeUtil's update status check against the hosting activity. createSound
 * sends text and a language to TtsIntentService as intent extras. The error and data hooks have
 * empty bodies.
 */
package com.raldarel.kds.module.setting.fragment

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.raldarel.kds.R
import com.raldarel.kds.base.LazyFragment
import com.raldarel.kds.databinding.FragmentAboutUsBinding
import com.raldarel.kds.module.setting.viewmodel.SettingViewModel
import com.raldarel.kds.utils.UpGradeUtil
import com.raldarel.kds.utils.ifly.TtsIntentService

import dzq.baselib.lifecycle.BaseViewModel
import dzq.baseutils.AppUtils

/**
 *@description: 关于我们
 */
class AboutUsFragment : LazyFragment<BaseViewModel, FragmentAboutUsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun initViewModel(): SettingViewModel {
        return ViewModelProvider(this)[SettingViewModel::class.java]
    }

    override fun initView() {
        // The version_name string resource is used as a format pattern, with the version name from
        // AppUtils filled into it.
        val mVersion = String.format(resources.getString(R.string.version_name), AppUtils.getAppVersionName())
        dataBinding.tvVersionName.text = mVersion

        dataBinding.lly1.setOnClickListener {
            // Each tap builds a new UpGradeUtil and passes it the activity and a true flag.
            val upGradeUtil = UpGradeUtil()
            upGradeUtil.getApkUpdatStatus(activity, true)
        }
    }

    /** 语音合成 */
    private fun createSound(content: String, language: String) {
        val mTtsIntent = Intent(activity, TtsIntentService::class.java)
        // Text and language travel as extras under the keys ttstxt and language, so renaming a key
        // changes what the service receives.
        mTtsIntent.putExtra("ttstxt", content)
        mTtsIntent.putExtra("language",language)
        activity.startService(mTtsIntent)
    }

    override fun showError(error: Any?) {
        
    }

    override fun initData() {
        
    }
}
