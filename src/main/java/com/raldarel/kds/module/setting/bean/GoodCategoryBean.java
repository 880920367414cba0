/*
 * The category id and name are read-only. select is the one mutable field: it starts false, and
 * only setSelect changes it within this class.
 */
package com.raldarel.kds.module.setting.bean;

import com.raldarel.kds.base.BaseBean;

/**
 * 商品分类；select 是页面上的勾选状态。
 */
public class GoodCategoryBean extends BaseBean {
    private String id;
    private String storeCateName;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getStoreCateName() {
        return storeCateName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
