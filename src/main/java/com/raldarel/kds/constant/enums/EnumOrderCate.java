package com.raldarel.kds.constant.enums;

/**
 * 订单类型
 */
public interface EnumOrderCate {
    // 自提
    String PICKUP = "PICKUP";
    // 聚餐
    String GATHER = "GATHER";
    // 桌台
    String DESK = "DESK";
    // 外卖
    String TAKEOUT = "TAKEOUT";
}
