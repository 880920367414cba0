/*
 * Persists the user's LoginInfoBean as JSON in SPUtils with an in-memory copy, in the same
 * lazy-load pattern as the shop and device managers. saveUserInfo ties the pieces together: it
 * merges a few stored fields into the new bean, saves it, sets the auto-login flag, writes the
 * token and ids into the default preferences through AppConfig, and then calls
 * BaseApplication.initRHttp.
 */
package com.raldarel.kds.constant;

import android.content.Context;
import android.text.TextUtils;

import com.raldarel.kds.R;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.module.login.bean.LoginInfoBean;
import com.raldarel.kds.utils.Convert;

import dzq.baseutils.LogUtils;
import dzq.baseutils.SPUtils;
import dzq.baseutils.ToastUtils;

public class UserManager {

    private static UserManager instance;

    private static final String key_user_info = "user_login_info";
    private static final String key_user_details = "user_details";

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {
    }

    private LoginInfoBean userInfo;

    public void clear() {
        userInfo = null;
        //SP
        SPUtils.getInstance().remove(key_user_info);
        SPUtils.getInstance().remove(key_user_details);
    }

    public void setUserInfo(
            LoginInfoBean userInfo) {
        this.userInfo = userInfo;

        //SP
        String userInfoJson = Convert.toJson(userInfo);
        SPUtils.getInstance().put(key_user_info, userInfo == null ? "" : userInfoJson);
    }

    /**
     * Never returns null: with nothing stored, an empty LoginInfoBean is cached and returned.
     */
    public LoginInfoBean getUserInfo() {
        if (userInfo == null) {
            String infoJson = SPUtils.getInstance().getString(key_user_info);
            if (!TextUtils.isEmpty(infoJson)) {
                userInfo = Convert.fromJson(infoJson, LoginInfoBean.class);
            }
        }

        if (userInfo == null) {
            userInfo = new LoginInfoBean();
        }

        return userInfo;
    }

    public void saveUserInfo(Context context, LoginInfoBean userInfo) {
        try {
            // Because getUserInfo never returns null, only storedInfo.loginType decides whether
            // the merge runs. The copy then overwrites the incoming email and phone even when the
            // stored values are null.
            LoginInfoBean storedInfo = getUserInfo();
            // keep the login type and contact info of the stored user
            if (storedInfo != null && storedInfo.loginType != null) {
                userInfo.loginType = storedInfo.loginType;
                userInfo.email = storedInfo.email;
                userInfo.phone = storedInfo.phone;
            }
            LogUtils.e("执行saveUserInfo>>>>>>");
            getInstance().setUserInfo(userInfo);
            AppConfig.getInstance().setIsAutoLogin(context, true);

            // A null token or id is stored as "" rather than skipped, so each of these keys exists
            // after a save that gets this far.
            String token = userInfo.getAuthenticationInfo().getToken() == null ? "" : userInfo.getAuthenticationInfo().getToken();
            String userId = userInfo.getUserId() == null ? "" : userInfo.getUserId();
            String employeeId = userInfo.getEmployeeId() == null ? "" : userInfo.getEmployeeId();
            String loginAcctId = userInfo.getLoginAcctId() == null ? "" : userInfo.getLoginAcctId();

            AppConfig.getInstance().setSharePreCache(context, Constant.SHARE_TOKEN, token);
            // The account key takes loginAcctId, while the user id key takes getUserId.
            AppConfig.getInstance().setSharePreCache(context, Constant.SHARE_ACCOUNT_NO, loginAcctId);
            AppConfig.getInstance().setSharePreCache(context, Constant.SHARE_USER_ID, userId);

            // Runs only after the token and ids above have been committed, since each commit
            // returns once its value is written.
            BaseApplication.getInstance().initRHttp();

        } catch (Exception e) {
            // Any exception, for example if getAuthenticationInfo returns null, ends here after
            // earlier steps may already have saved the user and queued the auto-login flag. Only a
            // short toast reports it.
            e.printStackTrace();
            ToastUtils.showShort(R.string.data_error);
        }
    }

}
