/*
 * Mutable holder for one trade date: a count, a state label, the date as two Strings and a list of
 * sub-orders. Nothing links orderCount to the size of the list.
 */
package com.raldarel.kds.module.order.bean;

import com.raldarel.kds.base.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean {

    private int orderCount;
    private String orderStateStr;
    private List<SubOrderListBean> subOrderList;
    private String tradeDate;
    private String tradeDateStr;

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


    /**
     * The accessor pair for subOrderList is named getSubOrderListForKDSList and
     * setSubOrderListForKDSList; there is no getSubOrderList, so callers must use these names.
     */
    public List<SubOrderListBean> getSubOrderListForKDSList() {
        return subOrderList;
    }

    public void setSubOrderListForKDSList(List<SubOrderListBean> subOrderListForKDSList) {
        this.subOrderList = subOrderListForKDSList;
    }
}
