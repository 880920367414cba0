/*
 * Holds one page of a list response with its page counters. The fields have getters only.
 */
package com.raldarel.kds.base;

import java.util.List;

/**
 * 分页列表数据 {datas, currentPage, totalPages}
 */
public class BaseListBean<E> extends BaseBean {

    private List<E> datas;
    private int currentPage;
    private int totalPages;

    public List<E> getDatas() {
        return datas;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isEmpty() {
        // The null check comes first, so a response without a list reads as empty instead of
        // throwing.
        return datas == null || datas.isEmpty();
    }
}
