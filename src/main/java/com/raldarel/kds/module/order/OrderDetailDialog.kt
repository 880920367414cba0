/*
 * Builds and shows a MyCommonDialog with the details of one SubOrderListBean. When the dialog's
 * view is created, convertView lists the order's goods through OrderListAdapter and fills in the
 * pick code and pick type. The orderType decides which control row is visible and what the time
 * line says. Every action button first dismisses the dialog and then hands the clicked view to the
 * caller's OnButtonClickListener. The shorter overload passes showRepeat as false.
 */
package com.raldarel.kds.module.order

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldarel.kds.R
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.module.order.adapter.OrderListAdapter
import com.raldarel.kds.module.order.bean.SubOrderListBean
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.utils.dialog.MyCommonDialog
import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewConvertListener
import dzq.baseui.commondialog.ViewHolder

object OrderDetailDialog {
    /**
     * Delegates with showRepeat false, so the repeat controls stay hidden in the finished-order
     * case.
     */
    fun showDetail(
        context: Context, item: SubOrderListBean, fragmentManager: FragmentManager?,
        orderType: Int, clickListener: OnButtonClickListener
    ) {
        showDetail(context, item, fragmentManager, orderType, false, clickListener)
    }

    fun showDetail(
        context: Context, item: SubOrderListBean, fragmentManager: FragmentManager?,
        orderType: Int, showRepeat: Boolean, clickListener: OnButtonClickListener
    ) {
        MyCommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_order_list)
            .setConvertListener(object : ViewConvertListener {
                // The layout's views are only reachable once this callback runs; the !! means a
                // null viewHolder throws here.
                override fun convertView(viewHolder: ViewHolder?, baseDialog: BaseDialog?) {
                    val rvOrder = viewHolder!!.getView<RecyclerView>(R.id.rv_order_list)
                    rvOrder.layoutManager = LinearLayoutManager(context)

                    val orderListAdapter = OrderListAdapter()
                    rvOrder.adapter = orderListAdapter
                    // The adapter takes the order's goods list as its data, with one row per goods
                    // entry.
                    orderListAdapter.setNewInstance(item.orderGoodsList)

                    val tvOrderNum = viewHolder.getView<TextView>(R.id.tv_order_num)
                    tvOrderNum.text = item.pickCode

                    val tvPickType = viewHolder.getView<TextView>(R.id.tv_pick_type)
                    // Joins the pick-time type and the eating-place type with a full-width comma.
                    tvPickType.text = "${item.pickTimeTypeStr}，${item.eatPlaceTypeStr}"

                    val tvTime = viewHolder.getView<TextView>(R.id.tv_time)
                    // payTime is parsed with the mSDF_yMd_Hms pattern into epoch milliseconds, so
                    // the wait time below is the elapsed time from payment to now.
                    val payTimeL = DateUtils.stringToLong(DateUtils.mSDF_yMd_Hms, item.payTime)
                    val waitTimeDelta = System.currentTimeMillis() - payTimeL
                    val llOrderWaitCtl = viewHolder.getView<LinearLayout>(R.id.ll_order_wait_ctl)
                    val llOrderPickCtl = viewHolder.getView<LinearLayout>(R.id.ll_order_pick_ctl)
                    val llOrderRepeatCtl = viewHolder.getView<LinearLayout>(R.id.ll_order_repeat_ctl)
                    // Each branch sets all three control rows, so at most one row is visible. The
                    // time label also changes to match the order state.
                    when(orderType) {
                        Constant.ORDER_TYPE_WAIT_MAKE -> {
                            llOrderWaitCtl.visibility = View.VISIBLE
                            llOrderPickCtl.visibility = View.GONE
                            llOrderRepeatCtl.visibility = View.GONE
                            // Under 60000 ms the order_just text is shown. Otherwise whole minutes
                            // are shown using integer division, e.g. a delta of 150000 ms gives 2
                            // minutes.
                            if (waitTimeDelta < 60 * 1000) {
                                tvTime.text = context.getString(R.string.order_just)
                            } else {
                                tvTime.text = context.getString(R.string.order_wait_minute, waitTimeDelta / 60000)
                            }
                        }
                        Constant.ORDER_TYPE_WAIT_PICK -> {
                            llOrderWaitCtl.visibility = View.GONE
                            llOrderPickCtl.visibility = View.VISIBLE
                            llOrderRepeatCtl.visibility = View.GONE
                            // The make time is reformatted with the mSDF_Hm pattern before it is
                            // prefixed with the order_make_time label.
                            val makeTime = DateUtils.getData(DateUtils.mSDF_Hm, item.makeTime)
                            tvTime.text = "${context.getString(R.string.order_make_time)}:$makeTime"
                        }
                        else -> {
                            // Any orderType other than the two wait states lands here and shows
                            // the finish time. The repeat row appears only when the caller asked
                            // for it.
                            llOrderWaitCtl.visibility = View.GONE
                            llOrderPickCtl.visibility = View.GONE
                            if (showRepeat) {
                                llOrderRepeatCtl.visibility = View.VISIBLE
                            } else {
                                llOrderRepeatCtl.visibility = View.GONE
                            }
                            val finishTime = DateUtils.getData(DateUtils.mSDF_Hm, item.finishTime)
                            tvTime.text = "${context.getString(R.string.order_finish_time)}:$finishTime"
                        }
                    }
                    // All four buttons share one behaviour: dismiss, then call the listener. The
                    // listener gets the clicked view, so it must tell the buttons apart by view
                    // id.
                    viewHolder.getView<TextView>(R.id.tv_call_pick).setOnClickListener {
                        baseDialog!!.dismiss()
                        clickListener.onButtonClick(it)
                    }
                    viewHolder.getView<TextView>(R.id.tv_call_rebuild).setOnClickListener {
                        baseDialog!!.dismiss()
                        clickListener.onButtonClick(it)
                    }
                    viewHolder.getView<TextView>(R.id.tv_call_finish).setOnClickListener {
                        baseDialog!!.dismiss()
                        clickListener.onButtonClick(it)
                    }
                    viewHolder.getView<TextView>(R.id.tv_call_repeat).setOnClickListener {
                        baseDialog!!.dismiss()
                        clickListener.onButtonClick(it)
                    }
                }
            }).setMargin(330)
            .setSize(300, 447)
            .show(fragmentManager)
    }

    /**
     * Callback for the dialog's four action buttons. It is called after dismiss() has been called
     * on the dialog.
     */
    interface OnButtonClickListener {
        fun onButtonClick(view: View)
    }
}
