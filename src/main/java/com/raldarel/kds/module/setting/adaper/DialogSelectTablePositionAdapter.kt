/*
 * Binds each desk entry to a row showing its name and a round icon picked by its selection flag.
 * BaseQuickAdapter holds the list, recycles rows and calls convert whenever a row needs the item
 * at its position.
 */
package com.raldarel.kds.module.setting.adaper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.databinding.ItemDialogSelectTablePositionBinding
import com.raldarel.kds.module.setting.bean.DeskRespListBean

class DialogSelectTablePositionAdapter  : BaseQuickAdapter<DeskRespListBean, BaseDataBindingHolder<ItemDialogSelectTablePositionBinding>>(R.layout.item_dialog_select_table_position) {

    override fun convert(holder: BaseDataBindingHolder<ItemDialogSelectTablePositionBinding>, item: DeskRespListBean) {
        // Both branches set the icon, so a recycled row never keeps the previous desk's image.
        if (item.isSelect)
            holder.dataBinding!!.imgSelect.setImageResource(R.drawable.ic_selected_round)
        else
            holder.dataBinding!!.imgSelect.setImageResource(R.drawable.ic_selected_no_round)
        holder.dataBinding!!.itemTitle.text = item.deskName
    }
}
