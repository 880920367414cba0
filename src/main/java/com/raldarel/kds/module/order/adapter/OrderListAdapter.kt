/*
 * Binds one line per goods entry inside an order card, showing the quantity, the name, the spec
 * with an optional remark, and a badge for combo goods.
 */
package com.raldarel.kds.module.order.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.databinding.ItemListOrderBinding
import com.raldarel.kds.module.order.bean.SubOrderListBean

class OrderListAdapter :
    BaseQuickAdapter<SubOrderListBean.OrderGoodsListBean, BaseDataBindingHolder<ItemListOrderBinding>>(
        R.layout.item_list_order
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemListOrderBinding>,
        item: SubOrderListBean.OrderGoodsListBean
    ) {
        holder.dataBinding?.tvGoodsNum?.text = "${item.buyNum}"
        holder.dataBinding?.tvGoodsName?.text = item.goodsName
        // The remark is appended after a slash only when present: spec Large with remark No ice
        // reads Large/No ice, and with no remark it reads just Large.
        val remarkStr: String = if (TextUtils.isEmpty(item.remarkStr)) {
            ""
        } else {
            "/${item.remarkStr}"
        }
        holder.dataBinding?.tvGoodsSpec?.text = "${item.spec}$remarkStr"
        // Only the exact string combo shows the type badge; any other value hides it.
        if (item.goodsType == "combo") {
            holder.dataBinding?.tvGoodsType?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.tvGoodsType?.visibility = View.GONE
        }
    }

}
