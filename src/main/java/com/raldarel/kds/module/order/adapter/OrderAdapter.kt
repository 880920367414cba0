/*
 * Binds one order card per SubOrderListBean in a list that supports load-more paging through
 * LoadMoreModule. Each card holds a nested list of the order's goods, the pick code, the pick and
 * dining type, a coloured code badge, a time line and one of three control rows. The orderType
 * fixed at construction chooses the colour, the time text and the control row, measured against
 * the pay time for orders still waiting. The constructors register the more button and the four
 * call buttons, so their clicks reach the adapter's child-click listener.
 */
package com.raldarel.kds.module.order.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.databinding.ItemOrderBinding
import com.raldarel.kds.module.order.bean.SubOrderListBean
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.widget.recyclerview.NestedLinearLayoutManager

import kotlin.properties.Delegates

class OrderAdapter : BaseQuickAdapter<SubOrderListBean, BaseDataBindingHolder<ItemOrderBinding>>,
    LoadMoreModule {

    /**
     * Delegates.notNull throws IllegalStateException when read before assignment; convert reads
     * orderType, so cards can be bound only after a constructor that takes an orderType has run.
     */
    private var orderType by Delegates.notNull<Int>()
    /**
     * Read only in the last branch of convert, where it decides whether the repeat control row
     * appears; the one-argument constructor sets it to false.
     */
    var showRepeat by Delegates.notNull<Boolean>()

    constructor() : super(R.layout.item_order)

    constructor(orderType: Int) : this() {
        this.orderType = orderType
        showRepeat = false
        addChildClickViewIds(
            R.id.tv_more,
            R.id.tv_call_pick,
            R.id.tv_call_rebuild,
            R.id.tv_call_finish,
            R.id.tv_call_repeat
        )
    }

    constructor(orderType: Int, showRepeat: Boolean) : this() {
        this.orderType = orderType
        this.showRepeat = showRepeat
        addChildClickViewIds(
            R.id.tv_more,
            R.id.tv_call_pick,
            R.id.tv_call_rebuild,
            R.id.tv_call_finish,
            R.id.tv_call_repeat
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderBinding>, item: SubOrderListBean) {
        val rvOrder = holder.dataBinding?.rvFood
        // A new layout manager and inner adapter are made on every bind, so the nested goods list
        // always belongs to the current item, even on a recycled card.
        rvOrder?.layoutManager = NestedLinearLayoutManager(context)
        val orderListAdapter = OrderListAdapter()
        rvOrder?.adapter = orderListAdapter
        val tvMore = holder.dataBinding?.tvMore
        // The more button appears only above five goods: six items show it, while five items or a
        // null list hide it.
        if (item.orderGoodsList != null && item.orderGoodsList.size > 5) {
            tvMore?.visibility = View.VISIBLE
        } else {
            tvMore?.visibility = View.GONE
        }
        orderListAdapter.setNewInstance(item.orderGoodsList)

        holder.dataBinding?.tvOrderNum?.text = item.pickCode
        holder.dataBinding?.tvPickType?.text = item.pickTimeTypeStr + "\n" + item.eatPlaceTypeStr
        val payTimeL = DateUtils.stringToLong(DateUtils.mSDF_yMd_Hms, item.payTime)
        // Milliseconds elapsed since payment, used both for the waiting-minutes text and for the
        // pick-up colour threshold.
        val waitTimeDelta = System.currentTimeMillis() - payTimeL

        // Every branch sets the badge colour, all three control rows and the time text, so a
        // recycled card never keeps values from the order it showed before.
        when (orderType) {
            Constant.ORDER_TYPE_WAIT_MAKE -> {
                holder.dataBinding?.tvOrderNum?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow
                    )
                )
                holder.dataBinding?.llOrderWaitCtl?.visibility = View.VISIBLE
                holder.dataBinding?.llOrderPickCtl?.visibility = View.GONE
                holder.dataBinding?.llOrderRepeatCtl?.visibility = View.GONE
                // Under one minute shows the just-now text; otherwise it shows whole minutes by
                // integer division, so 150000 ms gives 2.
                if (waitTimeDelta < 60 * 1000) {
                    holder.dataBinding?.tvTime?.text =
                        context.getString(R.string.order_just)
                } else {
                    holder.dataBinding?.tvTime?.text =
                        context.getString(R.string.order_wait_minute, waitTimeDelta / (60 * 1000))
                }
            }
            Constant.ORDER_TYPE_WAIT_PICK -> {
                // The badge stays green until ten minutes after payment and turns red from 600000
                // ms on; nine minutes, for example, is green.
                if (waitTimeDelta < 10 * 60 * 1000) {
                    holder.dataBinding?.tvOrderNum?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )
                } else {
                    holder.dataBinding?.tvOrderNum?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                }
                holder.dataBinding?.llOrderWaitCtl?.visibility = View.GONE
                holder.dataBinding?.llOrderPickCtl?.visibility = View.VISIBLE
                holder.dataBinding?.llOrderRepeatCtl?.visibility = View.GONE
                val makeTime = DateUtils.getData(DateUtils.mSDF_Hm, item.makeTime)
                holder.dataBinding?.tvTime?.text =
                    context.getString(R.string.order_make_time) + "\n" + makeTime
            }
            else -> {
                // Covers every other orderType: a grey hint badge, wait and pick rows hidden, and
                // the finish time shown in hour-minute form.
                holder.dataBinding?.tvOrderNum?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hint
                    )
                )
                holder.dataBinding?.llOrderWaitCtl?.visibility = View.GONE
                holder.dataBinding?.llOrderPickCtl?.visibility = View.GONE
                if (showRepeat) {
                    holder.dataBinding?.llOrderRepeatCtl?.visibility = View.VISIBLE
                } else {
                    holder.dataBinding?.llOrderRepeatCtl?.visibility = View.GONE
                }
                val finishTime = DateUtils.getData(
                    DateUtils.mSDF_Hm,
                    item.finishTime
                )
                holder.dataBinding?.tvTime?.text =
                    context.getString(R.string.order_finish_time) + "\n" + finishTime
            }
        }
    }
}
