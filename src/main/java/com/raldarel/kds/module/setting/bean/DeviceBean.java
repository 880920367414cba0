/*
 * Holds a device's settings record: voice toggles and counts for new, added and refunded orders,
 * naming and type, browse mode, push channel, owning stall and store, and a warning threshold with
 * its on/off switch. Members are plain getters and setters. The three Boolean voice toggles are
 * nullable and read back as true while unset, while the numeric fields default to 0 and the
 * threshold switch defaults to false.
 */
package com.raldarel.kds.module.setting.bean;

import com.raldarel.kds.base.BaseBean;

public class DeviceBean extends BaseBean {
    /**
     * Boxed so that an absent value can be told apart from an explicit false; the matching is*
     * getter turns absence into true.
     */
    private Boolean addMenuVoiceEnable;
    /**
     * The counts are primitives, so they read 0 when never assigned.
     */
    private int addMenuVoiceNum;
    private String browseMode;
    private String deviceName;
    private String deviceTokenNo;
    private String deviceType;
    private String id;
    private Boolean newOrderVoiceEnable;
    private int newOrderVoiceNum;
    private String pushChannel;
    private Boolean refundMenuVoiceEnable;
    private int refundMenuVoiceNum;
    private String stallId;
    private String storeOrgId;
    //the highest warning value
    private int warningThreshold;
    //if enable threshold
    private boolean warningThresholdEnable;

    /**
     * Null means enabled, so a record that never set this flag reports true, while an explicit
     * false is returned unchanged.
     */
    public Boolean isAddMenuVoiceEnable() {
        return  addMenuVoiceEnable == null ? true : addMenuVoiceEnable;
    }

    public void setAddMenuVoiceEnable(Boolean addMenuVoiceEnable) {
        this.addMenuVoiceEnable = addMenuVoiceEnable;
    }

    public int getAddMenuVoiceNum() {
        return addMenuVoiceNum;
    }

    public void setAddMenuVoiceNum(int addMenuVoiceNum) {
        this.addMenuVoiceNum = addMenuVoiceNum;
    }

    public String getBrowseMode() {
        return browseMode;
    }

    public void setBrowseMode(String browseMode) {
        this.browseMode = browseMode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceTokenNo() {
        return deviceTokenNo;
    }

    public void setDeviceTokenNo(String deviceTokenNo) {
        this.deviceTokenNo = deviceTokenNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Applies the same null-as-true default as the add-menu flag.
     */
    public Boolean isNewOrderVoiceEnable() {
        return newOrderVoiceEnable == null ? true : newOrderVoiceEnable;
    }

    public void setNewOrderVoiceEnable(Boolean newOrderVoiceEnable) {
        this.newOrderVoiceEnable = newOrderVoiceEnable;
    }

    public int getNewOrderVoiceNum() {
        return newOrderVoiceNum;
    }

    public void setNewOrderVoiceNum(int newOrderVoiceNum) {
        this.newOrderVoiceNum = newOrderVoiceNum;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(String pushChannel) {
        this.pushChannel = pushChannel;
    }

    /**
     * Applies the same null-as-true default as the other two voice toggles.
     */
    public Boolean isRefundMenuVoiceEnable() {
        return refundMenuVoiceEnable == null ? true : refundMenuVoiceEnable;

    }

    public void setRefundMenuVoiceEnable(Boolean refundMenuVoiceEnable) {
        this.refundMenuVoiceEnable = refundMenuVoiceEnable;
    }

    public int getRefundMenuVoiceNum() {
        return refundMenuVoiceNum;
    }

    public void setRefundMenuVoiceNum(int refundMenuVoiceNum) {
        this.refundMenuVoiceNum = refundMenuVoiceNum;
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

    /**
     * Boxes the primitive field, so the result is never null and is 0 until set.
     */
    public Integer getWarningThreshold() {
        return warningThreshold;
    }

    /**
     * The value is auto-unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setWarningThreshold(Integer warningThreshold) {
        this.warningThreshold = warningThreshold;
    }

    public boolean isWarningThresholdEnable() {
        return warningThresholdEnable;
    }

    public void setWarningThresholdEnable(boolean warningThresholdEnable) {
        this.warningThresholdEnable = warningThresholdEnable;
    }


}
