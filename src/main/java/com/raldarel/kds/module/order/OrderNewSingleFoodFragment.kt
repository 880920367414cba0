/*
 * Shows one order type's dishes in a five-column grid, lets staff advance each dish's cook state,
 * and keeps the list current. initView reads the type argument and wires the adapter and the swipe
 * layout. initData subscribes to OrderAndStallViewModel results and then requests the list. After
 * every state-change reply, onRefresh fetches the list again, and each list result is posted as a
 * MainTitleEvent count. For the wait-make type, a main-thread coroutine polls every 8 seconds
 * until onDestroy cancels it, and EventBus events trigger silent reloads or speech.
 */
package com.raldarel.kds.module.order

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.raldarel.kds.R
import com.raldarel.kds.base.BaseEvent
import com.raldarel.kds.base.BaseFragment
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.databinding.FragmentOrderBinding
import com.raldarel.kds.module.bean.MainTitleEvent
import com.raldarel.kds.module.order.adapter.OrderNewSingleFoodAdapter
import com.raldarel.kds.module.order.bean.DishBean
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean
import com.raldarel.kds.module.order.bean.OrderNewListBean
import com.raldarel.kds.module.order.viewmodel.OrderAndStallViewModel
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.common.CommonUtil
import com.raldarel.kds.utils.dialog.OrderDetailNewDialog
import com.raldarel.kds.utils.ifly.TtsUtil
import com.raldarel.kds.widget.recyclerview.SpaceItemDecoration

import dzq.baseutils.LogUtils
import dzq.baseutils.SPUtils
import dzq.baseutils.SizeUtils
import dzq.baseutils.ToastUtils

import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_order.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  制作-品菜方式
 */
class OrderNewSingleFoodFragment :
    BaseFragment<OrderAndStallViewModel, FragmentOrderBinding>(),
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * Handle of the polling coroutine. It stays null unless the type is the wait-make type, so the
     * cancel in onDestroy is then skipped.
     */
    private var orderLaunch: CoroutineContext? = null
    /**
     * This must be set in initView before any read, or the notNull delegate throws
     * IllegalStateException.
     */
    private var orderType by Delegates.notNull<Int>()
    private lateinit var orderAdapter: OrderNewSingleFoodAdapter

    companion object {
        @JvmStatic
        fun newInstance(type: Int): OrderNewSingleFoodFragment {
            val fragment = OrderNewSingleFoodFragment()
            var bundle = Bundle()
            bundle.putInt("order_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The 5 matches the five columns of the grid set up in initView, and the 8dp spacing is
        // converted to pixels.
        return SpaceItemDecoration(5, SizeUtils.dp2px(8f), true, false)
    }

    /**
     * The view is inflated against rv_order without being attached, so the adapter can take it as
     * its empty view.
     */
    fun getEmptyView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.empty_view_no_data, rv_order, false)
        val tv_no_data = view.findViewById<TextView>(R.id.tv_no_data)
        tv_no_data.text=getString(R.string.order_empty_data)
        return view
    }

    override fun initViewModel(): OrderAndStallViewModel {
        //初始化ViewModel
        return ViewModelProvider(this).get(OrderAndStallViewModel::class.java)
    }

    /**
     * On a failed load this stops the refresh spinner, shows a toast only for String errors and
     * sets the empty view.
     */
    override fun showError(error: Any?) {
        if (swipeLayout.isRefreshing) {
            swipeLayout.isRefreshing = false
        }
        if (error is String) {
            ToastUtils.showShort(error)
        }
        orderAdapter.setEmptyView(getEmptyView())
    }

    override fun initView() {
        // The !! throws if the fragment has no arguments, and Bundle.getInt returns 0 when the key
        // is missing.
        orderType = arguments?.getInt("order_type")!!
        orderAdapter = OrderNewSingleFoodAdapter(activity, orderType)
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DishBean
            when (view.id) {
                R.id.rly_root -> {
                    //点击详情
                    viewModel.getOrderDetails(bean.cookStallOrderId)
                }

                R.id.tv_cook_state -> {
                    // Each tap moves one step, from PENDING to COOKING and then from COOKING to
                    // FINISHED; any other state does nothing. The bean is changed locally before
                    // the request is sent.
                    if (bean.cookState == "PENDING") {
                        //等待中->制作中
                        bean.cookState = "COOKING"
                        viewModel.dishUpdateWaitingCooking(bean)
                    } else if (bean.cookState == "COOKING") {
                        //制作中->完成
                        bean.cookState = "FINISHED"
                        viewModel.dishUpdateCookingFinished(bean)
                        // A finished dish leaves the grid at once, and the update reply then
                        // fetches the whole list again.
                        orderAdapter.remove(bean)
                    }
                }
            }
        }
        rv_order.layoutManager = GridLayoutManager(context, 5)
        rv_order.adapter = orderAdapter
        rv_order.addItemDecoration(getItemDecoration())
        rv_order.itemAnimator = DefaultItemAnimator()
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_FE5900))
        swipeLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        viewModel.apply {
            // Both update replies call onRefresh, so after each change the grid shows the server's
            // list.
            dishUpdateCookingFinishedRes.observe(this@OrderNewSingleFoodFragment, Observer {
                onRefresh()
            })
            dishUpdateWaitingCookingRes.observe(this@OrderNewSingleFoodFragment, Observer {
                onRefresh()
            })

            getOrderDetailsRes.observe(this@OrderNewSingleFoodFragment, Observer {
                //展示订单详情
                showDetai(it)
            })

            dishOrderListRes.observe(this@OrderNewSingleFoodFragment, Observer {
                // The count is posted for the title even when it is zero.
                MainTitleEvent().apply {
                    this.size = it.datas.size
                    EventBus.getDefault().post(this)
                }

                // An empty result clears the old rows by hand before the empty view is shown, so
                // stale dishes do not stay on screen.
                if (it.datas.size > 0) {
                    orderAdapter.setNewInstance(it.datas)
                } else {
                    orderAdapter.data.clear()
                    orderAdapter.notifyDataSetChanged()
                    orderAdapter.setEmptyView(getEmptyView())
                }
            })
        }
        // This is the first load and uses the one-argument call. The polling and event paths
        // instead pass false, which the code marks as a silent refresh.
        viewModel.dishOrderList(orderType)

        if (orderType == Constant.ORDER_TYPE_WAIT_MAKE) {
            //仅类型0时启动轮询
            orderLaunch = GlobalScope.launch(Dispatchers.Main) {
                Log.e("xiaomi", "轮询启动成功")
                refresh()
            }
        }

    }

    /**
     * 展示订单详情
     */
    private fun showDetai(item: OrderNewListBean) {
        var dialog = OrderDetailNewDialog()
        dialog.showDetail(
            activity,
            item,
            this.fragmentManager,
            orderType,
            object : MyCommonDialog.OnButtonClickListener {
                override fun onButtonClick(view: View, bean: Any?) {
                    if (view.id == R.id.tv_print) {
                        ToastUtils.showShort("打印")
                    } else {
                        bean?.let { itemBean ->
                            itemBean as OrderItemDTOListBean
                            //订单备菜，制作完成回调
                            if (CommonUtil.isCookFinish(itemBean)) {
                                itemBean.cookState = "COOKING"
                                viewModel.startCookOrderItem(itemBean)
                            } else {
                                itemBean.cookState = "FINISHED"
                                viewModel.finishCookOrderItem(itemBean)
                            }
                            // This only redraws the grid from the local beans and does not fetch
                            // the list.
                            orderAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }

    /**
     * 轮询刷新订单数据，每8秒一次
     */
    private suspend fun refresh() {
        // The loop runs until the coroutine is cancelled, and cancellation takes effect at delay.
        while (true) {
            delay(8000L)
            val sid = SPUtils.getInstance().getString("stall_id")
            // A tick is skipped while the fragment is hidden or no stall_id is saved, so nothing
            // is fetched until a stall is stored.
            if (isVisible && !TextUtils.isEmpty(sid)) {
                LogUtils.e("xiaomi轮询订单")
                //静默刷新
                viewModel.dishOrderList(false, orderType)
            }
        }
    }

    /**
     * An "order_refresh" event reloads silently, and "News_broadcast" speaks the text of
     * event.data through TtsUtil. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: BaseEvent<Any>) {
        if (event.eventType == "order_refresh") {
            viewModel.dishOrderList(false, orderType)
        } else if (event.eventType == "News_broadcast") {
            TtsUtil.createSound(activity, event.data.toString())
        }
    }

    /**
     * The loading indicator is the swipe spinner, and the null check covers calls made when the
     * view is gone.
     */
    override fun showDialog(msg: String?) {
        if (swipeLayout != null) {
            swipeLayout.isRefreshing = true
        }
    }

    override fun dismissDialog() {
        if (swipeLayout != null) {
            swipeLayout.isRefreshing = false
        }
    }

    /**
     * Pull-to-refresh and both update replies share this non-silent reload.
     */
    override fun onRefresh() {
        viewModel.dishOrderList(orderType)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e(toString() + "onDestroy")
        // This stops the polling loop, and orderLaunch is null when no poll was started.
        orderLaunch?.cancel()
    }
}
