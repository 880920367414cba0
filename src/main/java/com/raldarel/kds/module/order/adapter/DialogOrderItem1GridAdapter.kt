/*
 * Fills a grid-style list with one row per OrderDetailBean for an order detail dialog. getCount
 * reports the list size, and the list view then calls getView for each position. getView inflates
 * a row, sets the add or reduce badge from the item's type, and writes the name, quantity and
 * remark.
 */
package com.raldarel.kds.module.order.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.raldarel.kds.R
import com.raldarel.kds.module.order.bean.OrderDetailBean

class DialogOrderItem1GridAdapter<T : OrderDetailBean>(
    private val activity: Activity?,
    val datas: List<T>?
) : BaseAdapter() {

    @SuppressLint("UseCompatLoadingForDrawables", "LongLogTag")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("xxx", "$convertView+$parent")
        val layout =
            activity!!.layoutInflater.inflate(R.layout.item_dialog_order_detail, null) as ViewGroup
        val llyRoot: LinearLayout = layout.findViewById(R.id.lly_root)
        val mTvReduceState: TextView = layout.findViewById(R.id.tv_reduce_state)
        val mTvAddState: TextView = layout.findViewById(R.id.tv_add_state)
        val mTvTitle: TextView = layout.findViewById(R.id.tv_title)
        val mTvNumber: TextView = layout.findViewById(R.id.tv_number)
        val mImgSelect: ImageView = layout.findViewById(com.foodimperio.kds.R.id.img_select)
        val mTvRemark: TextView = layout.findViewById(R.id.tv_remark)
        Log.e("xxx", "$layout+$parent")
        // datas is asserted non-null here; getCount returns 0 for a null list, so in that case the
        // list view asks for no position.
        datas!!.let {
            val foodBean: OrderDetailBean = it[position]
            // Type 1 shows the add badge, 2 hides both and 3 shows the reduce badge; any other
            // value leaves both badges as the layout defines them.
            when (foodBean.type) {
                1 -> {
                    mTvReduceState.visibility = View.GONE
                    mTvAddState.visibility = View.VISIBLE
                }
                2 -> {
                    mTvReduceState.visibility = View.GONE
                    mTvAddState.visibility = View.GONE
                }
                3 -> {
                    mTvReduceState.visibility = View.VISIBLE
                    mTvAddState.visibility = View.GONE
                }
            }
            mTvTitle.text = foodBean.goodsName
            // The quantity is prefixed with a multiplication sign, so a buyNum of 3 reads ×3.
            mTvNumber.text = "×${foodBean.buyNum}"
            mTvRemark.text = foodBean.remark
        }
        return layout
    }

    override fun getCount(): Int {
        return datas?.let {
            it.size
        } ?: 0
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
}
