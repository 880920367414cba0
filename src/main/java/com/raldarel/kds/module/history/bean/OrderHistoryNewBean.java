/*
 * Holds a trade date, an order count and a list of OrderNewListBean cook orders, each reached
 * through a plain accessor on top of BaseBean.
 */
package com.raldarel.kds.module.history.bean;

import com.raldarel.kds.base.BaseBean;
import com.raldarel.kds.module.order.bean.OrderNewListBean;

import java.util.List;

public class OrderHistoryNewBean extends BaseBean {

    private int orderCount;
    private String tradeDate;
    /**
     * Null until set; getCookOrderList returns the stored reference rather than a copy.
     */
    private List<OrderNewListBean> cookOrderList;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public List<OrderNewListBean> getCookOrderList() {
        return cookOrderList;
    }

    public void setCookOrderList(List<OrderNewListBean> cookOrderList) {
        this.cookOrderList = cookOrderList;
    }
}
