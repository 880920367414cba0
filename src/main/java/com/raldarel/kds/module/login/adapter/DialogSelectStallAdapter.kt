/*
 * Binds StallBean entries into the stall-selection dialog row, setting only the title text to
 * stallName. The ?. chains leave the row untouched if the binding or its title view is absent.
 */
package com.raldarel.kds.module.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.databinding.ItemDialogSelectStallBinding
import com.raldarel.kds.module.setting.bean.StallBean

class DialogSelectStallAdapter :
    BaseQuickAdapter<StallBean, BaseDataBindingHolder<ItemDialogSelectStallBinding>>(R.layout.item_dialog_select_stall) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogSelectStallBinding>,
        item: StallBean
    ) {
        holder.dataBinding?.let {
            it.itemTitle?.let {
                it.text = item.stallName
            }
        }
    }
}
