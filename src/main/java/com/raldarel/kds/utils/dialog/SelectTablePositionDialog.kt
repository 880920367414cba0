/*
 * Shows a dialog for one desk layout where the user picks desks one at a time from a list, or all
 * at once by tapping the header row, and then passes the chosen desk ids to IdsListener. The
 * selection is kept as a comma-wrapped id string on the singleton object. The list click handler,
 * the header click handler and the confirm button all read and write that string, and each call to
 * showDetail resets it. Before the list binds, each desk's isSelect flag is set from the string,
 * and every handler keeps the flags, the string and the select-all icon in step.
 */
package com.raldarel.kds.utils.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldarel.kds.R
import com.raldarel.kds.module.setting.adaper.DialogSelectTablePositionAdapter
import com.raldarel.kds.module.setting.bean.DeskRespBean
import com.raldarel.kds.module.setting.bean.DeskRespListBean
import com.raldarel.kds.module.setting.bean.LayoutListBean
import com.raldarel.kds.module.setting.listener.IdsListener
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.common.CommonUtil

import dzq.baseutils.LogUtils

object SelectTablePositionDialog {
    /**
     * Lives on the object, so all dialogs opened through it share one selection string, and each
     * showDetail call replaces it.
     */
    private var ids: String? = null
    fun showDetail(
        ids: String?,
        context: Context,
        item: DeskRespBean,
        fragmentManager: FragmentManager?,
        idsListener: IdsListener,
        position:Int,
        currentBean:LayoutListBean?
    ) {
        // A non-empty input is wrapped in commas, so "3,7" becomes ",3,7,", while null or empty
        // becomes ","; the confirm handler's ",(.*)," pattern depends on this outer pair.
        this.ids =
            if (ids != null && ids != "") ",$ids," else ","
        val myViewConvertListener =
            MyCommonDialog.MyViewConvertListener<DeskRespBean> { viewHolder, baseDialog, item ->
                val rootL = viewHolder?.getView<LinearLayout>(R.id.root)
                val itemTitle = rootL?.findViewById<TextView>(R.id.item_title)
                val imgSelect = rootL?.findViewById<ImageView>(R.id.img_select)
                itemTitle?.text = item.layoutName
                itemTitle?.setTextColor(ContextCompat.getColor(context, R.color.color_FE5900))

                // A null currentBean counts as 0 selected. The header shows as all-selected when
                // this reaches the desk count, so 5 of 5 gives the round selected icon. An empty
                // desk list always passes, since 0 >= 0.
                val selectSize: Int = currentBean?.selectedDesks ?: 0
                if (selectSize>=item.deskRespList.size) {
                    imgSelect!!.setImageResource(R.drawable.ic_selected_round)
                    // The tag stores the header's all-selected state as a Boolean for the header
                    // click handler to read.
                    imgSelect.tag = true
                }else{
                    imgSelect!!.setImageResource(R.drawable.ic_selected_no_round)
                    imgSelect.tag = false
                }

                // Marks each desk from ids before the adapter binds the list, so a desk not in ids
                // is shown unselected.
                for (da in item.deskRespList) {
                    da.isSelect = CommonUtil.isHaveTableId(da.id, this.ids)
                }
                val rvOrder = viewHolder?.getView<RecyclerView>(R.id.recyclerView)
                rvOrder?.layoutManager = LinearLayoutManager(context)
                val orderListAdapter = DialogSelectTablePositionAdapter()
                rvOrder?.adapter = orderListAdapter
                orderListAdapter.setNewInstance(item.deskRespList)
                // The tapped desk's flag is flipped, and its id is added or removed only when the
                // string disagrees with the new flag. This avoids adding an id twice or deleting
                // one that is absent.
                orderListAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean: DeskRespListBean = orderListAdapter.data[position]
                    bean.isSelect = !bean.isSelect
                    orderListAdapter.notifyDataSetChanged()
                    if (bean.isSelect) {
                        if (!CommonUtil.isHaveTableId(bean.id, this.ids)) {
                            this.ids = CommonUtil.addTableId(bean.id, this.ids)
                        }
                    } else {
                        if (CommonUtil.isHaveTableId(bean.id, this.ids)) {
                            this.ids = CommonUtil.deleteTableId(bean.id, this.ids)
                        }
                    }
                    // Counts only this layout's desks found in ids; ids kept from other layouts
                    // do not count.
                    var selectSize = item.deskRespList.count { CommonUtil.isHaveTableId(it.id, this.ids) }
                    if (selectSize>=item.deskRespList.size) {
                        imgSelect!!.setImageResource(R.drawable.ic_selected_round)
                        imgSelect.tag = true
                    }else{
                        imgSelect!!.setImageResource(R.drawable.ic_selected_no_round)
                        imgSelect.tag = false
                    }
                    LogUtils.e(this.ids)
                }
                rootL?.setOnClickListener {
                    // A missing tag is treated as not all selected.
                    val oldSelectAll = imgSelect!!.tag as Boolean? ?: false
                    // When everything is already selected, the tap clears every desk of this
                    // layout; otherwise it selects them all. Ids belonging to other layouts stay
                    // in the string either way.
                    if (oldSelectAll) {
                        for (da in item.deskRespList) {
                            da.isSelect = false
                            if (CommonUtil.isHaveTableId(da.id, this.ids)) {
                                this.ids = CommonUtil.deleteTableId(da.id, this.ids)
                            }
                        }
                        imgSelect!!.setImageResource(R.drawable.ic_selected_no_round)
                        // Because oldSelectAll is true in this branch, the tag becomes false,
                        // matching the unselected icon.
                        imgSelect.tag = !oldSelectAll
                    } else {
                        for (da in item.deskRespList) {
                            da.isSelect = true
                            if (!CommonUtil.isHaveTableId(da.id, this.ids)) {
                                this.ids = CommonUtil.addTableId(da.id, this.ids)
                            }
                        }
                        imgSelect!!.setImageResource(R.drawable.ic_selected_round)
                        imgSelect.tag = !oldSelectAll
                    }
                    // A single refresh after the loop redraws every changed row.
                    orderListAdapter.notifyDataSetChanged()
                    LogUtils.e(this.ids)
                }

                // The dialog is dismissed before the ids are extracted, so the listener runs after
                // the dialog is gone.
                viewHolder!!.getView<View>(R.id.tv_ok)?.setOnClickListener {
                    baseDialog?.dismiss()
                    // Strip the surrounding commas before passing the ids back
                    var bannerRegmatchPojo = CommonUtil.regMatch(this.ids, ",(.*),", 1)
                    if (bannerRegmatchPojo != null) {
                        // The listener receives the caller's position along with the ids, so the
                        // caller can tell which entry the selection belongs to.
                        idsListener.backDesk(bannerRegmatchPojo.X1.toString(),position)
                    } else {
                        // This fallback pattern needs only a trailing comma; if neither pattern
                        // matches, the listener is never called.
                        bannerRegmatchPojo = CommonUtil.regMatch(this.ids, "(.*),", 1)
                        if (bannerRegmatchPojo != null) {
                            idsListener.backDesk(bannerRegmatchPojo.X1.toString(),position)
                        }

                    }
                }
            }
        // The chosen layout resource and the converter above are handed to MyCommonDialog, and the
        // converter is what wires up the views.
        MyCommonDialog<DeskRespBean>().showDetail(
            context,
            item,
            fragmentManager,
            R.layout.dialog_select_table_position,
            myViewConvertListener
        )
    }
}
