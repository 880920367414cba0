/*
 * Supplies rows for an AdapterView from a list of store categories, each showing the category name
 * and a selected or unselected round icon. getCount reads the same datas list that getView
 * indexes, and every getView call inflates a fresh row. A change to a bean's isSelect flag
 * therefore shows as soon as the view redraws that position.
 */
package com.raldarel.kds.module.setting.adaper

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.raldarel.kds.R
import com.raldarel.kds.module.setting.bean.GoodCategoryBean

class GoodCatListGridAdapter<T: GoodCategoryBean> constructor(private val activity: Activity?, datas: MutableList<out T?>?) : BaseAdapter() {

    val datas: MutableList<out T?>? = datas

    /**
     * A null list gives zero rows, so getView is never asked for a position.
     */
    override fun getCount(): Int = datas?.size ?: 0
    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The passed convertView is ignored, so each call pays for a full inflate and nothing is
        // carried over from an earlier row.
        val convertView  = activity!!.layoutInflater.inflate(R.layout.item_set_good_cat, null)
        val bean: GoodCategoryBean? = datas!!.get(position)
        val view = convertView.findViewById<TextView>(R.id.item_title)
        view.text = bean!!.storeCateName
        if (bean.isSelect)
            convertView.findViewById<ImageView>(R.id.img_select).setImageResource(R.drawable.ic_selected_round)
        else
            convertView.findViewById<ImageView>(R.id.img_select).setImageResource(R.drawable.ic_selected_no_round)
        return convertView
    }
}
