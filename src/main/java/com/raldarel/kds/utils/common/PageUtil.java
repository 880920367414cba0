/*
 * Paging helpers for load-more lists: build the page request parameters and tell the first and
 * last pages apart.
 */
package com.raldarel.kds.utils.common;

import com.raldarel.kds.base.BaseListBean;
import com.raldarel.kds.constant.Constant;

import java.util.TreeMap;

/**
 * 加载更多模块的公用方法
 *
 */

public class PageUtil {


    /**
     * 判断是否是最后一页
     */
    public static boolean isLastPage(BaseListBean listBean) {

        int currentPage = listBean.getCurrentPage();

        int totalPages = listBean.getTotalPages();

        // Reaching or passing the total counts as the last page, e.g. page 3 of 3, or any page
        // when totalPages is 0.
        if (totalPages - currentPage <= 0) {
            return true;
        }

        return false;
    }


    public static TreeMap getPageCommon(int pageNo) {
        // TreeMap keeps the parameter keys sorted by name.
        TreeMap params = new TreeMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", Constant.PAGE_SIZE);
        return params;
    }


    public static TreeMap getPageSizeMax(int pageNo) {
        TreeMap params = new TreeMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", Constant.PAGE_SIZE);
        return params;
    }

    public static boolean isFirst(int pageNo) {
        // Page numbering starts at 1.
        if (pageNo == 1) {
            return true;
        }

        return false;
    }


}
