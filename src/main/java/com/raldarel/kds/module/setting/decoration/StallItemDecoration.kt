/*
 * Adds vertical spacing to stall rows. Every row gets 16dp below it. Only the row at adapter
 * position 0 also gets 16dp above, so the gap between rows is not doubled.
 */
package com.raldarel.kds.module.setting.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raldarel.kds.base.BaseApplication

import dzq.baselib.utils.DensityUtil

/**
 *@description: 设置中心 - 档口列表的上下间距
 */
class StallItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Converted to pixels once, with the application instance.
     */
    private val mSpace = DensityUtil.dip2px(BaseApplication.getInstance(), 16f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) from a removed view never matches 0.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace
        }
        outRect.bottom = mSpace
    }
}
