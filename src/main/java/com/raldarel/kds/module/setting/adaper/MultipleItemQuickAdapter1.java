/*
 * Recycler adapter over StallBean items. It maps two item type codes, taken from the
 * StallMaterialBean constants, to row layouts, and the library picks a layout for each item from
 * the type that item reports.
 */
package com.raldarel.kds.module.setting.adaper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldarel.kds.R;
import com.raldarel.kds.module.setting.bean.StallBean;
import com.raldarel.kds.module.setting.bean.StallMaterialBean;

import java.util.List;

public class MultipleItemQuickAdapter1 extends BaseMultiItemQuickAdapter<StallBean, BaseViewHolder> {


    public MultipleItemQuickAdapter1(List<StallBean> data) {
        super(data);
        // Each registration pairs a type code with the layout inflated for items that report that
        // code.
        addItemType(StallMaterialBean.TYPE1, R.layout.item_stall);
        addItemType(StallMaterialBean.SPACE, R.layout.view_result_space_space);


    }


    @Override
    protected void convert(BaseViewHolder helper, StallBean item) {
        helper.getItemViewType();



    }
}
