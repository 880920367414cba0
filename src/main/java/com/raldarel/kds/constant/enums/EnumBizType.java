package com.raldarel.kds.constant.enums;

/**
 * 文件类型
 */
public interface EnumBizType {
    // 店铺LOGO
    String SHOP_LOGO = "SHOP_LOGO";
    // 用户头像
    String USER_AVATAR = "USER_AVATAR";
}
