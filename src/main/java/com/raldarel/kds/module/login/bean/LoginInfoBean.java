/*
 * Holds a login result. loginType, email and phone are public and can be written directly. orgId,
 * userId, employeeId and loginAcctId have getters only. The token sits one level down and is read
 * as getAuthenticationInfo().getToken(), where getAuthenticationInfo returns null if that object
 * was never filled.
 */
package com.raldarel.kds.module.login.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 登录结果（登录与切换店铺后重新授权都返回它）；loginType、email、phone 由本地填入，随用户信息一起保存。
 */
public class LoginInfoBean extends BaseBean {

    /**
     * MAIL 或 PHONE
     */
    public String loginType;
    public String email;
    public String phone;

    /**
     * 为空时表示还未选择店铺
     */
    private String orgId;
    private String userId;
    private String employeeId;
    private String loginAcctId;
    private AuthenticationInfo authenticationInfo;

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getLoginAcctId() {
        return loginAcctId;
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    /**
     * A static nested class, so it can be created without an outer LoginInfoBean instance.
     */
    public static class AuthenticationInfo extends BaseBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
