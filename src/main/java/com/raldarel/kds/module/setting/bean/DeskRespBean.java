/*
 * A read-only area entry. getDeskRespList returns the stored list itself, which is null if it was
 * never filled.
 */
package com.raldarel.kds.module.setting.bean;

import com.raldarel.kds.base.BaseBean;

import java.util.List;

/**
 * 一个桌位区域和它的桌位。
 */
public class DeskRespBean extends BaseBean {
    private String layoutName;
    private List<DeskRespListBean> deskRespList;

    public String getLayoutName() {
        return layoutName;
    }

    public List<DeskRespListBean> getDeskRespList() {
        return deskRespList;
    }
}
