/*
 * Mutable holder for one order: its times, cancel fields, cooking state, desk, category, state,
 * pickup booking, pickup code, remark and store id, plus the list of OrderItemDTOListBean items it
 * contains. ItemCommonBean carries one of these along with its other values. Nothing here computes
 * or checks anything; each getter returns what its setter last stored.
 */
package com.raldarel.kds.module.order.bean;

import com.raldarel.kds.base.BaseBean;

import java.util.List;

public class OrderNewListBean extends BaseBean {

    private String addTime;
    /**
     * cancelTime and cancelType are stored apart from orderState; nothing here forces them to
     * agree.
     */
    private String cancelTime;
    private String cancelType;
    private String cookFinishTime;
    private String cookOrderCode;
    private String cookOrderTime;
    private String cookStartTime;
    private String cookState;
    private String deskId;
    /**
     * deskName travels alongside deskId; nothing here keeps the two consistent.
     */
    private String deskName;
    private String id;
    private String modTime;
    private String orderCate;
    private String orderState;
    private String pickupBookTime;
    private String pickupBookType;
    /**
     * Primitive int, so an unset value reads 0; how it pairs with pickupBookType and
     * pickupBookTime is not enforced here.
     */
    private int pickupBookUnit;
    private String pickupCode;
    private String pickupType;
    private String remark;
    private String storeOrgId;
    /**
     * Null until set; the list is neither created nor copied here.
     */
    private List<OrderItemDTOListBean> orderItemDTOList;


    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCookFinishTime() {
        return cookFinishTime;
    }

    public void setCookFinishTime(String cookFinishTime) {
        this.cookFinishTime = cookFinishTime;
    }

    public String getCookOrderCode() {
        return cookOrderCode;
    }

    public void setCookOrderCode(String cookOrderCode) {
        this.cookOrderCode = cookOrderCode;
    }

    public String getCookOrderTime() {
        return cookOrderTime;
    }

    public void setCookOrderTime(String cookOrderTime) {
        this.cookOrderTime = cookOrderTime;
    }

    public String getCookStartTime() {
        return cookStartTime;
    }

    public void setCookStartTime(String cookStartTime) {
        this.cookStartTime = cookStartTime;
    }

    public String getCookState() {
        return cookState;
    }

    public void setCookState(String cookState) {
        this.cookState = cookState;
    }

    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModTime() {
        return modTime;
    }

    public void setModTime(String modTime) {
        this.modTime = modTime;
    }

    public String getOrderCate() {
        return orderCate;
    }

    public void setOrderCate(String orderCate) {
        this.orderCate = orderCate;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getPickupBookTime() {
        return pickupBookTime;
    }

    public void setPickupBookTime(String pickupBookTime) {
        this.pickupBookTime = pickupBookTime;
    }

    public String getPickupBookType() {
        return pickupBookType;
    }

    public void setPickupBookType(String pickupBookType) {
        this.pickupBookType = pickupBookType;
    }

    public int getPickupBookUnit() {
        return pickupBookUnit;
    }

    public void setPickupBookUnit(int pickupBookUnit) {
        this.pickupBookUnit = pickupBookUnit;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStoreOrgId() {
        return storeOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this order's
     * items.
     */
    public List<OrderItemDTOListBean> getOrderItemDTOList() {
        return orderItemDTOList;
    }



    /**
     * Replaces the whole list reference; items in the old list are not carried over.
     */
    public void setOrderItemDTOList(List<OrderItemDTOListBean> orderItemDTOList) {
        this.orderItemDTOList = orderItemDTOList;
    }


}
