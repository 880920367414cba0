/*
 * Shows the stall list in a RecyclerView and reloads it from the fragment-scoped
 * OrderAndStallViewModel each time the lazy fragment resumes. The observer set up in initData
 * passes every result to stallsAdapter. An empty list gets the no-data view; otherwise each stall
 * becomes a TYPE1 row and a blank SPACE row is appended. The add button and a row tap both open
 * StallAddActivity, and a row tap also carries the tapped StallBean. The observer dereferences
 * stallsAdapter with !!, so initView must build the adapter before any result arrives.
 */
package com.raldarel.kds.module.setting.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldarel.kds.R
import com.raldarel.kds.base.ExtraBean
import com.raldarel.kds.base.LazyFragment
import com.raldarel.kds.databinding.FragmentStallsSetUpBinding
import com.raldarel.kds.module.order.viewmodel.OrderAndStallViewModel
import com.raldarel.kds.module.setting.StallAddActivity
import com.raldarel.kds.module.setting.adaper.StallsAdapter
import com.raldarel.kds.module.setting.bean.StallBean
import com.raldarel.kds.module.setting.bean.StallMaterialBean
import com.raldarel.kds.module.setting.decoration.StallItemDecoration

import dzq.baseutils.LogUtils

/**
 *编辑档口
 */
class StallsSetUpFragment : LazyFragment<OrderAndStallViewModel,FragmentStallsSetUpBinding>() {
    /**
     * Null until initView builds it; every later use unwraps it with !!.
     */
    var stallsAdapter: StallsAdapter? = null
    /**
     * Handed to the adapter in initView, then replaced by each list the view model emits.
     */
    private var stallBeanList: MutableList<StallBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_stalls_set_up
    }

    override fun initViewModel(): OrderAndStallViewModel {
        // Scoped to this fragment, so the view model is not shared with the host activity.
        return ViewModelProvider(this).get(OrderAndStallViewModel::class.java)
    }

    override fun initView() {
        dataBinding.add.setOnClickListener {
            startActivity(Intent(activity,StallAddActivity::class.java))
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        stallsAdapter = StallsAdapter(stallBeanList)
        dataBinding.recyclerView.adapter = stallsAdapter
        dataBinding.recyclerView.addItemDecoration(StallItemDecoration())
        stallsAdapter!!.setOnItemClickListener{ adapter, view, position ->
            val toBendBean = adapter.data[position] as StallBean
            // The clicked row's bean is paired with the key "bean" for StallAddActivity.
            val extraBean = ExtraBean("bean", toBendBean)
            startActivity(Intent(activity, StallAddActivity::class.java),extraBean)
        }
    }


    /**
     * 空布局
     */
    fun getEmptyView(): View {
        // The RecyclerView only supplies layout params, and attachToRoot false leaves attaching to
        // the adapter. view!! requires the fragment's view to exist.
        val emptyView: View = LayoutInflater.from(context).inflate(
            R.layout.empty_view_no_data,
            view!!.findViewById<RecyclerView>(R.id.rv_order),
            false)
        emptyView.findViewById<TextView>(R.id.tv_no_data).text = getString(R.string.empty_data)
        return emptyView
    }

    override fun initData() {
        // Empties the list the adapter was built with before the first result replaces it.
        stallBeanList.clear()
        viewModel.getStallListRes.observe(this,{ it ->
            stallBeanList = it
            // An empty result replaces the adapter's rows too, so the empty view shows.
            if (stallBeanList.size<=0){
                stallsAdapter!!.setNewInstance(stallBeanList)
                stallsAdapter!!.setEmptyView(getEmptyView())
            }else{
                // With three stalls, the loop tags three TYPE1 rows and the spacer makes four
                // adapter rows, the last one blank.
                for (bean in stallBeanList) {
                    bean.itemType = StallMaterialBean.TYPE1
                }
                val bean = StallBean()
                bean.itemType = StallMaterialBean.SPACE
                stallBeanList.add(bean)
                stallsAdapter!!.setNewInstance(stallBeanList)
            }
        })
    }


    override fun onResumeLazy() {
        super.onResumeLazy()
        // The fetch runs on every lazy resume, so returning from StallAddActivity reloads the
        // list.
        viewModel.getStallList()
    }

    override fun showError(any: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("${context} onDestroy() ")
    }
}
