/*
 * Keeps LinearLayoutManager's layout but returns false from canScrollVertically, so the
 * RecyclerView using it does not scroll vertically itself.
 */
package com.raldarel.kds.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 重写LinearLayoutManager，竖直方向不可滑动
 */
public class NestedLinearLayoutManager extends LinearLayoutManager {

    public NestedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override public boolean canScrollVertically() {
        return false;
    }
}
