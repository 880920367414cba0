/*
 * Mutable holder for one version record: client type, app and line ids, name, download location, a
 * force-update flag, two note texts, a version name, an integer sequence number and a list of
 * nested entries. It has no logic; each field is read and written only through its own getter and
 * setter, and nothing checks or converts values. Fields left unset stay null, false or 0.
 */
package com.raldarel.kds.module.order.bean;

import com.raldarel.kds.base.BaseBean;

import java.util.List;

public class ApkUpdatStatusBean extends BaseBean {

    private String appClientType;
    private String appId;
    private String appLineId;
    private String appName;
    private String downloadUrl;
    /**
     * Defaults to false when never set.
     */
    private boolean hadForceUpdate;
    private String id;
    private String versionContent;
    private String versionContentUs;
    private String versionName;
    /**
     * Kept as an int, while the nested entries keep hisVersionSeqNo as a String, so comparing the
     * two needs a parse first; for example, "12" must become 12 before it can be checked against a
     * versionSeqNo of 12.
     */
    private int versionSeqNo;
    /**
     * Null until set; no empty list is created here, so callers must check for null before
     * iterating.
     */
    private List<AppVersionBlackListReqListBean> appVersionBlackListReqList;


    public String getAppClientType() {
        return appClientType;
    }

    public void setAppClientType(String appClientType) {
        this.appClientType = appClientType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppLineId() {
        return appLineId;
    }

    public void setAppLineId(String appLineId) {
        this.appLineId = appLineId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isHadForceUpdate() {
        return hadForceUpdate;
    }

    public void setHadForceUpdate(boolean hadForceUpdate) {
        this.hadForceUpdate = hadForceUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public String getVersionContentUs() {
        return versionContentUs;
    }

    public void setVersionContentUs(String versionContentUs) {
        this.versionContentUs = versionContentUs;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionSeqNo() {
        return versionSeqNo;
    }

    public void setVersionSeqNo(int versionSeqNo) {
        this.versionSeqNo = versionSeqNo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<AppVersionBlackListReqListBean> getAppVersionBlackListReqList() {
        return appVersionBlackListReqList;
    }

    public void setAppVersionBlackListReqList(List<AppVersionBlackListReqListBean> appVersionBlackListReqList) {
        this.appVersionBlackListReqList = appVersionBlackListReqList;
    }

    /**
     * Nested entry type that refers to another version by id, name and sequence number; being
     * static, its instances exist without an enclosing ApkUpdatStatusBean.
     */
    public static class AppVersionBlackListReqListBean {

        private String appVersionId;
        /**
         * Free text; no set of allowed values is declared here.
         */
        private String blackListType;
        private String hisAppVersionId;
        private String hisVersionName;
        /**
         * Stored as text, unlike the outer versionSeqNo.
         */
        private String hisVersionSeqNo;
        private String id;

        public String getAppVersionId() {
            return appVersionId;
        }

        public void setAppVersionId(String appVersionId) {
            this.appVersionId = appVersionId;
        }

        public String getBlackListType() {
            return blackListType;
        }

        public void setBlackListType(String blackListType) {
            this.blackListType = blackListType;
        }

        public String getHisAppVersionId() {
            return hisAppVersionId;
        }

        public void setHisAppVersionId(String hisAppVersionId) {
            this.hisAppVersionId = hisAppVersionId;
        }

        public String getHisVersionName() {
            return hisVersionName;
        }

        public void setHisVersionName(String hisVersionName) {
            this.hisVersionName = hisVersionName;
        }

        public String getHisVersionSeqNo() {
            return hisVersionSeqNo;
        }

        public void setHisVersionSeqNo(String hisVersionSeqNo) {
            this.hisVersionSeqNo = hisVersionSeqNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
