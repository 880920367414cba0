/*
 * String codes for the state of a dish line inside an order's details.
 */
package com.raldarel.kds.constant.enums;

/**
 * 订单详情商品状态
 */
public interface EnumDishState {

    String PENDING = "PENDING";
    String REJECTED = "REJECTED";
    String RETURNED = "RETURNED";
    String SUCCESS = "SUCCESS";
}
