package com.raldarel.kds.constant.enums;

/**
 * 验证码场景码
 */
public interface EnumCaptchaSceneCode {
    /**
     * 登录帐号验证码
     */
    String LOGIN = "LOGIN";
    /**
     * 注册帐号验证码
     */
    String REGISTER = "REGISTER";
    /**
     * 找回密码验证码
     */
    String FIND_PASSWORD = "FIND_PASSWORD";
    /**
     * 邮箱登录码
     */
    String EMAIL_LOGIN = "EMAIL_LOGIN";
    /**
     * 邮箱注册码
     */
    String EMAIL_REGISTER = "EMAIL_REGISTER";
    /**
     * 邮箱找回密码码
     */
    String EMAIL_FIND_PASSWORD = "EMAIL_FIND_PASSWORD";

    /**
     * 手机号登录码
     */
    String MOBILE_LOGIN = "MOBILE_LOGIN";
    /**
     * 手机号注册码
     */
    String MOBILE_REGISTER = "MOBILE_REGISTER";
    /**
     * 手机号找回密码码
     */
    String MOBILE_FIND_PASSWORD = "MOBILE_FIND_PASSWORD";

}
