/*
 * Drives a two-page login screen: page 0 takes an email and password, page 1 takes a phone number,
 * password and country prefix. iniVariable builds both pages into the pager and wires each page's
 * fields and button; a click checks the input, copies it into the activity's string fields and
 * calls viewModel.doLogin. The view model answers through loginResult, which caches the contact
 * and user info and routes onward, or through showError, which shows a toast or reveals a captcha
 * row that later clicks must fill. A cached auto-login with a stored shopId skips the screen
 * entirely.
 */
package com.raldarel.kds.module.login

import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.raldarel.kds.MainActivity
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseActivity
import com.raldarel.kds.base.BaseApplication
import com.raldarel.kds.base.ExtraBean
import com.raldarel.kds.constant.AppConfig
import com.raldarel.kds.constant.UserManager
import com.raldarel.kds.databinding.ActivityLoginBinding
import com.raldarel.kds.module.bean.ChangeShopEvent
import com.raldarel.kds.module.login.bean.LoginInfoBean
import com.raldarel.kds.module.login.bean.VerificationCodeBean
import com.raldarel.kds.module.login.viewmodel.LoginViewModel
import com.raldarel.kds.module.main.SelectCountryAreaCodeActivity
import com.raldarel.kds.utils.common.CommonUtil
import com.raldarel.kds.utils.glide.GlideImageHelp
import com.raldarel.kds.widget.XEditText
import com.raldarel.kds.widget.citylist.bean.City

import dzq.baselib.utils.DensityUtil
import dzq.baseutils.RegexUtils
import dzq.baseutils.ToastUtils

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Pages in pager order: index 0 is the email page and index 1 the phone page. getCity and
     * layoutPhone rely on this order. It stays null when initView returns early.
     */
    private var mViews: ArrayList<ViewGroup>? = null
    /**
     * Captcha row of the email page. It is assigned in layoutEmail and must be set before
     * showError or a login click reads it.
     */
    lateinit var mLlyVerificationCodeEmail: LinearLayout

    lateinit var mLlyVerificationCodePhone: LinearLayout

    /**
     * Dialling prefix without the plus sign. layoutPhone reads it from the "areacode" cache,
     * getCity replaces it, and it goes to doLogin only for phone logins.
     */
    var mAreaCode: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Both checks must pass: auto-login alone with an empty cached shopId still shows the form.
     * The early return skips iniVariable, so the pager and the lateinit rows are never set up.
     */
    override fun initView() {
        // 已登录且已选店铺：直接进入主页
        if (AppConfig.getInstance().isAutoLogin(this) && !TextUtils.isEmpty(AppConfig.getInstance().getSharePreCache(this, "shopId"))) {
            startActivity(MainActivity::class.java)
            finish()
            return
        }
        iniVariable()
        // Tab 1 selects the email page at 0 and tab 2 the phone page at 1. Passing false jumps
        // without animation; the highlight changes through the page listener's tabChange.
        dataBinding.tab1.setOnClickListener {
            dataBinding.viewLoginway.setCurrentItem(0, false)
        }
        dataBinding.tab2.setOnClickListener {
            dataBinding.viewLoginway.setCurrentItem(1, false)
        }

    }

    override fun initData() {
        // Runs once per login answer. It reads the string fields filled by the last button click,
        // not the current text of the fields.
        viewModel.loginResult.observe(this, object : Observer<LoginInfoBean> {
            override fun onChanged(loginInfoBean: LoginInfoBean) {
                val loginType = loginInfoBean.loginType
                // Any loginType other than "PHONE", including "MAIL", is handled as an email
                // login.
                if ("PHONE" == loginType) {
                    AppConfig.getInstance().setSharePreCache(context, "phone", str_phone_edit_text_1)
                    loginInfoBean.phone = str_phone_edit_text_1
                } else {
                    AppConfig.getInstance().setSharePreCache(context, "email", str_edit_text_1)
                    loginInfoBean.email = str_edit_text_1
                }
                //保存用户信息到缓存
                UserManager.getInstance().saveUserInfo(applicationContext, loginInfoBean)
                // An empty orgId sends the user to shop selection. Otherwise the shopId is cached,
                // which is what lets initView skip this screen on the next launch.
                if (TextUtils.isEmpty(loginInfoBean.getOrgId())) {
                    startActivity(ChooseShopActivity::class.java)
                } else {
                    AppConfig.getInstance().setSharePreCache(context, "shopId", loginInfoBean.getOrgId())
                    val extraBean: ExtraBean = ExtraBean("PASS_KEY1", true)
                    startActivity(MainActivity::class.java, extraBean)
                }
            }
        })
    }

    /**
     * Closes the login screen when a ChangeShopEvent is posted, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeShopEvent(data: ChangeShopEvent) {
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Must run before any captcha row or button is used, because layoutEmail and layoutPhone
     * assign the lateinit rows and attach every listener.
     */
    private fun iniVariable() {
        mViews = ArrayList()
        var view: View? = null
        //email
        view = layoutInflater.inflate(R.layout.viewpager_email_login, null)
        mViews?.add(view as ViewGroup)
        //手机号
        view = layoutInflater.inflate(R.layout.viewpager_mobile_login, null)
        mViews?.add(view as ViewGroup)

        dataBinding.viewLoginway.setAdapter(MyPagerAdapter(mViews!!))
        // A limit of 2 covers both pages, so neither page is detached while the user switches
        // between them.
        dataBinding.viewLoginway.setOffscreenPageLimit(2)
        dataBinding.viewLoginway.addOnPageChangeListener(MyPagerOnPageChangeListener(this))
        layoutEmail(mViews!!.get(0))
        layoutPhone(mViews!!.get(1))
    }



    /**
     * Sticky, so the last City posted before this subscriber registers is still delivered. It
     * expects mViews to exist already.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getCity(info: City?) {
        if (info == null) return
        val viewGroup = mViews!!.get(1)
        val tv_country_code = viewGroup.findViewById<TextView>(R.id.tv_country_code)
        // The label shows the prefix with a plus sign, while mAreaCode and the cache keep the form
        // without it, matching how layoutPhone prints "+" plus the cached value.
        tv_country_code.text = CommonUtil.getMobilePrefixPlus(info)
        mAreaCode = CommonUtil.getMobilePrefix(info)
        AppConfig.getInstance().setSharePreCache(this, "areacode", mAreaCode)
    }

    /**
     * Serves the fixed, pre-inflated pages. instantiateItem returns the page view itself, which is
     * why isViewFromObject compares by identity.
     */
    private class MyPagerAdapter(val mViews: ArrayList<ViewGroup>) : PagerAdapter() {
        override fun getCount(): Int {
            return mViews.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            (container as ViewPager).addView(mViews.get(position))
            return mViews.get(position)
        }

        /**
         * No pager state is saved or restored, so the selected page is not kept across recreation
         * by this adapter.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }
    }

    /**
     * Email-page values captured on a login click: 1 holds the email, 2 the password and 3 the
     * captcha. loginResult reads field 1 later.
     */
    var str_edit_text_1: String? = null
    var str_edit_text_2: String? = null

    //验证码
    var str_edit_text_3: String? = null

    /**
     * Phone-page values with the same numbering: 1 holds the number, 2 the password and 3 the
     * captcha.
     */
    var str_phone_edit_text_1: String? = null
    var str_phone_edit_text_2: String? = null

    //验证码
    var str_phone_edit_text_3: String? = null
    /**
     * Sets up the email page. rootView must be non-null, otherwise the !! throws.
     */
    fun layoutEmail(rootView: ViewGroup?) {
        mLlyVerificationCodeEmail = rootView!!.findViewById(R.id.lly_VerificationCode)
        // The button is enabled only while fields 1 and 2 both hold text. Field 3 is not checked
        // here.
        val afterTextChangedListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val tv_login = rootView.findViewById<TextView>(R.id.tv_login)
                var edit_text_1: XEditText? = null
                var edit_text_2: XEditText? = null
                edit_text_1 = rootView.findViewById(R.id.edit_text_1)
                edit_text_2 = rootView.findViewById(R.id.edit_text_2)
                tv_login.isEnabled = edit_text_1.length() > 0 && edit_text_2.length() > 0
            }
        }
        //edit1 + edit2
        rootView.findViewById<XEditText>(R.id.edit_text_1).addTextChangedListener(afterTextChangedListener)
        rootView.findViewById<XEditText>(R.id.edit_text_2).addTextChangedListener(afterTextChangedListener)
        // Checks run in order and stop at the first failure: empty email, badly formed email,
        // empty password, then the captcha. The captcha is checked only while its row is visible.
        rootView.findViewById<TextView>(R.id.tv_login).setOnClickListener {
            var edit_text_1 = rootView.findViewById<XEditText>(R.id.edit_text_1)
            str_edit_text_1 = edit_text_1.text.toString().trim()
            var edit_text_2 = rootView.findViewById<XEditText>(R.id.edit_text_2)
            str_edit_text_2 = edit_text_2.text.toString().trim()
            var edit_text_3 = rootView.findViewById<XEditText>(R.id.edit_text_3)
            str_edit_text_3 = edit_text_3.text.toString().trim()
            if (TextUtils.isEmpty(str_edit_text_1)) {
                ToastUtils.showShort(getString(R.string.login_pls_enter_email))
                return@setOnClickListener
            }
            if (!RegexUtils.isEmail(str_edit_text_1)) {
                ToastUtils.showShort(R.string.login_pls_enter_email)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(str_edit_text_2)) {
                ToastUtils.showShort(getString(R.string.login_pls_enter_psw))
                return@setOnClickListener
            }
            // The captcha row stays hidden until showError reveals it. From then on a code of
            // exactly 5 characters is required: "12345" passes, while "1234" or "123456" shows a
            // toast.
            if (mLlyVerificationCodeEmail.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(str_edit_text_3)) {
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                } else if (str_edit_text_3!!.length != 5) {
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                }
            }

            // Email logins send a null area code and the type "MAIL".
            viewModel.doLogin(str_edit_text_1, str_edit_text_2, str_edit_text_3, null, "MAIL")

            jumpToNext()

        }
    }

    /**
     * Sets up the phone page the same way as the email page, and also prepares the country prefix.
     */
    fun layoutPhone(rootView: ViewGroup?) {
        mLlyVerificationCodePhone = rootView!!.findViewById(R.id.lly_VerificationCode)
        mAreaCode = AppConfig.getInstance().getSharePreCache(this, "areacode")
        // With no cached prefix, "65" is stored and shown, so the label reads "+65".
        if (TextUtils.isEmpty(mAreaCode)) {
            mAreaCode = "65"
            AppConfig.getInstance().setSharePreCache(this, "areacode", mAreaCode)
        }
        val tv_country_code = rootView.findViewById<TextView>(R.id.tv_country_code)
        tv_country_code.setText("+" + mAreaCode)
        val afterTextChangedListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val tv_login = rootView.findViewById<TextView>(R.id.tv_login)
                var edit_text_1: XEditText? = null
                var edit_text_2: XEditText? = null
                edit_text_1 = rootView.findViewById(R.id.edit_text_1)
                edit_text_2 = rootView.findViewById(R.id.edit_text_2)
                tv_login.isEnabled = edit_text_1.length() > 0 && edit_text_2.length() > 0
            }
        }
        //edit1 + edit2
        rootView.findViewById<XEditText>(R.id.edit_text_1).addTextChangedListener(afterTextChangedListener)
        rootView.findViewById<XEditText>(R.id.edit_text_2).addTextChangedListener(afterTextChangedListener)
        rootView.findViewById<TextView>(R.id.tv_login).setOnClickListener {
            var edit_text_1 = rootView.findViewById<XEditText>(R.id.edit_text_1)
            str_phone_edit_text_1 = edit_text_1.text.toString().trim()
            var edit_text_2 = rootView.findViewById<XEditText>(R.id.edit_text_2)
            str_phone_edit_text_2 = edit_text_2.text.toString().trim()
            var edit_text_3 = rootView.findViewById<XEditText>(R.id.edit_text_3)
            str_phone_edit_text_3 = edit_text_3.text.toString().trim()
            // The phone number is checked only for being empty; unlike the email page, there is no
            // format check.
            if (TextUtils.isEmpty(str_phone_edit_text_1)) {
                ToastUtils.showShort(getString(R.string.hint_mobile))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(str_phone_edit_text_2)) {
                ToastUtils.showShort(getString(R.string.login_pls_enter_psw))
                return@setOnClickListener
            }

            // Same 5-character rule as the email page.
            if (mLlyVerificationCodePhone.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(str_phone_edit_text_3)) {
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                } else if (str_phone_edit_text_3!!.length != 5) {
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                }
            }

            // Unlike the email page, this passes the current mAreaCode with the type "PHONE".
            viewModel.doLogin(str_phone_edit_text_1, str_phone_edit_text_2, str_phone_edit_text_3, mAreaCode, "PHONE")
            jumpToNext()
        }
        // Opens the country picker for result. The chosen prefix is shown through getCity.
        rootView.findViewById<TextView>(R.id.tv_country_code).setOnClickListener {
            val intentCountry = Intent(this, SelectCountryAreaCodeActivity::class.java)
            startActivityForResult(intentCountry, SelectCountryAreaCodeActivity.REQUEST_CODE_COUNTRY)
        }
    }

    private fun jumpToNext() {
    }

    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * A String error becomes a toast. A VerificationCodeBean reveals the captcha row of the page
     * named by its loginType and loads the image into it.
     */
    override fun showError(error: Any?) {
        if (error is String) {
            ToastUtils.showShort(error)
        } else if (error is VerificationCodeBean) {
            var img_code: ImageView
            val verificationCodeBean = error
            if (verificationCodeBean.loginType == "PHONE") {
                mLlyVerificationCodePhone.visibility = View.VISIBLE
                img_code = mLlyVerificationCodePhone.findViewById(R.id.img_code)
            } else if (verificationCodeBean.loginType == "MAIL") {
                mLlyVerificationCodeEmail.visibility = View.VISIBLE
                img_code = mLlyVerificationCodeEmail.findViewById(R.id.img_code)
            } else {
                img_code = mLlyVerificationCodePhone.findViewById(R.id.img_code)
            }

            // The captcha request uses the token cached under "token". The base address comes from
            // the "kds.captcha_api" system property, with a fixed default when the property is
            // unset.
            val token = AppConfig.getInstance().getSharePreCache(BaseApplication.getInstance(), "token")
            val urlCode = System.getProperty("kds.captcha_api", "https://merchant-api.example/") + "api/comm/captcha/captcha-jpg?token=$token"
            GlideImageHelp.getInstance().display(context, urlCode, img_code, GlideImageHelp.defaultOptionsVerificationCode)
        }
    }

    /**
     * Forwards each page selection, whether from a swipe or a tab click, to tabChange.
     */
    private class MyPagerOnPageChangeListener(val activity: LoginActivity) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            Log.i("zj", "position=$position")
            activity.tabChange(position);
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * The selected tab is drawn at 10dp and the other at 8dp. The dp values are converted to
     * pixels and passed to setTextSize as pixels.
     */
    fun tabChange(position: Int) {
        // The selected tab also gets color_333333 and the other tab color_666666. A position other
        // than 0 or 1 changes nothing.
        when (position) {
            0 -> {
                dataBinding.tab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 10f).toFloat())
                dataBinding.tab1.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                dataBinding.tab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 8f).toFloat())
                dataBinding.tab2.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            }
            1 -> {
                dataBinding.tab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 8f).toFloat())
                dataBinding.tab1.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                dataBinding.tab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 10f).toFloat())
                dataBinding.tab2.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            }
        }
    }


}
