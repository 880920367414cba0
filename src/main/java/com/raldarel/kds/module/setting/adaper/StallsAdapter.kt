/*
 * Shows stalls in a multi-type list. TYPE1 items use item_stall and show the stall name, while
 * SPACE items use view_result_space_space with nothing bound. The selected stall gets an outlined
 * background and a fixed state label, and every other stall gets the plain background and an empty
 * label.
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
class StallsAdapter(data: MutableList<out StallBean>?) : BaseMultiItemQuickAdapter<StallBean, BaseViewHolder>(data as MutableList<StallBean>?) {
    init {
        addItemType(StallMaterialBean.TYPE1, R.layout.item_stall)
        addItemType(StallMaterialBean.SPACE, R.layout.view_result_space_space)
    }

    override fun convert(helper: BaseViewHolder, item: StallBean) {
        when (helper.getItemViewType()){
            StallMaterialBean.TYPE1 -> {
                // This id comes from com.foodimperio.kds.R, while the others use com.raldarel.kds.R.
                helper.setText(com.foodimperio.kds.R.id.item_title, item.stallName)
                // Both branches set the background and the label, so a recycled row drops the
                // previous stall's highlight and text.
                if (item.isSelect) {
                    helper.setBackgroundResource(R.id.lly_root,R.drawable.selector_corner_12_color_ffffff_stroke_fe5900)
                    helper.setText(R.id.item_state, "当前档口")
                }else {
                    helper.setBackgroundResource(R.id.lly_root,R.drawable.selector_corner_12_color_ffffff)
                    helper.setText(R.id.item_state, "")
                }

            }
        }
    }
}
