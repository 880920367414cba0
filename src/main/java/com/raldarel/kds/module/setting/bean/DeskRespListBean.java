/*
 * Holds a desk's id and name read-only. select is mutable, starts false, and is the only field
 * setSelect changes.
 */
package com.raldarel.kds.module.setting.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 桌位；select 是选择桌位弹窗里的勾选状态。
 */
public class DeskRespListBean extends BaseBean {
    private String id;
    private String deskName;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getDeskName() {
        return deskName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
