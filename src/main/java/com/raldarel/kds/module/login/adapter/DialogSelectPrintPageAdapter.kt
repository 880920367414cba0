/*
 * Renders PrinterPaperBean choices in a dialog list. Each row shows its pagenumber followed by a
 * fixed unit suffix. When isSelected is true, the check image is visible and the title uses
 * color_FE5900. Otherwise the image is gone and the title uses color_333333.
 */
package com.raldarel.kds.module.login.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldarel.kds.R
import com.raldarel.kds.databinding.ItemDialogSelectPrintPageBinding
import com.raldarel.kds.module.setting.bean.PrinterPaperBean

class DialogSelectPrintPageAdapter :
    BaseQuickAdapter<PrinterPaperBean, BaseDataBindingHolder<ItemDialogSelectPrintPageBinding>>(R.layout.item_dialog_select_print_page) {

    override fun convert(holder: BaseDataBindingHolder<ItemDialogSelectPrintPageBinding>, item: PrinterPaperBean) {
        holder.dataBinding?.let{
            it.itemTitle?.let {
                it.text = "${item.pagenumber}份"
            }
        }
        // Both branches set the image visibility and the text colour because RecyclerView reuses
        // holders. If only the selected case were handled, a recycled row would keep the check and
        // colour from the item it showed before.
        if (item.isSelected) {
            holder.dataBinding?.let {
                it.imgSelect?.visibility = View.VISIBLE
            }
            holder.dataBinding?.let {
                it.itemTitle?.let {
                    it.setTextColor(ContextCompat.getColor(context,R.color.color_FE5900))
                }
            }
        } else {
            holder.dataBinding?.let {
                it.imgSelect?.visibility = View.GONE
            }
            holder.dataBinding?.let {
                it.itemTitle?.let {
                    it.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
                }
            }
        }
    }

}
