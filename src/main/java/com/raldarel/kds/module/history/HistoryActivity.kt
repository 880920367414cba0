/*
 * Shows a paged order history, backed by OrderAndStallViewModel. Pages are requested through
 * getHistoryOrderList, and results come back on getHistoryOrderListRes into onGetDataSuccess,
 * while failures go to showError. Tapping a day entry opens HistoryListActivity for that trade
 * date, and order rows can be remade or opened in a detail dialog. Clearing history and remaking
 * an order both post "order_refresh" on EventBus, which the subscriber turns into onRefresh so the
 * list reloads. Click listeners are attached in initNewView and LiveData observers in initNewData.
 */
package com.raldarel.kds.module.history

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseEvent
import com.raldarel.kds.base.BaseRefreshActivity
import com.raldarel.kds.base.ExtraBean
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.databinding.ActivityHistoryBinding
import com.raldarel.kds.module.history.adaper.OrderHistoryNewAdapter
import com.raldarel.kds.module.history.bean.OrderHistoryNewBean
import com.raldarel.kds.module.order.bean.OrderNewListBean
import com.raldarel.kds.module.order.viewmodel.OrderAndStallViewModel
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.dialog.OrderDetailNewDialog
import com.raldarel.kds.widget.recyclerview.SpaceItemDecoration
import dzq.baseutils.SizeUtils
import dzq.baseutils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryActivity : BaseRefreshActivity<OrderHistoryNewAdapter, OrderAndStallViewModel, ActivityHistoryBinding>() {


    /**
     * Passed to OrderDetailNewDialog so the detail dialog knows it is showing a history order.
     */
    var orderType = Constant.ORDER_TYPE_HISTORY

    override fun requestData(pageNo: Int, pageSize: Int) {
        // Results are not returned here; they arrive later through the getHistoryOrderListRes
        // observer registered in initNewData.
        viewModel.getHistoryOrderList(pageNo, pageSize)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return findViewById(R.id.swipeLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun initAdapter(): OrderHistoryNewAdapter {
        return OrderHistoryNewAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.rv_history)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SpaceItemDecoration(1, SizeUtils.dp2px(8f), true, false)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun getEmptyView(): View? {
        return null
    }

    override fun initNewView() {
        setTitle(getString(R.string.history_title))
        // Each page request asks for five entries, so a later page number fetches the next five.
        pageSize = 5

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OrderHistoryNewBean
            val bundle = Bundle()
            bundle.putString("trade_date", bean.tradeDate)
            bundle.putInt("order_count", bean.orderCount)
            // Only the two ExtraBean values reach HistoryListActivity, as "trade_date" and
            // "order_count".
            startActivity(
                HistoryListActivity::class.java,
                ExtraBean("trade_date", bean.tradeDate),
                ExtraBean("order_count", bean.orderCount)
            )
        }

        // One listener serves two views, told apart by view id; a null bean is ignored on both
        // paths.
        adapter.setOnRepeatClickListener { view, bean ->
            if (view.id == R.id.tv_remake) {
                if (bean != null) {
                    // A non-null bean must be an OrderNewListBean, or this cast throws before
                    // toReMake runs.
                    bean as OrderNewListBean
                    viewModel.toReMake(bean.id)
                }
            } else if (view.id == R.id.rly_root) {
                if (bean != null) {
                    bean as OrderNewListBean
                    showDetai(bean)
                }
                // 弹出弹窗

            }
        }

        findViewById<View>(R.id.img_delete).setOnClickListener {
            // Clearing needs confirmation: the left button only dismisses, and the right button
            // starts the clear and then dismisses.
            com.raldarel.kds.utils.dialog.MyCommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_left_and_right)
                .setConvertListener { viewHolder, baseDialog ->
                    val mTvTitle = viewHolder.getView(R.id.tv_title) as TextView
                    val mLeft = viewHolder.getView(R.id.left) as RelativeLayout
                    val mRight = viewHolder.getView(R.id.right) as RelativeLayout

                    mTvTitle.text = "确定清空所有历史订单数据？"
                    mLeft.setOnClickListener {
                        baseDialog.dismiss()
                    }
                    mRight.setOnClickListener {
                        // The clear's outcome is reported through clearHistoryOrdersRes, not here.
                        viewModel.clearHistoryOrders()
                        baseDialog.dismiss()
                    }
                }
                .setMargin(37)
                .show(supportFragmentManager)
        }
    }

    private fun showDetai(item: OrderNewListBean) {
        OrderDetailNewDialog().showDetail(
            this, item, supportFragmentManager,
            orderType,
            object : MyCommonDialog.OnButtonClickListener {
                override fun onButtonClick(view: View, bean: Any?) {
                    if (view.id == R.id.tv_print) {      //打印
                        ToastUtils.showShort("打印")

                    }

                }

            }
        )

    }


    override fun initNewData() {
        viewModel.clearHistoryOrdersRes.observe(this, Observer {
            // The list is reloaded through the "order_refresh" event rather than a direct call, so
            // any subscriber to that event also refreshes.
            EventBus.getDefault().post(BaseEvent<Any>("order_refresh"))
            ToastUtils.showShort("清除成功！")
        })
        viewModel.getHistoryOrderListRes.observe(this, Observer {
            // The null second argument is passed along with each loaded page.
            onGetDataSuccess(it, null)
        })
        viewModel.toReMakeRes.observe(this, Observer {
            // 刷新重新查询
            EventBus.getDefault().post(BaseEvent<Any>("order_refresh"))
        })
    }

    /**
     * Delivered on the main thread because onRefresh touches the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: BaseEvent<Any>) {
        // Event types other than "order_refresh" are ignored.
        when (event.eventType) {
            "order_refresh" -> {
                onRefresh()
            }
        }
    }

    override fun initViewModel(): OrderAndStallViewModel {
        return ViewModelProvider(this).get(OrderAndStallViewModel::class.java)
    }

    override fun showError(error: Any?) {
        // Stops the pull-to-refresh spinner if a refresh failed, and then marks load-more as
        // failed so paging can be retried.
        if (findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
        adapter.loadMoreModule.loadMoreFail()
        // Only String errors are shown to the user; other error types are dropped silently.
        if (error is String) {
            ToastUtils.showShort(error)
        }
    }


}
