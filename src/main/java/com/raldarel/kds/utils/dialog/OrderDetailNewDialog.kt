/*
 * Shows a kitchen order's details in a dialog. showDetail stores the activity, order, order type
 * and click listener, then has MyCommonDialog inflate dialog_order_details and return its
 * ViewHolder and BaseDialog through a callback. convertView fills the header (elapsed or finishing
 * time, warning icon, title, remark, void stamp) and splits the order's items into added, normal
 * and retreated lists, each shown in its own GridView. In orders that are not history, an item tap
 * passes the item to the listener and then refreshes the views; convertView needs viewHolder, so
 * it only works after that callback has run.
 */
package com.raldarel.kds.utils.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.raldarel.kds.R
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.constant.DeviceManager
import com.raldarel.kds.module.order.adapter.OrderItemNewGridAdapter
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean
import com.raldarel.kds.module.order.bean.OrderNewListBean
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.common.CommonUtil
import dzq.baselib.net.utils.LogUtils
import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewHolder
import kotlin.properties.Delegates

class OrderDetailNewDialog {
    /**
     * Delegates.notNull throws IllegalStateException if these are read before showDetail assigns
     * them.
     */
    private var activity: Activity by Delegates.notNull()
    private var fragmentManager: FragmentManager? = null
    /**
     * Public, so callers can read back the order being shown.
     */
    var item: OrderNewListBean by Delegates.notNull()
    private var orderType: Int by Delegates.notNull()
    private var clickListener: MyCommonDialog.OnButtonClickListener by Delegates.notNull()
    /**
     * Both are set in the MyCommonDialog callback and reused by every later convertView refresh
     * triggered from the grids.
     */
    private var viewHolder: ViewHolder? = null
    private var baseDialog: BaseDialog? = null

    fun showDetail(
        activity: Activity,
        item: OrderNewListBean,
        fragmentManager: FragmentManager?,
        orderType: Int,
        clickListener: MyCommonDialog.OnButtonClickListener
    ) {
        this.activity = activity
        this.item = item
        this.fragmentManager = fragmentManager
        this.orderType = orderType
        this.clickListener = clickListener
        // MyCommonDialog inflates the layout and calls convertView below with the dialog's holder;
        // the views are only bound from there.
        MyCommonDialog<OrderNewListBean>().showDetail(
            activity,
            item,
            fragmentManager,
            R.layout.dialog_order_details,
            object : MyCommonDialog.MyViewConvertListener<OrderNewListBean> {
                override fun convertView(
                    holder: ViewHolder?,
                    dialog: BaseDialog?,
                    t: OrderNewListBean
                ) {
                    // Kept as fields so click handlers can re-run convertView and the print button
                    // can dismiss the dialog.
                    viewHolder = holder
                    baseDialog = dialog
                    convertView()
                }
            })
    }

    fun convertView() {
        val mImgFire = viewHolder?.getView<ImageView>(R.id.img_fire)
        val mTvTitle = viewHolder?.getView<TextView>(R.id.tv_title)
        val mTvTimeAndTakeway = viewHolder?.getView<TextView>(R.id.tv_time_and_takeway)
        //备注
        val mTvRemark = viewHolder?.getView<TextView>(R.id.tv_remark)
        val mImgVoid = viewHolder?.getView<ImageView>(R.id.img_void)
        val mTvPrint = viewHolder?.getView<TextView>(R.id.tv_print)
        //计算时间
        if (orderType == Constant.ORDER_TYPE_HISTORY) {
            //已完成的订单
            mImgFire?.visibility = View.GONE
            // History orders show the formatted addTime followed by the "finished cooking" label.
            val data = DateUtils.getData(DateUtils.mSDF_yMd_Hms, item.addTime)
            mTvTimeAndTakeway?.text = "${data}完成制作"
        } else {
            val currentTime = System.currentTimeMillis()
            val startTime = DateUtils.stringToLong(DateUtils.mSDF_yMd_Hms, item.addTime)
            // Minutes between addTime and now; an order placed at 12:00 and viewed at 12:25 gives
            // 25.
            val minute = DateUtils.getOffectMinutes(currentTime, startTime)
            val deviceBean = DeviceManager.getInstance().getDeviceInfo()
            // The fire icon shows only when the threshold is enabled, above zero and reached. With
            // a threshold of 15, minute 15 shows it and minute 14 hides it.
            if (deviceBean.isWarningThresholdEnable() && deviceBean.getWarningThreshold() > 0) {
                if (minute >= deviceBean.getWarningThreshold()) {
                    mImgFire?.visibility = View.VISIBLE
                } else {
                    mImgFire?.visibility = View.GONE
                }
            } else {
                mImgFire?.visibility = View.GONE
            }
            // Under 10 minutes shows "just ordered". Otherwise minute 25 with ON_SPOT gives
            // "25分钟｜到店", and any other pickupType, including null, gets the self-pickup label.
            if (minute < 10) {
                mTvTimeAndTakeway?.text = "刚刚下单"
            } else {
                if (TextUtils.equals(item.pickupType, "ON_SPOT")) {
                    mTvTimeAndTakeway?.text = "${minute}分钟｜到店"
                } else {
                    mTvTimeAndTakeway?.text = "${minute}分钟｜自提"
                }
            }
        }
        //桌号-单号
        val title = if (TextUtils.isEmpty(item.deskName)) {
            // Reached when deskName is null or empty; desk "A3" with code "017" takes the else
            // branch and gives "A3-017".
            item.pickupCode
        } else {
            "${item.deskName}-${item.pickupCode}"
        }
        mTvTitle?.text = title
        // A null remark clears the text, but an empty remark still shows the "备注：" prefix.
        if (item.remark != null) {
            mTvRemark?.text = "备注：${item.remark}"
        } else {
            mTvRemark?.text = ""
        }

        //订单状态
        if (item.getCookState() == "CANCELED") {
            //已作废
            mImgVoid?.visibility = View.VISIBLE
        } else {
            // Every cook state other than CANCELED hides the void stamp.
            mImgVoid?.visibility = View.GONE
        }

        // The beans are the order's own objects, and the loop below overwrites each one's myType.
        var orderItemBeans = item.getOrderItemDTOList()

        val addOrderList = ArrayList<OrderItemDTOListBean>()
        val normalOrderList = ArrayList<OrderItemDTOListBean>()
        val returnedOrderList = ArrayList<OrderItemDTOListBean>()

        // Added dishes put finished items first, while normal and retreated lists put unfinished
        // items first. For example, normal A(finished), B(unfinished), C(unfinished) builds [A],
        // then [B, A], then [C, B, A].
        for (dto in orderItemBeans) {
            //1,加菜
            if (CommonUtil.isAddDish(dto.isDishAddFlag)) {
                // The add flag is checked before the retreat state, so a dish that is both goes to
                // the added list.
                dto.myType = OrderItemDTOListBean.TYPE_ADD;
                if (CommonUtil.isCookFinish(dto)) {
                    addOrderList.add(0, dto)
                } else {
                    addOrderList.add(dto)
                }
            } else {
                //退菜项
                if (CommonUtil.isRetreat(dto.dishState)) {
                    dto.myType = OrderItemDTOListBean.TYPE_RETREAT;
                    if (CommonUtil.isCookFinish(dto)) {
                        returnedOrderList.add(dto)
                    } else {
                        returnedOrderList.add(0, dto)
                    }
                } else {
                    dto.myType = OrderItemDTOListBean.TYPE_NORMAL;
                    if (CommonUtil.isCookFinish(dto)) {
                        normalOrderList.add(dto)
                    } else {
                        normalOrderList.add(0, dto)
                    }
                }
            }
        }

        val mViewAdd = viewHolder?.getView<View>(R.id.view1)
        // This only hides the separators; nothing here sets them back to VISIBLE.
        if (addOrderList.size <= 0) {
            mViewAdd?.visibility = View.GONE
        }
        val mViewReturn = viewHolder?.getView<View>(R.id.view2)
        if (returnedOrderList.size <= 0) {
            mViewReturn?.visibility = View.GONE
        }

        // Every convertView call builds new lists and adapters, so a refresh rebinds all three
        // grids from the current item.
        val adapter1 = OrderItemNewGridAdapter(activity, addOrderList, orderType)
        (viewHolder?.getView<View>(R.id.grid_view_1) as GridView).apply {
            adapter = adapter1
            // A transparent selector removes the pressed highlight from grid cells.
            selector = ColorDrawable(Color.TRANSPARENT)
            onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->

                    if (orderType != Constant.ORDER_TYPE_HISTORY) {
                        // datas may be null, so bean can be null and is passed on as such.
                        val bean = adapter1.datas?.get(position)
                        // Logs the tapped item as JSON at error level.
                        LogUtils.e(Gson().toJson(bean))
                        clickListener.onButtonClick(view, bean)
                        adapter1.notifyDataSetChanged()
                        // Re-running convertView re-sorts and rebinds every grid and the header,
                        // so state changes the listener made show up in the new order.
                        convertView()
                    }

                }

        }
        val adapter2 = OrderItemNewGridAdapter(activity, normalOrderList, orderType)
        (viewHolder?.getView<View>(R.id.grid_view_2) as GridView).apply {
            adapter = adapter2
            selector = ColorDrawable(Color.TRANSPARENT)
            onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->

                    if (orderType != Constant.ORDER_TYPE_HISTORY) {
                        // Unlike the added grid, this one skips notifyDataSetChanged and relies
                        // only on the convertView rebuild.
                        val bean = adapter2.datas?.get(position)
                        LogUtils.e(Gson().toJson(bean))
                        clickListener.onButtonClick(view, bean)
                        convertView()
                    }

                }

        }
        val adapter3 = OrderItemNewGridAdapter(activity, returnedOrderList, orderType)
        (viewHolder?.getView<View>(R.id.grid_view_3) as GridView).apply {
            adapter = adapter3
            selector = ColorDrawable(Color.TRANSPARENT)
            onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->

                    if (orderType != Constant.ORDER_TYPE_HISTORY) {
                        val bean = adapter3.datas?.get(position)
                        clickListener.onButtonClick(view, bean)
                        // Only this grid's rows are redrawn; the lists are not re-sorted and the
                        // header is not refreshed.
                        adapter3.notifyDataSetChanged()
                    }

                }

        }

        // The dialog is dismissed before the listener runs. The listener gets the print view and a
        // null bean, and the view is what tells this tap apart from item taps.
        mTvPrint?.setOnClickListener {
            baseDialog?.dismiss()
            clickListener.onButtonClick(it, null)
        }
    }

}
