/*
 * Describes one organisation entry: its id, name, type, logo and parent id, its scheme fields and
 * state strings, a sort number, a tree level, and a selected flag. Each field has a plain getter
 * and setter. State and time values are kept as raw strings and are never parsed here.
 */
package com.raldarel.kds.module.login.bean;

import com.google.gson.annotations.SerializedName;
import com.raldarel.kds.base.BaseBean;

public class ShopBean extends BaseBean {

    private String accountState;
    private String companyType;
    /**
     * Gson fills orgId from a JSON key named either orgId or id and writes it back as orgId when
     * serialising; if one object holds both keys, the value read last wins.
     */
    @SerializedName(value = "orgId", alternate = {"id"})
    private String orgId;
    private String orgName;
    private String orgType;
    private String orgLogo;
    /**
     * Kept as a bare id string and not resolved to another ShopBean here.
     */
    private String parentId;
    private String schemeId;
    private String schemePeriodType;
    /**
     * These times stay as strings; nothing in this class parses or compares them.
     */
    private String schemeStartTime;
    private String schemeValidTime;
    private String schemeVersion;
    private String shopState;
    /**
     * Both ints default to 0 when absent from the input, which looks the same as an explicit 0.
     */
    private int sortNum;
    private int treeLevel;
    /**
     * Defaults to false and changes only through setSelected or a matching selected key during
     * Gson parsing.
     */
    private boolean selected;

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets only this instance's flag and does not clear it on other ShopBean objects, so keeping a
     * single selection is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSchemePeriodType() {
        return schemePeriodType;
    }

    public void setSchemePeriodType(String schemePeriodType) {
        this.schemePeriodType = schemePeriodType;
    }

    public String getSchemeStartTime() {
        return schemeStartTime;
    }

    public void setSchemeStartTime(String schemeStartTime) {
        this.schemeStartTime = schemeStartTime;
    }

    public String getSchemeValidTime() {
        return schemeValidTime;
    }

    public void setSchemeValidTime(String schemeValidTime) {
        this.schemeValidTime = schemeValidTime;
    }

    public String getAccountState() {
        return accountState;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    public String getSchemeVersion() {
        return schemeVersion;
    }

    public void setSchemeVersion(String schemeVersion) {
        this.schemeVersion = schemeVersion;
    }

    public String getShopState() {
        return shopState;
    }

    public void setShopState(String shopState) {
        this.shopState = shopState;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getTreeLevel() {
        return treeLevel;
    }

    public void setTreeLevel(int treeLevel) {
        this.treeLevel = treeLevel;
    }
}
