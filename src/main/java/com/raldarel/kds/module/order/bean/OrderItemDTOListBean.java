/*
 * Mutable holder for one item of an order, with the same dish fields as DishBean minus
 * cookStallOrderId, deskName and stallId, plus a public int myType. Three int constants, 1, 2 and
 * 3, are declared next to myType, but nothing in this class assigns or checks it, so the code that
 * sets it decides which value applies. OrderNewListBean holds a list of these items.
 */
package com.raldarel.kds.module.order.bean;

import com.raldarel.kds.base.BaseBean;

public class OrderItemDTOListBean extends BaseBean {
    /**
     * Values 1, 2 and 3 are distinct, so a switch over myType can give each of them its own
     * branch.
     */
    public static final int TYPE_ADD=1;
    public static final int TYPE_NORMAL=2;
    public static final int TYPE_RETREAT=3;
    /**
     * Public and not part of the getter/setter pair; defaults to 0, which matches none of TYPE_ADD,
     * TYPE_NORMAL and TYPE_RETREAT until set.
     */
    public int myType;

    private String addTime;
    /**
     * Primitive int: an unset quantity reads 0, and setBuyNum accepts any int, negatives included.
     */
    private int buyNum;
    private String cookFinishTime;
    private String cookOrderCode;
    private String cookOrderTime;
    private String cookStartTime;
    private String cookState;
    private String deskId;
    /**
     * No code here ties dishAddFlag to myType; a bean can have dishAddFlag true while myType is
     * TYPE_NORMAL or unset.
     */
    private boolean dishAddFlag;
    /**
     * Also independent of myType; a myType of TYPE_RETREAT does not require this to be non-null.
     */
    private String dishReturnReason;
    private String dishState;
    /**
     * Reads 0 when unset.
     */
    private int dishUrgeNum;
    private String dishUrgeTime;
    private String goodsAttrTitle;
    private String goodsId;
    private String goodsName;
    private String goodsPhoto;
    /**
     * Identifier of this item, kept apart from goodsId and skuId.
     */
    private String id;
    private String modTime;
    private String pickupCode;
    private String skuId;
    private String skuSpecTitle;
    private String storeOrgId;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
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

    public boolean isDishAddFlag() {
        return dishAddFlag;
    }

    public void setDishAddFlag(boolean dishAddFlag) {
        this.dishAddFlag = dishAddFlag;
    }

    public String getDishReturnReason() {
        return dishReturnReason;
    }

    public void setDishReturnReason(String dishReturnReason) {
        this.dishReturnReason = dishReturnReason;
    }

    public String getDishState() {
        return dishState;
    }

    public void setDishState(String dishState) {
        this.dishState = dishState;
    }

    public int getDishUrgeNum() {
        return dishUrgeNum;
    }

    public void setDishUrgeNum(int dishUrgeNum) {
        this.dishUrgeNum = dishUrgeNum;
    }

    public String getDishUrgeTime() {
        return dishUrgeTime;
    }

    public void setDishUrgeTime(String dishUrgeTime) {
        this.dishUrgeTime = dishUrgeTime;
    }

    public String getGoodsAttrTitle() {
        return goodsAttrTitle;
    }

    public void setGoodsAttrTitle(String goodsAttrTitle) {
        this.goodsAttrTitle = goodsAttrTitle;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPhoto() {
        return goodsPhoto;
    }

    public void setGoodsPhoto(String goodsPhoto) {
        this.goodsPhoto = goodsPhoto;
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

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuSpecTitle() {
        return skuSpecTitle;
    }

    public void setSkuSpecTitle(String skuSpecTitle) {
        this.skuSpecTitle = skuSpecTitle;
    }

    public String getStoreOrgId() {
        return storeOrgId;
    }

    /**
     * Like every setter here, it stores the given reference, null included, with no check.
     */
    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }

}
