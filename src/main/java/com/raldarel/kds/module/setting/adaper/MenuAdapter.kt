/*
 * Binds each menu entry's title, background and icon, switching between a selected look and a
 * plain look by its isSelect flag. A selected item gets the selected background, light text and
 * its resIdSelect icon, and any other item gets the plain background, grey text and its resId
 * icon.
 */
package com.raldarel.kds.module.setting.adaper

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.databinding.ItemMenuBinding
import com.raldarel.kds.module.setting.bean.MenuBean

class MenuAdapter(

) : BaseQuickAdapter<MenuBean, BaseDataBindingHolder<ItemMenuBinding>>(R.layout.item_menu) {

    override fun convert(holder: BaseDataBindingHolder<ItemMenuBinding>, item: MenuBean) {
        holder.dataBinding?.tvTitle!!.text = item.title
        // Each branch sets all three properties, so a recycled row keeps nothing from the item it
        // showed before.
        if (item.isSelect) {
            holder.dataBinding?.llyRoot!!.setBackgroundResource(R.color.color_FE5900)
            holder.dataBinding?.tvTitle!!.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            holder.dataBinding?.ivLogo!!.setImageResource(item.resIdSelect)
        } else {
            holder.dataBinding?.llyRoot!!.setBackgroundResource(R.color.color_333333)
            holder.dataBinding?.tvTitle!!.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            holder.dataBinding?.ivLogo!!.setImageResource(item.resId)
        }
    }
}
