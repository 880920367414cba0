/*
 * Shows a stall picker dialog and applies the choice across the app. The caller's view is made
 * visible first. MyCommonDialog is then given the dialog_select_stall layout and a convert
 * listener that fills a recycler list with the stall beans. Tapping a stall closes the dialog,
 * saves its id and name through SPUtils under "stall_id" and "stall_name", and posts an
 * "order_refresh" event on the default EventBus.
 */
package com.raldarel.kds.utils.dialog

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldarel.kds.R
import com.raldarel.kds.base.BaseEvent
import com.raldarel.kds.module.login.adapter.DialogSelectStallAdapter
import com.raldarel.kds.module.setting.bean.StallBean
import com.raldarel.kds.utils.MyCommonDialog

import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewHolder
import dzq.baseutils.SPUtils

import org.greenrobot.eventbus.EventBus

object SelectStallDialog {


    fun showDetail(
        context: Context,
        item: List<StallBean>, fragmentManager: FragmentManager?,
        view: View?
    ): BaseDialog? {
        // This is set only inside convertView. The value returned at the end is therefore non-null
        // only if convertView has run before MyCommonDialog.showDetail returns.
        var myBaseDialog: BaseDialog? = null
        view?.visibility = View.VISIBLE
        val myViewConvertListener =
            object : MyCommonDialog.MyViewConvertListener<List<StallBean>> {
                override fun convertView(
                    viewHolder: ViewHolder?,
                    baseDialog: BaseDialog?,
                    mBean: List<StallBean>
                ) {
                    val rvOrder =
                        viewHolder?.getView<RecyclerView>(R.id.recyclerView)
                    rvOrder?.layoutManager = LinearLayoutManager(context)
                    val orderListAdapter = DialogSelectStallAdapter()
                    rvOrder?.adapter = orderListAdapter
                    orderListAdapter.setNewInstance(mBean as MutableList<StallBean>?)


                    myBaseDialog = baseDialog
                    orderListAdapter.setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.data[position] as StallBean
                        // Dismiss is called before the two saves and the event post. Subscribers
                        // to "order_refresh" therefore get the event after the dialog has been
                        // asked to close, and the new stall values are already stored.
                        baseDialog?.dismiss()
                        SPUtils.getInstance().put("stall_id", bean.id)
                        SPUtils.getInstance().put("stall_name", bean.stallName)
                        EventBus.getDefault().post(BaseEvent<Any>("order_refresh"))
                    }
                }
            }
        MyCommonDialog<List<StallBean>>().showDetail(
            context,
            item, fragmentManager,
            layout = R.layout.dialog_select_stall, myViewConvertListener
        )
        return myBaseDialog
    }
}
