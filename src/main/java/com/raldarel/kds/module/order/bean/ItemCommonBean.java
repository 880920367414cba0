/*
 * Bundles an Activity, one OrderNewListBean, a FragmentManager, an int orderType and a View into
 * one object so they can be passed together as a single argument. The constructor fills all five,
 * and the setters can replace any of them later.
 */
package com.raldarel.kds.module.order.bean;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.raldarel.kds.base.BaseBean;

public class ItemCommonBean extends BaseBean {
    private Activity context;
    private OrderNewListBean item;
    private FragmentManager fragmentManager;
    /**
     * Plain int with no constants declared here; the TYPE_ constants in OrderItemDTOListBean
     * belong to myType, not to this field.
     */
    private int orderType;
    private View orderNewMultiFoodAdapterView;

    /**
     * No argument is checked, so any of the four object arguments may be null.
     */
    public ItemCommonBean(Activity context, OrderNewListBean item, FragmentManager fragmentManager, int orderType, View orderNewMultiFoodAdapterView) {
        this.context = context;
        this.item=item;
        this.fragmentManager = fragmentManager;
        this.orderType=orderType;
        this.orderNewMultiFoodAdapterView=orderNewMultiFoodAdapterView;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public OrderNewListBean getItem() {
        return item;
    }

    public void setItem(OrderNewListBean item) {
        this.item = item;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public View getOrderNewMultiFoodAdapterView() {
        return orderNewMultiFoodAdapterView;
    }

    public void setOrderNewMultiFoodAdapterView(View orderNewMultiFoodAdapterView) {
        this.orderNewMultiFoodAdapterView = orderNewMultiFoodAdapterView;
    }
}
