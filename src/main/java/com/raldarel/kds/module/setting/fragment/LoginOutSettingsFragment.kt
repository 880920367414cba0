/*
 * Settings page for logging out. initData wires the button to the view model's loginOut, observes
 * the current user to show the account name, full name and avatar, and then requests that user.
 * When loginOutRes emits, or showError receives the string loginOut, the local loginOut opens the
 * login screen and posts AllFinishEvent. It then clears the user, device and shop managers and
 * resets the cached stall, shop and auto-login values.
 */
package com.raldarel.kds.module.setting.fragment

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.raldarel.kds.R
import com.raldarel.kds.base.LazyFragment
import com.raldarel.kds.constant.AppConfig
import com.raldarel.kds.constant.DeviceManager
import com.raldarel.kds.constant.ShopManager
import com.raldarel.kds.constant.UserManager
import com.raldarel.kds.databinding.FragmentLoginSettingsBinding
import com.raldarel.kds.module.bean.AllFinishEvent
import com.raldarel.kds.module.login.LoginActivity
import com.raldarel.kds.module.login.bean.LoginInfoBean
import com.raldarel.kds.module.login.viewmodel.LoginViewModel
import com.raldarel.kds.utils.glide.GlideImageHelp

import dzq.baseutils.SPUtils

import org.greenrobot.eventbus.EventBus

/**
 *@description: 设置中心 - 登出设置
 */
class LoginOutSettingsFragment : LazyFragment<LoginViewModel, FragmentLoginSettingsBinding>() {

    var loginInfoBean : LoginInfoBean?= null

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_settings
    }

    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun initView() {
    }

    override fun initData() {
        dataBinding.tvButton.setOnClickListener {
            viewModel.loginOut()
        }

        // The observer is registered before getCurrentUser() is called, so the result of that
        // request reaches this block.
        viewModel.getCurrentUserRes.observe(this, Observer {
            dataBinding.name.text = "当前账号：${it?.loginAcctPattern}"
            dataBinding.nickName.text = it?.fullName
            // The avatar is loaded only for a non-empty URL, so a null or empty URL leaves the
            // image view unchanged.
            if (!TextUtils.isEmpty(it?.avatarUrl)){
                GlideImageHelp.getInstance().display(context,it?.avatarUrl,dataBinding.imgAvatar)
            }
        })
        viewModel.getCurrentUser()
        // The emitted value is not read; any emission runs the local logout.
        viewModel.loginOutRes.observe(this, Observer {
            loginOut()
        })
    }

    private fun loginOut(){
        // The login screen is started first, and AllFinishEvent is then posted on the default
        // EventBus for its subscribers.
        startActivity(Intent(activity, LoginActivity::class.java))
        EventBus.getDefault().post(AllFinishEvent())
        UserManager.getInstance().clear()
        DeviceManager.getInstance().clear()
        ShopManager.getInstance().clear()
        SPUtils.getInstance().remove("stall_id")
        // The shop name, logo and id caches are overwritten with empty strings rather than
        // removed, and the auto-login flag is set to false.
        AppConfig.getInstance().setSharePreCache(context, "shopName", "")
        AppConfig.getInstance().setSharePreCache(context, "logo", "")
        AppConfig.getInstance().setSharePreCache(context, "shopId", "")
        AppConfig.getInstance().setIsAutoLogin(context, false)
    }

    override fun showError(error: Any?) {
        if (error is String) {
            // Only the error string loginOut is handled, and it clears local state the same way as
            // a successful logout. Other strings and non-string errors are ignored.
            when (error) {
                "loginOut" -> {
                    loginOut()
                }
            }
        }
    }
}
