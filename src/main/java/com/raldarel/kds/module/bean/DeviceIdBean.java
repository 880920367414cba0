/*
 * id has no setter in this class, so callers only read it through getId.
 */
package com.raldarel.kds.module.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 登记设备后服务端返回的设备 id。
 */
public class DeviceIdBean extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }
}
