/*
 * Holds one sub-order's data as plain mutable state: order and sub-order numbers, eating-place and
 * pick-up details, several time values kept as strings, a goods count, a state string and a list
 * of per-item records held in the nested bean. No method computes, validates or converts anything.
 * Every getter returns the field as last set, and every setter overwrites it. The nested bean
 * repeats the order and sub-order numbers, but nothing here checks that they match the outer ones.
 */
package com.raldarel.kds.module.order.bean;

import com.raldarel.kds.base.BaseBean;

import java.util.List;

/**
 * Until a setter runs, fields keep Java defaults: null for every String, Object and the list, and
 * 0 for goodsNum.
 */
public class SubOrderListBean extends BaseBean {

    private String goodsOrderNo;
    private String subGoodsOrderNo;
    /**
     * The code value and its Str companion are set independently and nothing derives one from the
     * other, so a caller changing one must change the other itself; the same holds for
     * pickTimeType.
     */
    private String eatPlaceType;
    private String eatPlaceTypeStr;
    private String shopAlias;
    private String shopName;
    private String pickPlace;
    private String pickCode;
    private String pickTimeType;
    private String pickTimeTypeStr;
    /**
     * These time values are plain strings with no format enforced or parsing done, so any ordering
     * or arithmetic on them is left to callers.
     */
    private String mayPickTime;
    private String makeTime;
    private String payTime;
    private String finishTime;
    /**
     * As a primitive int, an absent count reads as 0 rather than null. Nothing ties it to the size
     * of orderGoodsList or to the sum of the items' buyNum.
     */
    private int goodsNum;
    private String orderState;
    private String waitTime;
    /**
     * Typed Object, so any value can be stored here and callers must check the runtime type before
     * casting.
     */
    private Object addTime;
    private Object modTime;
    private List<OrderGoodsListBean> orderGoodsList;

    public String getGoodsOrderNo() {
        return goodsOrderNo;
    }

    public void setGoodsOrderNo(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    public String getSubGoodsOrderNo() {
        return subGoodsOrderNo;
    }

    public void setSubGoodsOrderNo(String subGoodsOrderNo) {
        this.subGoodsOrderNo = subGoodsOrderNo;
    }

    public String getEatPlaceType() {
        return eatPlaceType;
    }

    public void setEatPlaceType(String eatPlaceType) {
        this.eatPlaceType = eatPlaceType;
    }

    public String getEatPlaceTypeStr() {
        return eatPlaceTypeStr;
    }

    public void setEatPlaceTypeStr(String eatPlaceTypeStr) {
        this.eatPlaceTypeStr = eatPlaceTypeStr;
    }

    public String getShopAlias() {
        return shopAlias;
    }

    public void setShopAlias(String shopAlias) {
        this.shopAlias = shopAlias;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPickPlace() {
        return pickPlace;
    }

    public void setPickPlace(String pickPlace) {
        this.pickPlace = pickPlace;
    }

    public String getPickCode() {
        return pickCode;
    }

    public void setPickCode(String pickCode) {
        this.pickCode = pickCode;
    }

    public String getPickTimeType() {
        return pickTimeType;
    }

    public void setPickTimeType(String pickTimeType) {
        this.pickTimeType = pickTimeType;
    }

    public String getPickTimeTypeStr() {
        return pickTimeTypeStr;
    }

    public void setPickTimeTypeStr(String pickTimeTypeStr) {
        this.pickTimeTypeStr = pickTimeTypeStr;
    }

    public String getMayPickTime() {
        return mayPickTime;
    }

    public void setMayPickTime(String mayPickTime) {
        this.mayPickTime = mayPickTime;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public Object getAddTime() {
        return addTime;
    }

    public void setAddTime(Object addTime) {
        this.addTime = addTime;
    }

    public Object getModTime() {
        return modTime;
    }

    public void setModTime(Object modTime) {
        this.modTime = modTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this bean and by
     * every other holder of the same list.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    /**
     * Keeps the given reference rather than a copy; passing null makes later getOrderGoodsList
     * calls return null.
     */
    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * Static, so an item holds no link to an enclosing SubOrderListBean and can be built or parsed
     * on its own.
     */
    public static class OrderGoodsListBean extends BaseBean {

        private String goodsOrderNo;
        private String subGoodsOrderNo;
        /**
         * goodsNumber and specNumber are strings, unlike buyNum, so no numeric checks apply to
         * them.
         */
        private String goodsNumber;
        private Object outGoodsCode;
        private String goodsTypeStr;
        private String goodsType;
        private String specNumber;
        private String spec;
        private String goodsName;
        /**
         * Defaults to 0 when never set.
         */
        private int buyNum;
        /**
         * Defaults to false. Nothing here links a flagged item to another item through parentId.
         */
        private boolean subGoodsFlag;
        /**
         * Typed Object like outGoodsCode, so callers must check the runtime type before use.
         */
        private Object parentId;
        private String remarkStr; //备注

        public String getRemarkStr() {
            return remarkStr;
        }

        public void setRemarkStr(String remarkStr) {
            this.remarkStr = remarkStr;
        }

        public String getGoodsOrderNo() {
            return goodsOrderNo;
        }

        public void setGoodsOrderNo(String goodsOrderNo) {
            this.goodsOrderNo = goodsOrderNo;
        }

        public String getSubGoodsOrderNo() {
            return subGoodsOrderNo;
        }

        public void setSubGoodsOrderNo(String subGoodsOrderNo) {
            this.subGoodsOrderNo = subGoodsOrderNo;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public Object getOutGoodsCode() {
            return outGoodsCode;
        }

        public void setOutGoodsCode(Object outGoodsCode) {
            this.outGoodsCode = outGoodsCode;
        }

        public String getGoodsTypeStr() {
            return goodsTypeStr;
        }

        public void setGoodsTypeStr(String goodsTypeStr) {
            this.goodsTypeStr = goodsTypeStr;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getSpecNumber() {
            return specNumber;
        }

        public void setSpecNumber(String specNumber) {
            this.specNumber = specNumber;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean.
         */
        public boolean isSubGoodsFlag() {
            return subGoodsFlag;
        }

        public void setSubGoodsFlag(boolean subGoodsFlag) {
            this.subGoodsFlag = subGoodsFlag;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }
    }
}
