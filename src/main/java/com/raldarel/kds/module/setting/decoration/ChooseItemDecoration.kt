/*
 * Adds spacing around the items of a four-column grid. Every item gets a 16dp bottom gap and a
 * left gap: 20dp for the first column and 16dp for the others. The fourth column also gets a 20dp
 * right gap, and only positions 0 to 3 get a 20dp top gap.
 */
package com.raldarel.kds.module.setting.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raldarel.kds.base.BaseApplication

import dzq.baselib.utils.DensityUtil

/**
 *@description: 设置中心 - 每行四列的item间距
 */
class ChooseItemDecoration : RecyclerView.ItemDecoration() {

    //除了第一列，每列item左侧间距，以及每个item底部间距
    private val mSpaceLR = DensityUtil.dip2px(BaseApplication.getInstance(),16f)

    //第一行item与顶部间距，以及第一列左侧、最后一列右侧间距
    private val mSpaceT = DensityUtil.dip2px(BaseApplication.getInstance(),20f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The column is the position modulo 4, so position 6 gives 2, a middle column. A view with
        // no adapter position reports -1, and -1 % 4 is -1 in Kotlin, so no branch matches and its
        // offsets stay as passed in.
        when (itemPosition % 4) {
            0 -> {
                outRect.left = mSpaceT
                outRect.bottom = mSpaceLR
                // Position 0 is the only first-row item in column 0. Later rows get no top offset,
                // so the gap between rows comes only from bottom offsets.
                if (itemPosition == 0) {
                    outRect.top = mSpaceT
                }
            }
            1 -> {
                outRect.left = mSpaceLR
                outRect.bottom = mSpaceLR
                if (itemPosition == 1) {
                    outRect.top = mSpaceT
                }
            }
            2 -> {
                outRect.left = mSpaceLR
                outRect.bottom = mSpaceLR
                if (itemPosition == 2) {
                    outRect.top = mSpaceT
                }
            }
            3 -> {
                outRect.left = mSpaceLR
                outRect.bottom = mSpaceLR
                // Only the last column gets a right offset, mirroring the first column's 20dp left
                // offset so both outer edges match.
                outRect.right = mSpaceT
                if (itemPosition == 3) {
                    outRect.top = mSpaceT
                }
            }
        }
    }

}
