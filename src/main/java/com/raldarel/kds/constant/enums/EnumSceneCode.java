package com.raldarel.kds.constant.enums;

/**
 * 业务场景编码
 */
public interface EnumSceneCode {
    // 商家地址所属的【日报策略】
    String SHOP_ADDR = "SHOP_ADDR";
    // 该店营业额全天算在【营销发货时间】这一天
    String DELIVERY = "DELIVERY";
}
