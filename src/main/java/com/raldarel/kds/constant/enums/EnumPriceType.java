package com.raldarel.kds.constant.enums;

/**
 * 商品价格类型
 */
public interface EnumPriceType {
    // SPU标准价格
    String SPU_PRICE = "SPU_PRICE";
    // 门店价格
    String STORE_PRICE = "STORE_PRICE";
    // 外卖价格
    String TAKEOUT_PRICE = "TAKEOUT_PRICE";
    // 会员价格
    String MEMBERSHIP_PRICE = "MEMBERSHIP_PRICE";
}
