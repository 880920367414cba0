/*
 * Handles taps on child views in the order history list. A tap on the root or the remake view
 * passes the tapped OrderNewListBean to the adapter's repeatClickListener. A tap on more opens an
 * OrderDetailNewDialog, whose buttons route back to that same listener through
 * OrderHistoryNewAdapterDialogButtonListener.
 */
package com.raldarel.kds.module.history.adaper

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldarel.kds.R
import com.raldarel.kds.module.order.bean.OrderNewListBean
import com.raldarel.kds.utils.dialog.OrderDetailNewDialog

class OrderHistoryNewAdapterItemChildClickListener(val historyAdapter:OrderHistoryNewAdapter): OnItemChildClickListener {
    override fun onItemChildClick(adapter:BaseQuickAdapter<*, *>, view:View, position:Int) {
        // The cast assumes every adapter item is an OrderNewListBean; any other item type throws
        // ClassCastException.
        val bean = adapter.data[position] as OrderNewListBean
        when (view.id) {
            R.id.rly_root, R.id.tv_remake -> {
                // 在这里实现再做
                historyAdapter.repeatClickListener.onButtonClick(view, bean)
            }
            R.id.tv_more -> {
                // 显示订单详情
                val orderDetailNewDialog = OrderDetailNewDialog()
                // The adapter context must be an Activity or the hard cast throws; the fragment
                // manager passed is null when the context is not an AppCompatActivity.
                orderDetailNewDialog.showDetail(historyAdapter.context as Activity,
                        bean,
                        (historyAdapter.context as? AppCompatActivity)?.supportFragmentManager,
                        historyAdapter.orderType,
                        OrderHistoryNewAdapterDialogButtonListener(this))
            }
        }
    }

}
