/*
 * Binds each ShopBean to one item_list_choose_shop card: its name, its logo through
 * GlideImageHelp, and a state line with a button style. The state is chosen first by shopState,
 * then by schemeVersion. Within each case, the offset that DateUtils.getOffectMinutes returns
 * between now and the parsed schemeValidTime picks the style. A non-negative offset always gives
 * the grey overdue text. A negative offset gives the trial text for APPLYEMNT, and an orange line
 * with the date formatted in for PROBATION or PRODUCT. Any other schemeVersion, including null, is
 * shown as overdue.
 */
package com.raldarel.kds.module.login.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.databinding.ItemListChooseShopBinding
import com.raldarel.kds.module.login.bean.ShopBean
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.utils.glide.GlideImageHelp

/**
 * LoadMoreModule brings in the library's load-more support; this class sets no load-more listener
 * itself.
 */
class ChooseShopAdapter : BaseQuickAdapter<ShopBean, BaseDataBindingHolder<ItemListChooseShopBinding>>(R.layout.item_list_choose_shop),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemListChooseShopBinding>, item: ShopBean) {
        // The !! relies on the holder having a binding for this layout; without one every line
        // below throws.
        holder.dataBinding!!.tvTitle.text = item.orgName

        GlideImageHelp.getInstance().display(context, item.orgLogo, holder.dataBinding!!.itemImage)

        // shopState is checked first, so an APPLYEMNT shop never reaches the schemeVersion cases,
        // whatever its version.
        if (item.shopState == "APPLYEMNT") {

            // schemeValidTime is parsed with mSDF_yy_MM_dd, so only the date part counts. The sign
            // of the result alone selects the branch below.
            val offectMinutes = DateUtils.getOffectMinutes(System.currentTimeMillis(), DateUtils.stringToLong(
                DateUtils.mSDF_yy_MM_dd, item.schemeValidTime))

            // Both outcomes here share the grey button and grey text; only the string differs,
            // overdue versus apply-for-trial.
            if(offectMinutes>=0){
                holder.dataBinding!!.tvOk.setBackgroundResource(R.drawable.selector_corner_12_color_666666_bottom)
                holder.dataBinding!!.itemState.text = context.getString(R.string.str_shop_state_overdue)
                holder.dataBinding!!.itemState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }else{
                holder.dataBinding!!.tvOk.setBackgroundResource(R.drawable.selector_corner_12_color_666666_bottom)
                holder.dataBinding!!.itemState.text = context.getString(R.string.str_shop_state_apply_for_trial)
                holder.dataBinding!!.itemState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }


        } else if (TextUtils.equals(item.schemeVersion, "PROBATION")) {

            val offectMinutes = DateUtils.getOffectMinutes(System.currentTimeMillis(), DateUtils.stringToLong(
                DateUtils.mSDF_yy_MM_dd, item.schemeValidTime))

            if(offectMinutes>=0){
                holder.dataBinding!!.tvOk.setBackgroundResource(R.drawable.selector_corner_12_color_666666_bottom)
                holder.dataBinding!!.itemState.text = context.getString(R.string.str_shop_state_overdue)
                holder.dataBinding!!.itemState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }else{
                // The active style sets a dark button text and the yellow button background,
                // unlike the grey branches, which only change the background.
                holder.dataBinding!!.tvOk.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                holder.dataBinding!!.tvOk.setBackgroundResource(R.drawable.selector_corner_12_color_fffe59_bottom)
                // For a shop still in trial, the date from getData is put into the
                // str_shop_state_try template with String.format; the template decides where it
                // appears.
                val date = DateUtils.getData(DateUtils.mSDF_yy_MM_dd, item.schemeValidTime)
                val format = String.format(context.getString(R.string.str_shop_state_try), date)
                holder.dataBinding!!.itemState.text = format
                holder.dataBinding!!.itemState.setTextColor(ContextCompat.getColor(context, R.color.color_FE5900))
            }

        } else if (TextUtils.equals(item.schemeVersion, "PRODUCT")) {
            val offectMinutes = DateUtils.getOffectMinutes(System.currentTimeMillis(), DateUtils.stringToLong(
                DateUtils.mSDF_yy_MM_dd, item.schemeValidTime))

            if(offectMinutes>=0){
                holder.dataBinding!!.tvOk.setBackgroundResource(R.drawable.selector_corner_12_color_666666_bottom)
                holder.dataBinding!!.itemState.text = context.getString(R.string.str_shop_state_overdue)
                holder.dataBinding!!.itemState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }else{
                holder.dataBinding!!.tvOk.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                holder.dataBinding!!.tvOk.setBackgroundResource(R.drawable.selector_corner_12_color_fffe59_bottom)
                val date = DateUtils.getData(DateUtils.mSDF_yy_MM_dd, item.schemeValidTime)
                val format = String.format(context.getString(R.string.str_shop_state_useful), date)
                holder.dataBinding!!.itemState.text = format
                holder.dataBinding!!.itemState.setTextColor(ContextCompat.getColor(context, R.color.color_FE5900))
            }

        } else {
            // Any other schemeVersion gets the overdue style with no date check at all.
            holder.dataBinding!!.tvOk.setBackgroundResource(R.drawable.selector_corner_12_color_666666_bottom)

            holder.dataBinding!!.itemState.text = context.getString(R.string.str_shop_state_overdue)
            holder.dataBinding!!.itemState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }

    }
}
