/*
 * Builds list pages from JSON with Gson and checks PageUtil.isLastPage. A page is last once
 * currentPage is at least totalPages, so page 1 of 0 also counts as last and loading more stops on
 * an empty result.
 */
package com.raldarel.kds.utils.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.raldarel.kds.base.BaseListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paging rule the load-more lists stop on. */
@RunWith(RobolectricTestRunner.class)
public class PageUtilTest {

    private static BaseListBean<?> page(int currentPage, int totalPages) {
        return new Gson().fromJson("{\"datas\":[],\"currentPage\":" + currentPage
                + ",\"totalPages\":" + totalPages + "}", BaseListBean.class);
    }

    @Test
    public void lastPageWhenCurrentReachesOrPassesTotal() {
        assertFalse(PageUtil.isLastPage(page(1, 3)));
        assertTrue(PageUtil.isLastPage(page(3, 3)));
        // Zero total pages: page 1 is already past the end.
        assertTrue(PageUtil.isLastPage(page(1, 0)));
    }
}
