package com.raldarel.kds.constant.enums;

/**
 * 商品状态
 */
public interface EnumGoodsState {
    // 上架
    String ON_SALE = "ON_SALE";
    // 下架
    String OFF_SHELVE = "OFF_SHELVE";
}
