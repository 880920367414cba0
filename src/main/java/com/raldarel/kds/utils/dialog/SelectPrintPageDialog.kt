/*
 * Shows a list dialog of printer paper options and reports the chosen one back to the caller. An
 * anonymous convert listener fills the dialog_select_print_page layout with a recycler list backed
 * by the passed beans. Tapping a row writes that row's pagenumber into shared preferences under
 * "shopPrinter" and redraws the list. Pressing OK scans the bean list for the first selected
 * entry, hands it to the caller's OnButtonClickListener and closes the dialog.
 */
package com.raldarel.kds.utils.dialog

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldarel.kds.R
import com.raldarel.kds.constant.AppConfig
import com.raldarel.kds.module.login.adapter.DialogSelectPrintPageAdapter
import com.raldarel.kds.module.setting.bean.PrinterPaperBean
import com.raldarel.kds.utils.MyCommonDialog

import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewHolder

object SelectPrintPageDialog {


    /**
     * Returns nothing; the result reaches the caller only through clickListener when OK is
     * pressed.
     */
    fun showDetail(
        context: Context,
        item: List<PrinterPaperBean>,
        fragmentManager: FragmentManager?,
        clickListener: MyCommonDialog.OnButtonClickListener
    ) {
        val myViewConvertListener =
            object : MyCommonDialog.MyViewConvertListener<List<PrinterPaperBean>> {
                override fun convertView(
                    viewHolder: ViewHolder?,
                    baseDialog: BaseDialog?,
                    mBean: List<PrinterPaperBean>
                ) {
                    val rvOrder =
                        viewHolder?.getView<View>(R.id.recyclerView) as RecyclerView?
                    val tvOk = viewHolder?.getView<View>(R.id.tv_ok)
                    rvOrder?.layoutManager = LinearLayoutManager(context)
                    val orderListAdapter = DialogSelectPrintPageAdapter()
                    rvOrder?.adapter = orderListAdapter
                    orderListAdapter.setNewInstance(mBean as MutableList<PrinterPaperBean>?)
                    orderListAdapter.setOnItemClickListener { adapter, view, position ->
                        val bean =
                            adapter.data[position] as PrinterPaperBean
                        AppConfig.getInstance().setSharePreCache(
                            AppConfig.getInstance().getSharedPreferences(context), "shopPrinter",
                            bean.pagenumber
                        )
                        // Redraws every row after the preference write; this handler itself
                        // changes no bean's selection state.
                        orderListAdapter.notifyDataSetChanged()
                    }
                    tvOk?.setOnClickListener {
                        // Stays null when no bean reports isSelected(), and the listener is still
                        // called with that null. If several beans are selected, the earliest in
                        // list order wins.
                        var selectedBean: PrinterPaperBean? = null
                        for (bean in mBean) {
                            if (bean.isSelected()) {
                                selectedBean = bean
                                break
                            }
                        }
                        clickListener.onButtonClick(it, selectedBean)
                        // The dialog is dismissed only after the caller's callback has returned.
                        baseDialog?.dismiss()
                    }
                }
            }
        MyCommonDialog<List<PrinterPaperBean>>().showDetail(
            context,
            item, fragmentManager, layout = R.layout.dialog_select_print_page,myViewConvertListener
        )
    }
}
