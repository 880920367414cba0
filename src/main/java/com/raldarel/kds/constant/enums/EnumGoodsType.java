package com.raldarel.kds.constant.enums;

/**
 * 商品类型
 */
public interface EnumGoodsType {
    //单品
    String SINGLE = "SINGLE";
    //组合
    String COMBINED = "COMBINED";
}
