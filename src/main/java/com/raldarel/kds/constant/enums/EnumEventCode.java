/*
 * String codes naming the sale events of a marketing scheme, such as add unit, daily quantity,
 * start quantity, discount, meal box and price range. Each value equals its constant's name, so a
 * stored value reads the same as the constant.
 */
package com.raldarel.kds.constant.enums;

/**
 * 营销方案-事件码
 */
public interface EnumEventCode {
    String SALE_EVENT_ADD_UNIT = "SALE_EVENT_ADD_UNIT";
    String SALE_EVENT_NUM_PER_DAY = "SALE_EVENT_NUM_PER_DAY";
    String SALE_EVENT_START_NUM = "SALE_EVENT_START_NUM";
    String SALE_EVENT_ALLOW_DISCOUNT = "SALE_EVENT_ALLOW_DISCOUNT";
    String SALE_EVENT_MEAL_BOX_UNIT = "SALE_EVENT_MEAL_BOX_UNIT";
    String SALE_EVENT_PRICE_RANGE = "SALE_EVENT_PRICE_RANGE";
    //每人每天
    String SALE_EVENT_NUM_PER_USER_DAY = "SALE_EVENT_NUM_PER_USER_DAY";

}
