/*
 * Binds each order card in a list that supports load-more paging. A card shows how long ago the
 * order was added, a warning icon once a device-set threshold passes, the category, pickup time,
 * title, remark and a cancelled stamp. For each card, convert splits the order's dishes into three
 * lists (added, normal and retreated), builds a new grid adapter for each, and sends grid taps to
 * the shared clickListener along with the tapped dish. The order type given at construction
 * chooses between history mode, where a remake button may show, and live mode with call and
 * carry-out buttons. A constructor that sets activity and orderType must run before any bind.
 */
package com.raldarel.kds.module.order.adapter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.raldarel.kds.R
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.constant.DeviceManager
import com.raldarel.kds.databinding.ItemNewOrderBinding
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean
import com.raldarel.kds.module.order.bean.OrderNewListBean
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.common.CommonUtil

import dzq.baselib.net.utils.LogUtils

import kotlin.properties.Delegates

class OrderNewMultiFoodAdapter :
    BaseQuickAdapter<OrderNewListBean, BaseDataBindingHolder<ItemNewOrderBinding>>, LoadMoreModule {
    /**
     * Receives every grid item tap from any card, with the tapped view and the dish; while it is
     * null, those taps are dropped.
     */
    var clickListener: MyCommonDialog.OnButtonClickListener? = null
    fun setOnRepeatClickListener(listener: MyCommonDialog.OnButtonClickListener) {
        this.clickListener = listener;
    }

    /**
     * Set only by the two secondary constructors; Delegates.notNull throws IllegalStateException
     * if it is read before then, and convert reads it for each grid adapter.
     */
    private var activity: Activity by Delegates.notNull()

    /**
     * Compared with Constant.ORDER_TYPE_HISTORY in convert, both to turn off the warning icon and
     * to choose which action buttons show.
     */
    private var orderType by Delegates.notNull<Int>()
    /**
     * Matters only for history cards: when true, cards that are not cancelled show the remake
     * button and the more link keeps its size-based state.
     */
    var showRepeat: Boolean by Delegates.notNull()

    /**
     * Supplies the card layout and starts with no data, but sets none of the notNull fields, so an
     * adapter made only this way fails on its first bind.
     */
    constructor() : super(R.layout.item_new_order, data = null)


    /**
     * Same as the three-argument constructor with showRepeat false, so history cards built this
     * way never show the remake button.
     */
    constructor(activity: Activity, orderType: Int) : this() {
        this.activity = activity
        this.orderType = orderType
        this.showRepeat = false
        // Registers these child views so the base adapter reports their taps through its own child
        // click listener rather than through clickListener.
        addChildClickViewIds(R.id.rly_root, R.id.tv_call, R.id.tv_carry_out, R.id.tv_remake,R.id.tv_more)
    }

    constructor(activity: Activity, orderType: Int, showRepeat: Boolean) : this() {
        this.activity = activity
        this.orderType = orderType
        this.showRepeat = showRepeat
        addChildClickViewIds(R.id.rly_root, R.id.tv_call, R.id.tv_carry_out, R.id.tv_remake,R.id.tv_more)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemNewOrderBinding>,
        item: OrderNewListBean,
    ) {
        // Minutes between now and the order's add time, parsed with the date-time pattern; the
        // icon and elapsed-time checks below both compare against it.
        val offectMinutes = DateUtils.getOffectMinutes(
            System.currentTimeMillis(),
            DateUtils.stringToLong(DateUtils.mSDF_yMd_Hms, item.getAddTime())
        )
        //0,加急提醒关闭预警时间
        val deviceInfo = DeviceManager.getInstance().getDeviceInfo()
        // The fire icon needs the device warning switch on, a positive threshold and a list that
        // is not history; with a threshold of 15, an order added 20 minutes ago shows it and one
        // added 12 minutes ago hides it.
        if (deviceInfo.isWarningThresholdEnable() && deviceInfo.getWarningThreshold().toInt() > 0 && orderType!=Constant.ORDER_TYPE_HISTORY) {
            val warningThreshold = deviceInfo.getWarningThreshold();
            if (offectMinutes >= warningThreshold.toInt()) {
                holder.dataBinding?.imgFire?.visibility = View.VISIBLE
            } else {
                holder.dataBinding?.imgFire?.visibility = View.GONE
            }
        } else {
            holder.dataBinding?.imgFire?.visibility = View.GONE
        }
        // Under 10 minutes a fixed label replaces the count; at 25 minutes the text is 25 followed
        // by the minutes label.
        if (offectMinutes < 10)
            holder.dataBinding?.tvOrderTime?.text = "刚刚"
        else
            holder.dataBinding?.tvOrderTime?.text = "" + offectMinutes + "分钟"
        // Maps the four known order categories to their labels; any other category sets no text
        // here.
        if ("DESK" == item.orderCate) {
            holder.dataBinding?.tvOrderType?.text = "店内用餐"
        } else if ("GATHER" == item.orderCate) {
            holder.dataBinding?.tvOrderType?.text = "收款"
        } else if ("PICKUP" == item.orderCate) {
            holder.dataBinding?.tvOrderType?.text = "到店订单"
        } else if ("TAKEOUT" == item.orderCate) {
            holder.dataBinding?.tvOrderType?.text = "自提带走"
        }
        // TextUtils.isEmpty treats null as empty, so a missing booking time clears the field
        // instead of keeping text from an earlier bind.
        if (!TextUtils.isEmpty(item.pickupBookTime)) {
            val pickupBookTime = DateUtils.getData(DateUtils.mSDF_Hm, item.pickupBookTime)
            holder.dataBinding?.tvPickupBookTime?.text = "取餐时间:" + pickupBookTime
        } else {
            holder.dataBinding?.tvPickupBookTime?.text = ""
        }
        // The title is the pickup code alone, or the desk name and pickup code joined by a hyphen
        // when a desk name exists.
        val title =
            if (TextUtils.isEmpty(item.deskName)) {
                item.pickupCode
            } else {
                item?.deskName + "-" + item.pickupCode
            }


        holder.dataBinding?.tvTitle?.text = title
        if (!TextUtils.isEmpty(item?.remark)) {
            holder.dataBinding?.tvRemark?.text = "备注：" + item?.remark
        } else {
            holder.dataBinding?.tvRemark?.text = ""
        }

        // The void stamp shows only for cancelled orders; the same check later hides the remake
        // button on history cards.
        if ("CANCELED" == item?.cookState) {
            //已退单
            holder.dataBinding?.imgVoid?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.imgVoid?.visibility = View.GONE
        }


        // More than five dishes shows the more link; the history branch below may hide it again.
        if(item.orderItemDTOList.size>5){
            holder.dataBinding?.tvMore?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.tvMore?.visibility = View.GONE
        }



        // Added dishes go to the first grid, retreated ones to the third and all others to the
        // second; a dish flagged as added is never treated as retreated.
        val beanList1: MutableList<OrderItemDTOListBean?> =
            ArrayList<OrderItemDTOListBean?>()
        val beanList2: MutableList<OrderItemDTOListBean?> =
            ArrayList<OrderItemDTOListBean?>()
        val beanList3: MutableList<OrderItemDTOListBean?> =
            ArrayList<OrderItemDTOListBean?>()
        // Each dish's myType is set here for use by the grid adapter; the !! makes a null dish
        // list throw rather than show an empty card.
        for (orderItemDTOListBean in item.getOrderItemDTOList()!!) {
            if (CommonUtil.isAddDish(orderItemDTOListBean.isDishAddFlag())) {
                orderItemDTOListBean.myType = OrderItemDTOListBean.TYPE_ADD


                // Added dishes put finished ones first: finished A, unfinished B, finished C ends
                // as C, A, B, so dishes inserted at the front appear in reverse arrival order.
                if (CommonUtil.isCookFinish(orderItemDTOListBean)) {
                    beanList1.add(
                        0,
                        orderItemDTOListBean
                    )
                } else {
                    beanList1.add(
                        orderItemDTOListBean
                    )
                }
            } else if (CommonUtil.isRetreat(orderItemDTOListBean.getDishState())) {
                orderItemDTOListBean.myType = OrderItemDTOListBean.TYPE_RETREAT
                // Retreated and normal dishes do the opposite and put unfinished ones first:
                // unfinished A, finished B, unfinished C ends as C, A, B.
                if (CommonUtil.isCookFinish(orderItemDTOListBean)) {
                    beanList3.add(
                        orderItemDTOListBean
                    )
                } else {
                    beanList3.add(
                        0,
                        orderItemDTOListBean
                    )
                }
            } else {
                orderItemDTOListBean.myType = OrderItemDTOListBean.TYPE_NORMAL
                if (CommonUtil.isCookFinish(orderItemDTOListBean)) {
                    beanList2.add(
                        orderItemDTOListBean
                    )
                } else {
                    beanList2.add(
                        0,
                        orderItemDTOListBean
                    )
                }
            }
        }
        LogUtils.e("dishesOkOrNodishesOkOrNodishesOkOrNodishesOkOrNodishesOkOrNo beanList2" +
                "" +
                "" +
                "beanList2")
        // Each divider is hidden or shown again on every bind, so a recycled card does not keep
        // a divider hidden by an earlier order.
        if (beanList1.size <= 0) {
            holder.dataBinding?.view1?.visibility = View.GONE
        } else {
            holder.dataBinding?.view1?.visibility = View.VISIBLE
        }
        if (beanList3.size <= 0) {
            holder.dataBinding?.view2?.visibility = View.GONE
        } else {
            holder.dataBinding?.view2?.visibility = View.VISIBLE
        }

        // A new grid adapter is built on every bind; the casts only drop the element nullability and
        // copy nothing.
        val adapter1 = OrderItemNewGridAdapter(activity, beanList1 as MutableList<OrderItemDTOListBean>, orderType);

        holder.dataBinding!!.gridView1.setAdapter(adapter1);
        // A fully transparent selector removes the default press highlight on grid cells.
        holder.dataBinding!!.gridView1.setSelector(ColorDrawable(0))
        // Finds the tapped dish by position in the grid adapter's datas and passes it, or null
        // when datas is null, to clickListener after logging it as JSON.
        holder.dataBinding!!.gridView1.onItemClickListener =
            AdapterView.OnItemClickListener { parent, itemView, position, id ->
                val orderItemDTOListBean: OrderItemDTOListBean?
                orderItemDTOListBean = if (adapter1.datas != null) {
                    adapter1.datas[position]
                } else {
                    null
                }
                LogUtils.e(Gson().toJson(orderItemDTOListBean))
                clickListener?.onButtonClick(itemView, orderItemDTOListBean)
            }
        // The second and third grids are wired the same way, and each lambda captures its own
        // adapter, so a position always indexes that grid's own list.
        val adapter2 = OrderItemNewGridAdapter(activity, beanList2 as MutableList<OrderItemDTOListBean>,orderType);
        holder.dataBinding!!.gridView2.setAdapter(adapter2);

        holder.dataBinding!!.gridView2.setSelector(ColorDrawable(0))
        holder.dataBinding!!.gridView2.onItemClickListener =
            AdapterView.OnItemClickListener { parent, itemView, position, id ->
                val orderItemDTOListBean: OrderItemDTOListBean?
                orderItemDTOListBean = if (adapter2.datas != null) {
                    adapter2.datas[position]
                } else {
                    null
                }
                LogUtils.e(Gson().toJson(orderItemDTOListBean))
                clickListener?.onButtonClick(itemView, orderItemDTOListBean)
            }
        val adapter3 = OrderItemNewGridAdapter(activity, beanList3 as MutableList<OrderItemDTOListBean>,orderType);
        holder.dataBinding!!.gridView3.setAdapter(adapter3);
        holder.dataBinding!!.gridView3.setSelector(ColorDrawable(0))
        holder.dataBinding!!.gridView3.onItemClickListener =
            AdapterView.OnItemClickListener { parent, itemView, position, id ->
                val orderItemDTOListBean: OrderItemDTOListBean?
                orderItemDTOListBean = if (adapter3.datas != null) {
                    adapter3.datas[position]
                } else {
                    null
                }
                LogUtils.e(Gson().toJson(orderItemDTOListBean))
                clickListener?.onButtonClick(itemView, orderItemDTOListBean)
            }
        // History cards hide call and carry-out; live cards hide remake, show both buttons and
        // leave the more link as set above.
        if (orderType == Constant.ORDER_TYPE_HISTORY) {
            if (showRepeat) {
                if ("CANCELED" == item?.cookState) {
                    holder.dataBinding?.tvRemake?.visibility = View.GONE
                } else {
                    holder.dataBinding?.tvRemake?.visibility = View.VISIBLE
                }
            } else {
                // Without showRepeat, the more link is hidden even for orders with more than five
                // dishes.
                holder.dataBinding?.tvRemake?.visibility = View.GONE
                holder.dataBinding?.tvMore?.visibility = View.GONE
            }
            holder.dataBinding?.tvCall?.visibility = View.GONE
            holder.dataBinding?.tvCarryOut?.visibility = View.GONE
        } else {
            holder.dataBinding?.tvRemake?.visibility = View.GONE
            holder.dataBinding?.tvCall?.visibility = View.VISIBLE
            holder.dataBinding?.tvCarryOut?.visibility = View.VISIBLE
        }

    }
}
