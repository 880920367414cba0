/*
 * String codes for how a user logs in: by mail, phone, user name or Alipay.
 */
package com.raldarel.kds.constant.enums;

/**
 * 用户登录类型
 */
public interface EnumLoginType {
    String MAIL = "MAIL";
    String PHONE = "PHONE";
    String USER_NAME = "USER_NAME";
    String ALIPAY = "ALIPAY";

}
