/*
 * Supplies rows for an AdapterView, inflating item_setting_up_printer once for each position in
 * datas and returning it with no item data bound. It logs the passed convertView and parent before
 * inflating, then the new view and parent after, under the tag "xxx".
 */
package com.raldarel.kds.module.setting.adaper

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.raldarel.kds.R

class PrinterListGridAdapter<T> constructor(private val activity: Activity?, datas: MutableList<out T>?) : BaseAdapter() {

    val datas: MutableList<out T>? = datas

    /**
     * A null list gives zero rows, so getView is never called on it.
     */
    override fun getCount(): Int = datas?.size ?: 0

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("xxx", convertView.toString() + "+" + parent)
        val convertView  = activity!!.layoutInflater.inflate(R.layout.item_setting_up_printer, null)
        Log.e("xxx", convertView.toString() + "+" + parent)
        val bean: T = datas!!.get(position)

        return convertView
    }
}
