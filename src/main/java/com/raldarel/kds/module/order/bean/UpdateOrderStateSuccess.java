/*
 * Carries an order's new state and order number, set through the two-argument constructor or
 * directly via public fields.
 */
package com.raldarel.kds.module.order.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 更新订单状态完成
 */
public class UpdateOrderStateSuccess extends BaseBean {
    public String orderState;
    public String orderNum;
    /**
     * Neither constructor sets this, so it stays null until assigned.
     */
    public OrderNewListBean orderNewListBean;

    public UpdateOrderStateSuccess(String orderState, String orderNum) {
        this.orderState = orderState;
        this.orderNum = orderNum;
    }

    public UpdateOrderStateSuccess() {
    }
}
