package com.raldarel.kds.constant.enums;

/**
 * 下单来源
 */
public interface EnumOrderFrom {
    // 单规格或者购物车加减
    String SINGLE_SPEC_OR_CART_ADD_REDUCE = "SINGLE_SPEC_OR_CART_ADD_REDUCE";
    // 多规格
    String MULTIPLE_SPEC = "MULTIPLE_SPEC";
    // 临时加
    String TEMPORARY = "TEMPORARY";
}
