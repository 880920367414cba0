package com.raldarel.kds.constant.enums;

/**
 * 商家类型
 */
public interface EnumCompanyType {
    // 集团
    String COMPANY = "COMPANY";
    // 连锁店
    String CHAIN_SHOP = "CHAIN_SHOP";
    // 单品店
    String SINGLE_SHOP = "SINGLE_SHOP";
}
