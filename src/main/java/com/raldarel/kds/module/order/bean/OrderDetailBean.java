/*
 * A read-only dish line: type, goodsName, buyNum and remark have getters but no setters. If unset,
 * the ints default to 0 and the strings to null.
 */
package com.raldarel.kds.module.order.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 订单详情里的菜品；type：1 加菜，2 普通，3 退菜。
 */
public class OrderDetailBean extends BaseBean {
    private int type;
    private String goodsName;
    private int buyNum;
    private String remark;

    public int getType() {
        return type;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getRemark() {
        return remark;
    }
}
