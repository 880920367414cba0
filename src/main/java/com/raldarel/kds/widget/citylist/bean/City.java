/*
 * Plain data record for one area, read through getters and filled through setters. CityListAdapter
 * shows districtName as the row text, groups rows by the first letter of spellName and passes the
 * whole object to CommonUtil.getMobilePrefixPlus for the prefix column. Unset fields keep Java's
 * defaults of null, 0 and false.
 */
package com.raldarel.kds.widget.citylist.bean;

import com.raldarel.kds.base.BaseBean;

public class City extends BaseBean {
    private String districtCode;
    private int districtLevel;
    private String districtName;
    private boolean hotArea;
    private String id;
    private String mobilePrefix;
    private String parentId;
    /**
     * Only its first non-blank character matters for grouping: letters are uppercased, and
     * anything else is filed under "#".
     */
    private String spellName;

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public int getDistrictLevel() {
        return districtLevel;
    }

    public void setDistrictLevel(int districtLevel) {
        this.districtLevel = districtLevel;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public boolean isHotArea() {
        return hotArea;
    }

    public void setHotArea(boolean hotArea) {
        this.hotArea = hotArea;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSpellName() {
        return spellName;
    }

    public void setSpellName(String spellName) {
        this.spellName = spellName;
    }
}
