/*
 * Holds three strings with getters only. Each stays null until filled, and loginAcctPattern is
 * returned as stored, with no formatting here.
 */
package com.raldarel.kds.module.setting.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 当前登录员工的信息：登录账号、姓名和头像。
 */
public class EmployeeInfoBean extends BaseBean {
    private String loginAcctPattern;
    private String fullName;
    private String avatarUrl;

    public String getLoginAcctPattern() {
        return loginAcctPattern;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
