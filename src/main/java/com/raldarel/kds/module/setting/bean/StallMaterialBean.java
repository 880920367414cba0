/*
 * Extends StallBean with a stall's material settings: focus id strings for desks and for offline
 * and online categories, three order-kind flags, a remark, and lists of layouts and of store and
 * takeout categories. It also defines the item type codes under which MultipleItemQuickAdapter1
 * registers its layouts. All members are plain accessors with no validation or copying.
 */
package com.raldarel.kds.module.setting.bean;

import java.util.List;

public class StallMaterialBean extends StallBean {



    /**
     * Type codes compared against an item's reported type. MultipleItemQuickAdapter1 binds TYPE1
     * to the stall row layout and SPACE to the spacer layout, and the codes must stay distinct so
     * that each maps to exactly one layout.
     */
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    public static final int SPACE = 3;

    /**
     * Stored as single strings exactly as received; this class neither splits nor parses them.
     */
    private String focusDeskIds;
    private String focusOfflineCateIds;
    private String focusOnlineCateIds;
    /**
     * Primitive flags, so they read false until set.
     */
    private boolean hadDeskOrder;
    private boolean hadStoreOrder;
    private boolean hadTakeOutOrder;
    private String remark;
    /**
     * Null until set; the setters keep the caller's list reference rather than copying it.
     */
    private List<LayoutListBean> layoutList;
    private List<GoodCategoryBean> storeCategoryList;
    private List<GoodCategoryBean> takeoutCategoryList;

    public String getFocusDeskIds() {
        return focusDeskIds;
    }

    public void setFocusDeskIds(String focusDeskIds) {
        this.focusDeskIds = focusDeskIds;
    }

    public String getFocusOfflineCateIds() {
        return focusOfflineCateIds;
    }

    public void setFocusOfflineCateIds(String focusOfflineCateIds) {
        this.focusOfflineCateIds = focusOfflineCateIds;
    }

    public String getFocusOnlineCateIds() {
        return focusOnlineCateIds;
    }

    public void setFocusOnlineCateIds(String focusOnlineCateIds) {
        this.focusOnlineCateIds = focusOnlineCateIds;
    }

    public boolean isHadDeskOrder() {
        return hadDeskOrder;
    }

    public void setHadDeskOrder(boolean hadDeskOrder) {
        this.hadDeskOrder = hadDeskOrder;
    }

    public boolean isHadStoreOrder() {
        return hadStoreOrder;
    }

    public void setHadStoreOrder(boolean hadStoreOrder) {
        this.hadStoreOrder = hadStoreOrder;
    }

    public boolean isHadTakeOutOrder() {
        return hadTakeOutOrder;
    }

    public void setHadTakeOutOrder(boolean hadTakeOutOrder) {
        this.hadTakeOutOrder = hadTakeOutOrder;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<LayoutListBean> getLayoutList() {
        return layoutList;
    }

    public void setLayoutList(List<LayoutListBean> layoutList) {
        this.layoutList = layoutList;
    }

    public List<GoodCategoryBean> getStoreCategoryList() {
        return storeCategoryList;
    }

    public void setStoreCategoryList(List<GoodCategoryBean> storeCategoryList) {
        this.storeCategoryList = storeCategoryList;
    }

    public List<GoodCategoryBean> getTakeoutCategoryList() {
        return takeoutCategoryList;
    }

    public void setTakeoutCategoryList(List<GoodCategoryBean> takeoutCategoryList) {
        this.takeoutCategoryList = takeoutCategoryList;
    }
}
