/*
 * String codes for an order's cooking state, from pending through cooking to finished or canceled.
 */
package com.raldarel.kds.constant.enums;

/**
 * 订单制作状态
 */
public interface EnumCookState {
    String PENDING = "PENDING";
    String COOKING = "COOKING";
    String FINISHED = "FINISHED";
    String CANCELED = "CANCELED";
}
