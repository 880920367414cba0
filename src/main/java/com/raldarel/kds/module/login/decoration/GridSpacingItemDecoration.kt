package com.raldarel.kds.module.login.decoration

import com.raldarel.kds.widget.recyclerview.SpaceItemDecoration

/**
 * 店铺/门店网格的间距：行列之间都留 spacing，includeEdge 为 true 时外边缘也留。
 */
class GridSpacingItemDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean) :
    SpaceItemDecoration(spanCount, spacing, true, includeEdge)
