/*
 * Shows a full-screen detail dialog for any item type. It builds the dialog from the given layout
 * and wires the shared close behaviour, then passes holder, dialog and item to the caller's
 * MyViewConvertListener for binding. It appears with the AnimRight style and a 0.5 dim.
 */
package com.raldarel.kds.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import com.raldarel.kds.R

import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewConvertListener
import dzq.baseui.commondialog.ViewHolder

class MyCommonDialog<T> {
    /**
     * item细节弹窗，所有item细节弹窗一起
     */
    fun showDetail(
        context: Context,
        item: T,
        fragmentManager: FragmentManager?,
        layout: Int,
        convertListener: MyViewConvertListener<T>
    ) {
        // Fully qualified because this class shares the simple name MyCommonDialog.
        com.raldarel.kds.utils.dialog.MyCommonDialog.newInstance().setLayoutId(layout)
            .setConvertListener(object : ViewConvertListener {
                override fun convertView(holder: ViewHolder?, dialog: BaseDialog) {

                    val mImgClose: ImageView? = holder!!.getView(R.id.img_close)
                    if (mImgClose != null) {
                        // The close icon is optional; layouts without img_close skip this handler.
                        mImgClose.setOnClickListener { v: View? -> dialog.dismiss() }
                    }
                    val mRlyRoot: RelativeLayout? = holder.getView<View>(R.id.rly_root) as RelativeLayout
                    val mLly380: LinearLayout? = holder.getView<View>(R.id.lly_380) as LinearLayout
                    if (mRlyRoot != null) {
                        // Tapping anywhere on the root outside the content closes the dialog.
                        mRlyRoot.setOnClickListener { v: View? -> dialog.dismiss() }
                    }
                    if (mLly380 != null) {
                        // swallow clicks on the content so they don't reach the root and close the dialog
                        mLly380.setOnClickListener { v: View? -> }
                    }
                    // Runs after the built-in handlers, so the caller's binding can replace any of
                    // those click listeners.
                    convertListener.convertView(holder, dialog, item)
                }
            })
            .show(fragmentManager).setAnimStyle(R.style.AnimRight).setFullScreen(true)
            .setDimAmout(0.5f)
    }

    /**
     * 设置单击接口，便于处理操作逻辑
     */
    fun interface OnButtonClickListener {
        fun onButtonClick(v: View, bean: Any?)
    }

    fun interface MyViewConvertListener<M> {
        /**
         * M is independent of the class's T; showDetail supplies its T item here.
         */
        fun convertView(holder: ViewHolder?, dialog: BaseDialog?, item: M)
    }
}
