/*
 * Plain data holder for one layout entry tied to a stall and store. It carries an id, a name, a
 * list of desk strings and an integer count of selected desks, with no logic beyond get and set.
 */
package com.raldarel.kds.module.setting.bean;

import java.util.List;

public class LayoutListBean {
    private List<String> deskList;
    private String layoutId;
    private String layoutName;
    private int selectedDesks;
    private String stallId;
    private String storeOrgId;

    public String getLayoutId() {
        return layoutId;
    }

    /**
     * Returns the stored list itself, which is null until set. setDeskList keeps the caller's
     * reference, so changes made through either side are shared.
     */
    public List<String> getDeskList() {
        return deskList;
    }

    public void setDeskList(List<String> deskList) {
        this.deskList = deskList;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public int getSelectedDesks() {
        return selectedDesks;
    }

    public void setSelectedDesks(int selectedDesks) {
        this.selectedDesks = selectedDesks;
    }

    public String getStallId() {
        return stallId;
    }

    public void setStallId(String stallId) {
        this.stallId = stallId;
    }

    public String getStoreOrgId() {
        return storeOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }
}
