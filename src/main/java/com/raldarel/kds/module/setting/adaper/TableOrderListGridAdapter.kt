/*
 * Supplies rows for an AdapterView, one per layout bean, each showing the layout name and a
 * three-part coloured line. The line puts the count from getSelectedDesks between a fixed prefix
 * and a fixed suffix. Each getView call inflates a new item_set_table_order view, so the count
 * reflects the bean's state when that row is drawn.
 */
package com.raldarel.kds.module.setting.adaper

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldarel.kds.R
import com.raldarel.kds.module.setting.bean.LayoutListBean
import com.raldarel.kds.utils.SpannableStringUtil

class TableOrderListGridAdapter<T: LayoutListBean> constructor(private val activity: Activity?, datas: MutableList<out T?>?) : BaseAdapter() {

    val datas: MutableList<out T?>? = datas

    /**
     * A null list gives zero rows, so getView is never called on it.
     */
    override fun getCount(): Int = datas?.size ?: 0

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    @SuppressLint("ViewHolder", "ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("xxx", convertView.toString() + "+" + parent)
        val convertView  = activity!!.layoutInflater.inflate(R.layout.item_set_table_order, null)
        val bean: LayoutListBean? = datas!!.get(position)

        // Segments are appended in order, with a colour call after each text call. A bean
        // reporting 3 selected desks yields the fixed prefix, then "3", then the fixed suffix, as
        // one styled text.
        val builder: SpannableStringBuilder = SpannableStringUtil.create()
            .setText("已选")
            .setTextColor(ContextCompat.getColor(activity,R.color.color_999999))
            .setText(""+bean!!.getSelectedDesks())
            .setTextColor(ContextCompat.getColor(activity, R.color.color_FE5900))
            .setText("个桌位")
            .setTextColor(ContextCompat.getColor(activity,R.color.color_999999))
            .build()
        val view = convertView.findViewById<TextView>(R.id.item_title)
        view.text = bean.layoutName
        val selectedDesksView = convertView.findViewById<TextView>(R.id.item_selected_desks)
        selectedDesksView.setText(builder)
        return convertView
    }
}
