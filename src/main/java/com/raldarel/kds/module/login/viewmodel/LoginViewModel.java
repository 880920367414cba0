/*
 * Drives the login-related server calls: account or phone login, fetching the current employee,
 * and logging out. Each call sets the inherited showDialog around the request and publishes its
 * result through its own LiveData field. saveUserInfo takes a LoginInfoBean, such as the one
 * loginResult delivers, and stores it in UserManager. It then turns on auto-login, caches the
 * token, account id and user id, and reinitializes RHttp. Error handling differs per call: login
 * can post a VerificationCodeBean instead of text, getCurrentUser only logs, and loginOut posts a
 * fixed marker string.
 */
package com.raldarel.kds.module.login.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.kds.R;
import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.constant.AppConfig;
import com.raldarel.kds.constant.UserManager;
import com.raldarel.kds.module.login.bean.LoginInfoBean;
import com.raldarel.kds.module.login.bean.ShopBean;
import com.raldarel.kds.module.login.bean.VerificationCodeBean;
import com.raldarel.kds.module.setting.bean.EmployeeInfoBean;
import com.raldarel.kds.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baseutils.LogUtils;
import dzq.baseutils.SPUtils;
import dzq.baseutils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<LoginInfoBean> loginResult = new MutableLiveData<>();
    public MutableLiveData<ShopBean> shopInfo = new MutableLiveData<>();
    public MutableLiveData<EmployeeInfoBean> getCurrentUserRes = new MutableLiveData<>();
    public MutableLiveData<Object> loginOutRes = new MutableLiveData<>();


    /**
     * Builds the login JSON body from a sorted map. captchaCode is included only when non-empty,
     * and mobilePrefix only when loginType is exactly PHONE. For example, a PHONE login with
     * countryCode 86 sends mobilePrefix 86, while any other loginType drops countryCode entirely.
     */
    public void doLogin(String account, String pwd, String captchaCode, String countryCode, String loginType) {
        showDialog.setValue(true);

        TreeMap<String, Object> request = new TreeMap<>();
        request.put("appId", "YOUR_APP_ID");
        if (!TextUtils.isEmpty(captchaCode)) {
            request.put("captchaCode", captchaCode);
        }
        request.put("loginType", loginType);
        request.put("loginName", account);
        if (TextUtils.equals("PHONE", loginType)) {
            request.put("mobilePrefix", countryCode);
        }
        request.put("password", pwd);

        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/system/login")
                .setBodyString(JsonUtil.json2String(request), true)
                .build()
                .execute(new RHttpCallback<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean loginInfo) {
                        // The login type used for the request is written onto the result before
                        // publishing, so observers of loginResult can read it from the bean.
                        loginInfo.loginType = loginType;
                        showDialog.setValue(false);
                        loginResult.setValue(loginInfo);
                    }


                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // The numeric code is compared as text. Code 1111 makes error carry a
                        // VerificationCodeBean holding the login type instead of desc, so
                        // observers of error must handle both String and VerificationCodeBean
                        // values.
                        if (("1111").equals(String.valueOf(code))) {
                            VerificationCodeBean verificationCodeBean = new VerificationCodeBean();
                            verificationCodeBean.loginType = loginType;
                            error.setValue(verificationCodeBean);
                        } else {
                            error.setValue(desc);
                        }


                    }
                });
        addDisposable(disposable);
    }

    /**
     * Any exception here is caught, printed and reported with the data_error toast. This includes
     * a NullPointerException when getAuthenticationInfo() returns null. Writes done before the
     * failure stay in place.
     */
    public void saveUserInfo(Context context, LoginInfoBean userInfo) {
        try {
            LogUtils.e("执行saveUserInfo>>>>>>");
            UserManager.getInstance().setUserInfo(userInfo);
            AppConfig.getInstance().setIsAutoLogin(context, true);
           // Null token, user id and account id are turned into empty strings, so the cache never
           // receives null from these fields.
           String token = userInfo.getAuthenticationInfo().getToken() == null ? "" : userInfo.getAuthenticationInfo().getToken();
            String userId = userInfo.getUserId() == null ? "" : userInfo.getUserId();
            String employeeId = userInfo.getEmployeeId() == null ? "" : userInfo.getEmployeeId();
            String loginAcctId = userInfo.getLoginAcctId() == null ? "":userInfo.getLoginAcctId();
            AppConfig.getInstance().setSharePreCache(context, "token", token);
            AppConfig.getInstance().setSharePreCache(context, "accountId", loginAcctId);
            AppConfig.getInstance().setSharePreCache(context, "userId", userId);
            // RHttp is reinitialized only after the token, account id and user id have been
            // written to the cache.
            BaseApplication.getInstance().initRHttp();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.data_error);
        }
    }


    /**
     * Sends a GET with an empty parameter map. On failure only a log line is written and error is
     * left untouched, so the screen sees just the dialog closing.
     */
    public void getCurrentUser() {
        showDialog.setValue(true);

        TreeMap<String, Object> request = new TreeMap<>();
        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/system/get-employee-info")
                .addParameter(request)
                .build()
                .execute(new RHttpCallback<EmployeeInfoBean>() {
                    @Override
                    public void onSuccess(EmployeeInfoBean value) {
                        // Here the result is published before the dialog is hidden, the reverse of
                        // the order used in the other callbacks.
                        getCurrentUserRes.setValue(value);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        LogUtils.e(desc);
                    }
                });
        addDisposable(disposable);
    }

    public void loginOut() {
        showDialog.setValue(true);

        TreeMap<String, Object> request = new TreeMap<>();
        // The device id sent to the server is whatever value SPUtils holds under registerId.
        String deviceId= SPUtils.getInstance().getString("registerId");
        request.put("deviceId", deviceId);
        RHttp.Builder post = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/system/login-out")
                .setBodyString(JsonUtil.json2String(request), true);
        Disposable disposable = post
                .build()
                .execute(new RHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        loginOutRes.setValue(value);
                        showDialog.setValue(false);
                    }


                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        LogUtils.e(desc);
                        // Failure posts the literal string loginOut rather than desc, so observers
                        // can compare against it to recognize a failed logout.
                        error.setValue("loginOut");

                    }
                });
        addDisposable(disposable);
    }

}
