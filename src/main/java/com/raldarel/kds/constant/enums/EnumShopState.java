package com.raldarel.kds.constant.enums;

/**
 * 商铺状态
 */
public interface EnumShopState {
    // 启用
    String ENABLED = "ENABLED";
    // 禁用
    String DISABLED = "DISABLED";
    // 审核中
    String APPLYEMNT = "APPLYEMNT";
}
