/*
 * Adds nothing to SpaceItemDecoration; the constructor passes every argument through unchanged, so
 * the offsets are identical.
 */
package com.raldarel.kds.widget.recyclerview;

/**
 * 订单卡片网格用的间距，参数同 SpaceItemDecoration：第二个参数为左右之间距，第三个参数决定上下是否也留间距。
 */
public class SpaceItemHorizontalDecoration extends SpaceItemDecoration {

    public SpaceItemHorizontalDecoration(int spanCount, int space, boolean includeVertical, boolean includeEdge) {
        super(spanCount, space, includeVertical, includeEdge);
    }
}
