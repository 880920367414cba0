/*
 * Binds each DishBean into one kitchen-display list row: waiting time since the dish was added, a
 * fire icon past the device's warning threshold, add or retreat badges, name, quantity, pickup
 * code, a joined spec/attribute remark and the cooking state. The secondary constructors assign
 * the delegated fields and register rly_root and tv_cook_state as child-click targets. All times
 * come from the clock at bind time, so the text changes only when a row is rebound.
 */
package com.raldarel.kds.module.order.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.constant.DeviceManager
import com.raldarel.kds.databinding.ItemNewSingleFoodOrderBinding
import com.raldarel.kds.module.order.bean.DishBean
import com.raldarel.kds.module.setting.bean.DeviceBean
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.utils.SpannableStringUtil
import com.raldarel.kds.utils.common.CommonUtil
import kotlin.properties.Delegates

class OrderNewSingleFoodAdapter() :
    BaseQuickAdapter<DishBean, BaseDataBindingHolder<ItemNewSingleFoodOrderBinding>>(R.layout.item_new_single_food_order),
    LoadMoreModule {

    /**
     * Delegates.notNull throws IllegalStateException if read before assignment, and only the
     * secondary constructors assign these fields.
     */
    private var orderType: Int by Delegates.notNull()
    private var activity: Activity by Delegates.notNull()
    var showRepeat: Boolean by Delegates.notNull()

    constructor(activity: Activity, orderType: Int) : this() {
        this.activity = activity
        this.orderType = orderType
        this.showRepeat = false
        addChildClickViewIds(R.id.rly_root, R.id.tv_cook_state)
    }

    constructor(activity: Activity, orderType: Int, showRepeat: Boolean) : this() {
        this.activity = activity
        this.orderType = orderType
        this.showRepeat = showRepeat
        addChildClickViewIds(R.id.rly_root, R.id.tv_cook_state)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemNewSingleFoodOrderBinding>,
        item: DishBean
    ) {
        // Whole minutes between now and addTime, which is parsed with the mSDF_yMd_Hms pattern.
        val min: Int = DateUtils.getOffectMinutes(
            System.currentTimeMillis(),
            DateUtils.stringToLong(DateUtils.mSDF_yMd_Hms, item.addTime)
        )
        val deviceBean: DeviceBean = DeviceManager.getInstance().deviceInfo
        // Show the fire icon once the waiting time reaches the configured warning threshold
        if (deviceBean.isWarningThresholdEnable && deviceBean.warningThreshold.toInt() > 0) {
            if (min >= deviceBean.warningThreshold.toInt()){
                holder.dataBinding?.imgFire?.visibility = View.VISIBLE
            }else{
                holder.dataBinding?.imgFire?.visibility = View.GONE
            }
        } else {
            holder.dataBinding?.imgFire?.visibility = View.GONE
        }
        // Waits under 10 minutes show a fixed label instead of a duration.
        if (min < 10) {
            holder.dataBinding?.tvOrderTime?.text = "刚刚下单"
        } else {
            val time: String
            // For 135 minutes this gives 2 hours and 15 minutes. Exactly 60 takes the minutes-only
            // branch and shows 60 minutes.
            if (min > 60) {
                val mHour = min / 60
                val mMin = min % 60
                time = mHour.toString() + "小时" + mMin.toString() + "分钟"
            } else {
                time = min.toString() + "分钟"
            }
            // Two spans: a grey prefix followed by the duration in orange.
            val builder: SpannableStringBuilder = SpannableStringUtil.create()
                .setText("已等待")
                .setTextColor(
                    ContextCompat.getColor(context, R.color.color_333333)
                )
                .setText(" " + time)
                .setTextColor(
                    ContextCompat.getColor(context, R.color.color_FE5900)
                )
                .build()
            holder.dataBinding?.tvOrderTime?.text = builder
        }
        // The add flag is checked first, so an added dish shows the add badge even if its state
        // also counts as retreated.
        if (CommonUtil.isAddDish(item.isDishAddFlag)) {
            holder.dataBinding?.tvAddState?.visibility = View.VISIBLE;
            holder.dataBinding?.tvReduceState?.visibility = View.GONE;
        } else if (CommonUtil.isRetreat(item.dishState)) {
            holder.dataBinding?.tvAddState?.visibility = View.GONE;
            holder.dataBinding?.tvReduceState?.visibility = View.VISIBLE;
        } else {
            holder.dataBinding?.tvAddState?.visibility = View.GONE;
            holder.dataBinding?.tvReduceState?.visibility = View.GONE;
        }
        holder.dataBinding?.tvDishName?.text = item.goodsName
        holder.dataBinding?.tvBuyNum?.text = item.buyNum.toString()
        holder.dataBinding?.tvTitle?.text = item.pickupCode
        // Joins the non-empty spec and attribute titles, each followed by a comma, then drops the
        // last comma. "Large" and "Spicy" give "Large,Spicy", and two empty titles give an empty
        // remark.
        var remark =""
        if(!TextUtils.isEmpty(item.skuSpecTitle)){
            remark ="${remark}${item.skuSpecTitle},"
        }
        if(!TextUtils.isEmpty(item.goodsAttrTitle)){
            remark ="${remark}${item.goodsAttrTitle},"
        }
        if(remark.isNotEmpty()){
            remark =remark.substring(0, remark.length - 1)
        }
        holder.dataBinding?.tvRemark?.text = remark

        if (item.cookState == "COOKING") {
            holder.dataBinding?.tvCookState?.setBackgroundResource(R.drawable.selector_corner_12_color_fffe59_bottom)
            // When no start time is known, only the cooking label is shown. Otherwise the minutes
            // elapsed since cookStartTime are appended.
            if (item.cookStartTime == null)
                holder.dataBinding?.tvCookState?.text = "烹饪中"
            else {
                val cookMin: Int = DateUtils.getOffectMinutes(
                    System.currentTimeMillis(),
                    DateUtils.stringToLong(DateUtils.mSDF_yMd_Hms, item.cookStartTime)
                )
                holder.dataBinding?.tvCookState?.text = "烹饪中 - " + cookMin + "分钟"
            }
        } else if (item.cookState == "PENDING") {
            // The pending state uses a different background and a fixed waiting label.
            holder.dataBinding?.tvCookState?.setBackgroundResource(R.drawable.selector_corner_12_color_333333_bottom)
            holder.dataBinding?.tvCookState?.text = "等待烹饪"
        }
    }

}
