/*
 * Adds only a public, mutable loginType to BaseBean, which callers set and read directly.
 */
package com.raldarel.kds.module.login.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 登录需要图形验证码时交给页面的错误对象，loginType 指明是哪种登录方式（MAIL / PHONE）。
 */
public class VerificationCodeBean extends BaseBean {
    public String loginType;
}
