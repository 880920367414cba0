/*
 * Maps each StallBean's item type to a layout: TYPE1 to item_stall and SPACE to
 * view_result_space_space. BaseMultiItemQuickAdapter inflates the matching row, and convert binds
 * no data, so rows appear as inflated.
 */
package com.raldarel.kds.module.setting.adaper

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldarel.kds.R
import com.raldarel.kds.module.setting.bean.StallBean
import com.raldarel.kds.module.setting.bean.StallMaterialBean

/**
 * The cast lets a list of any StallBean subtype reach a base class that takes
 * MutableList<StallBean>.
 */
class MultipleItemQuickAdapter(data: MutableList<out StallBean>?) : BaseMultiItemQuickAdapter<StallBean, BaseViewHolder>(data as MutableList<StallBean>?) {
    init {
        addItemType(StallMaterialBean.TYPE1, R.layout.item_stall)
        addItemType(StallMaterialBean.SPACE, R.layout.view_result_space_space)
    }

    override fun convert(helper: BaseViewHolder, item: StallBean) {
        when (helper.getItemViewType()){
            StallMaterialBean.TYPE1 -> {
            }
        }
    }
}
