/*
 * Holds one order-history entry: an order count, state and trade-date strings, and a list of
 * SubOrderListBean sub-orders. Everything is reached through plain getters and setters on top of
 * BaseBean. Fields that are never set read as null, or 0 for the count.
 */
package com.raldarel.kds.module.history.bean;

import com.raldarel.kds.base.BaseBean;
import com.raldarel.kds.module.order.bean.SubOrderListBean;

import java.util.List;

public class OrderHistoryBean extends BaseBean {

    private int orderCount;
    private String orderStateStr;
    private String tradeDate;
    private String tradeDateStr;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * changes made through either side appear in both.
     */
    private List<SubOrderListBean> subOrderList;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeDateStr() {
        return tradeDateStr;
    }

    public void setTradeDateStr(String tradeDateStr) {
        this.tradeDateStr = tradeDateStr;
    }

    public List<SubOrderListBean> getSubOrderList() {
        return subOrderList;
    }

    public void setSubOrderList(List<SubOrderListBean> subOrderList) {
        this.subOrderList = subOrderList;
    }
}
