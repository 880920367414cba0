/*
 * Binds each ShopBean into the item_list_choose_store row, showing its orgName as the row title.
 * LoadMoreModule adds the base adapter's load-more support, so further pages of shops can be
 * appended to the list.
 */
package com.raldarel.kds.module.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.databinding.ItemListChooseStoreBinding
import com.raldarel.kds.module.login.bean.ShopBean

class ChooseStoreAdapter :
    BaseQuickAdapter<ShopBean, BaseDataBindingHolder<ItemListChooseStoreBinding>>(R.layout.item_list_choose_store),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemListChooseStoreBinding>,
        item: ShopBean
    ) {
        // The !! throws if the binding or its title view is null; unlike the other adapters, this
        // row is never skipped silently.
        holder.dataBinding?.itemTitle!!.text = item.orgName
    }

}
