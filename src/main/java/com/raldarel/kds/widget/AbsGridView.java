/*
 * Grid that measures itself at the full height of all its rows.
 */
package com.raldarel.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 显示全部行、自身不滚动的GridView，用于卡片和可滚动页面内部
 */
public class AbsGridView extends GridView {

    public AbsGridView(Context context) {
        super(context);
    }

    public AbsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The limit is shifted right by two because a measure spec keeps its mode in the top two
        // bits; AT_MOST with this large limit lets GridView lay out every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
