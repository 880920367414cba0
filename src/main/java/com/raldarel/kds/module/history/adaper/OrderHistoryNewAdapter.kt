/*
 * Shows history orders one day per row. convert writes the day's date and order count, then fills
 * a nested four-column grid with that day's cookOrderList through a new OrderNewMultiFoodAdapter.
 * Taps on a row's header go to this adapter's item child click listener. Child clicks inside the
 * nested grid go to an OrderHistoryNewAdapterItemChildClickListener built from this adapter.
 * repeatClickListener is lateinit, so reading it before setOnRepeatClickListener throws. orderType
 * is read each time a row is bound.
 */
package com.raldarel.kds.module.history.adaper

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.databinding.ItemOrderHistoryBinding
import com.raldarel.kds.module.history.bean.OrderHistoryNewBean
import com.raldarel.kds.module.order.adapter.OrderNewMultiFoodAdapter
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.widget.recyclerview.SpaceItemDecoration
import dzq.baseutils.SizeUtils

/**
 * 历史订单按天分组：每行是一天（日期、订单数），下面四列显示当天的订单卡片。
 * 点击标题行走 item child click；卡片上的点击经 OrderHistoryNewAdapterItemChildClickListener 交给 repeatClickListener。
 */
class OrderHistoryNewAdapter :
    BaseQuickAdapter<OrderHistoryNewBean, BaseDataBindingHolder<ItemOrderHistoryBinding>>(R.layout.item_order_history),
    LoadMoreModule {

    /**
     * 卡片和详情弹窗使用的订单类型，2 为历史订单
     */
    var orderType = Constant.ORDER_TYPE_HISTORY
    lateinit var repeatClickListener: MyCommonDialog.OnButtonClickListener

    fun setOnRepeatClickListener(listener: MyCommonDialog.OnButtonClickListener) {
        this.repeatClickListener = listener
    }

    init {
        // Registered once in init, so every row's ll_history_title reports through the item child
        // click listener.
        addChildClickViewIds(R.id.ll_history_title)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderHistoryBinding>, item: OrderHistoryNewBean) {
        // A row whose holder has no data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.tvTitle.text = item.tradeDate
        // For example, orderCount 5 shows as 共计5个订单.
        binding.tvOrder.text = "共计${item.orderCount}个订单"
        // Recycled holders keep their layout manager and decoration, so this guard stops the
        // spacing decoration from stacking on every rebind.
        if (binding.rvOrder.layoutManager == null) {
            binding.rvOrder.layoutManager = GridLayoutManager(context, 4)
            binding.rvOrder.addItemDecoration(SpaceItemDecoration(4, SizeUtils.dp2px(8f), true, false))
        }
        // A new nested adapter is made on each bind, so a recycled row shows only this day's
        // orders. showRepeat is true only when the day offset between now and tradeDate is 0:
        // today's tradeDate gives 0 and yesterday's gives 1. An unparsable tradeDate becomes 0 ms,
        // so its offset is counted from the epoch day and is not 0.
        val orderAdapter = OrderNewMultiFoodAdapter(context as Activity, orderType)
        //当天可以重做
        orderAdapter.showRepeat = DateUtils.getOffectDay(
            System.currentTimeMillis(),
            DateUtils.stringToLong(DateUtils.mSDF_yy_MM_dd, item.tradeDate)
        ) == 0
        // The listener gets this adapter, which lets card clicks reach repeatClickListener.
        orderAdapter.setOnItemChildClickListener(OrderHistoryNewAdapterItemChildClickListener(this))
        binding.rvOrder.adapter = orderAdapter
        // The day's order list becomes the nested adapter's data.
        orderAdapter.setNewInstance(item.cookOrderList)
    }
}
