package com.raldarel.kds.constant.enums;

/**
 * 业务编码
 */
public interface EnumBizCode {
    // 店铺LOGO
    String SHOP_LOGO = "SHOP_LOGO";
    // 用户头像
    String USER_AVATAR = "USER_AVATAR";
}
