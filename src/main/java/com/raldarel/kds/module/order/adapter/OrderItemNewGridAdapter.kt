/*
 * Builds grid rows for the goods of an order. getView inflates a row per position and marks the
 * item as added, normal or retreated. It joins the spec and attribute titles into a remark line
 * and shows a tick whose icon comes from CommonUtil.isCookFinish. The orderType given at
 * construction applies to every row, and for history orders it hides all ticks.
 */
package com.raldarel.kds.module.order.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.raldarel.kds.R
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean
import com.raldarel.kds.utils.common.CommonUtil

class OrderItemNewGridAdapter<T : OrderItemDTOListBean>(
    private val activity: Activity?,
    val datas: List<T>?,
    val orderType: Int
) : BaseAdapter() {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layout =
            activity!!.layoutInflater.inflate(R.layout.item_order_gridview_new, null) as ViewGroup
        val llyRoot: LinearLayout = layout.findViewById(R.id.lly_root)
        val mTvReduceState: TextView = layout.findViewById(R.id.tv_reduce_state)
        val mTvAddState: TextView = layout.findViewById(R.id.tv_add_state)
        val mTvTitle: TextView = layout.findViewById(R.id.tv_title)
        val mTvNumber: TextView = layout.findViewById(R.id.tv_number)
        val mImgSelect: ImageView = layout.findViewById(com.foodimperio.kds.R.id.img_select)
        val mTvRemark: TextView = layout.findViewById(R.id.tv_remark)
        // datas is asserted non-null; getCount reports 0 for a null list, so no position is
        // requested in that case.
        datas!!.let {
            val foodBean: OrderItemDTOListBean = it[position]
            // Any myType other than the three constants leaves both badges at the layout's default
            // visibility.
            when (foodBean.myType) {
                OrderItemDTOListBean.TYPE_ADD -> {
                    mTvReduceState.visibility = View.GONE
                    mTvAddState.visibility = View.VISIBLE
                }
                OrderItemDTOListBean.TYPE_NORMAL -> {
                    mTvReduceState.visibility = View.GONE
                    mTvAddState.visibility = View.GONE
                }
                OrderItemDTOListBean.TYPE_RETREAT -> {
                    mTvReduceState.visibility = View.VISIBLE
                    mTvAddState.visibility = View.GONE
                }
            }
            mTvTitle.text = foodBean.goodsName
            // Builds a comma-joined remark: spec Large and attribute Less sugar give Large,Less
            // sugar once the trailing comma is removed, and a single present title gives that
            // title alone.
            var remark = ""
            if (!TextUtils.isEmpty(foodBean.skuSpecTitle)) {
                //规格
                remark += foodBean.skuSpecTitle + ","
            }

            if (!TextUtils.isEmpty(foodBean.goodsAttrTitle)) {
                //属性，例如正常糖 无葱
                remark += foodBean.goodsAttrTitle + ","
            }

            if (remark.isNotEmpty()) {
                //移除最后一个逗号
                remark = remark.substring(0, remark.length - 1)
            }

            if (!TextUtils.isEmpty(remark)) {
                mTvRemark.text = remark
            } else {
                // With neither title present, the remark view is hidden instead of showing an
                // empty line.
                mTvRemark.visibility = View.GONE
            }

            mTvNumber.text = "×${foodBean.buyNum}"

            // Checked in order: history orders hide the tick first, then retreated items do, and
            // only the remaining items show a tick whose icon follows CommonUtil.isCookFinish.
            when {
                orderType == Constant.ORDER_TYPE_HISTORY -> {
                    //已完成的订单不展示勾
                    mImgSelect.visibility = View.GONE
                }
                OrderItemDTOListBean.TYPE_RETREAT == foodBean.myType -> {
                    //已退款商品不显示对号
                    mImgSelect.visibility = View.GONE
                }
                else -> {
                    mImgSelect.visibility = View.VISIBLE
                    if (CommonUtil.isCookFinish(it[position])) {
                        mImgSelect.setImageResource(R.drawable.ic_selected_round)
                    } else {
                        mImgSelect.setImageResource(R.drawable.ic_selected_no_round)
                    }
                }
            }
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
