/*
 * A menu entry built from two drawable resource ids and a title, all fixed after construction.
 * select starts false and is the only field that changes, through setSelect. A view can choose
 * getResIdSelect or getResId according to isSelect.
 */
package com.raldarel.kds.module.setting.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 设置中心左侧菜单项：普通图标、选中图标和标题。
 */
public class MenuBean extends BaseBean {
    private int resId;
    private int resIdSelect;
    private String title;
    private boolean select;

    /**
     * select is not a parameter, so every new entry starts unselected.
     */
    public MenuBean(int resId, int resIdSelect, String title) {
        this.resId = resId;
        this.resIdSelect = resIdSelect;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public int getResIdSelect() {
        return resIdSelect;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
