/*
 * Lists one day's history orders in a four-column grid, loaded page by page through the view model
 * and optionally filtered by a search keyword. The trade date and order count come from the
 * launching intent. initNewView reads them, sets the title and count line, and wires up search and
 * item clicks. initNewData observes the view model's LiveData results and hands list pages to the
 * base refresh logic. A successful remake posts an "order_refresh" event, and the event method
 * handles it by calling onRefresh.
 */
package com.raldarel.kds.module.history

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseEvent
import com.raldarel.kds.base.BaseListBean
import com.raldarel.kds.base.BaseRefreshActivity
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.databinding.ActivityHistoryListBinding
import com.raldarel.kds.module.order.adapter.OrderNewMultiFoodAdapter
import com.raldarel.kds.module.order.bean.OrderNewListBean
import com.raldarel.kds.module.order.viewmodel.OrderAndStallViewModel
import com.raldarel.kds.utils.DateUtils
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.SpannableStringUtil
import com.raldarel.kds.utils.dialog.OrderDetailNewDialog
import com.raldarel.kds.widget.recyclerview.SpaceItemDecoration
import dzq.baseutils.SizeUtils
import dzq.baseutils.ToastUtils
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryListActivity :
    BaseRefreshActivity<OrderNewMultiFoodAdapter, OrderAndStallViewModel, ActivityHistoryListBinding>() {

    /**
     * Assigned only when the intent carries TRADE_DATE. Reading it before then throws, because it
     * is a notNull delegate.
     */
    var orderCount by Delegates.notNull<Int>()
    /**
     * Set only in initNewView when TRADE_DATE is present. requestData and both search paths read
     * it, so the activity must be launched with that extra.
     */
    lateinit var tradeDate: String
    /**
     * Passed to the detail dialog. Nothing here changes it from the history type.
     */
    var orderType:Int=Constant.ORDER_TYPE_HISTORY
    /**
     * The keyword of the last search, kept so later pages and refreshes stay filtered.
     */
    var searchKeyword: String? = null
    override fun requestData(pageNo: Int, pageSize: Int) {
        // The same date is passed as both start and end, so the query covers a single day. A null
        // keyword (no search yet) means the list is not filtered. The page size is fixed at 20
        // here and in both search paths.
        viewModel.getSomeDayHistoryOrderList(pageNo, 20, tradeDate, tradeDate, searchKeyword)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return findViewById(R.id.swipeLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_list
    }

    override fun initAdapter(): OrderNewMultiFoodAdapter {
         return OrderNewMultiFoodAdapter(this,Constant.ORDER_TYPE_HISTORY)
    }

    override fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.rv_history)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceItemDecoration(4, SizeUtils.dp2px(8f), true, false)
    }

    override fun getEmptyView(): View? {
        return null
    }

    override fun initNewView() {
        if(intent.hasExtra(TRADE_DATE)){
            tradeDate =intent.getStringExtra(TRADE_DATE)!!
            orderCount =intent.getIntExtra(ORDER_COUNT,0)
            var title=tradeDate
            // Day offset between now and the trade date, parsed with DateUtils.mSDF_yy_MM_dd. An
            // offset of 0 gives the "today" title and 1 gives the "yesterday" title. Any other
            // offset keeps the raw date string as the title. Only offset 0 enables the remake
            // button in the adapter.
            val tradeDay = DateUtils.getOffectDay(System.currentTimeMillis(), DateUtils.stringToLong(DateUtils.mSDF_yy_MM_dd, tradeDate))
            if(tradeDay==0){
                title=context.getString(R.string.history_today)
            }
            if(tradeDay==1){
                title=context.getString(R.string.history_yestoday)
            }
            setTitle(title)
            //当天可以重做
            adapter.showRepeat = tradeDay==0
            // An empty or blank keyword only shows a toast and leaves the previous keyword and
            // list untouched. A real keyword resets pageNo to 1 and is stored before the request,
            // so later pages and refreshes use the same filter.
            dataBinding.tvSearch.setOnClickListener {
                val keyword = dataBinding.etSearch.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort("请输入搜索内容")
                    return@setOnClickListener
                }
                pageNo = 1
                searchKeyword = keyword
                viewModel.getSomeDayHistoryOrderList(pageNo, 20, tradeDate, tradeDate, keyword)
            }
            // Keyboard search actions follow the same rules as the search button.
            dataBinding.etSearch.setOnEditorActionListener(mSearchActionListener)

            //数量的Span处理
            var s = SpannableStringUtil.create().setText("共计")
                .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                .setText(orderCount.toString())
                .setTextColor(ContextCompat.getColor(context, R.color.color_FE5900))
                .setText("个订单")
                .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                .build()
            // The count text is built from three segments, and only the number segment gets a
            // different color.
            dataBinding.tvOrder.setText(s)
        }
        // The adapter's items are cast to OrderNewListBean, so any other item type would throw
        // here. The remake button requests a remake directly, while the "more" button and the row
        // root both open the detail dialog.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var bean: OrderNewListBean = adapter.data[position] as OrderNewListBean
            when (view.id) {
                R.id.tv_remake -> {
                    viewModel.toReMake(bean.id)
                }
                R.id.tv_more -> {
                    showDetai(bean)
                }
                R.id.rly_root -> {
                    showDetai(bean)
                }
            }
        }
    }

    /**
     * Opens the order detail dialog. Its remake button calls the same toReMake as the list button,
     * and its print button only shows a toast.
     */
    private fun showDetai(item: OrderNewListBean) {
        val orderDetailNewDialog = OrderDetailNewDialog()
        orderDetailNewDialog.showDetail(this, item, supportFragmentManager, orderType,object :
                MyCommonDialog.OnButtonClickListener{
                override fun onButtonClick(view: View, bean: Any?) {
                    when(view.id){
                        R.id.tv_print->{
                            ToastUtils.showShort("打印")
                        }
                        R.id.tv_remake->{
                            viewModel.toReMake(item.id)
                        }
                    }
                }
            })
    }


    override fun initNewData() {
        // Forwards every page result to the base class's onGetDataSuccess, with null as the second
        // argument.
        viewModel.getSomeDayHistoryOrderListRes.observe(this, Observer<BaseListBean<OrderNewListBean?>> {
            onGetDataSuccess(it, null)
        })
        // Any emitted value is treated as success. The event is posted before the toast, and the
        // event method in this activity then refreshes the list.
        viewModel.toReMakeRes.observe(this, Observer<Any> {
            EventBus.getDefault().post(BaseEvent<Any>("order_refresh"))
            ToastUtils.showShort("重做成功")
        })
    }

    /**
     * Runs on the main thread. Only the "order_refresh" type triggers a refresh, and all other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: BaseEvent<Any>) {
        when (event.getEventType()) {
            "order_refresh" -> {
                onRefresh()
            }
        }
    }

    override fun initViewModel(): OrderAndStallViewModel {
        return ViewModelProvider(this).get(OrderAndStallViewModel::class.java)
    }

    /**
     * Only String errors are shown, and any other error type is dropped silently.
     */
    override fun showError(error: Any?) {
        if (error is String) {
            ToastUtils.showShort(error)
        }
    }

    /**
     * Reacts to every actionId, not just a search action. It returns false in both branches, so
     * the event is never reported as consumed.
     */
    var mSearchActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
            val keyword = dataBinding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort("请输入搜索内容")
            } else {
                pageNo = 1
                searchKeyword = keyword
                viewModel.getSomeDayHistoryOrderList(pageNo, 20, tradeDate, tradeDate, keyword)
            }
            return false
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Four spans, matching the four-column grid.
        return GridLayoutManager(context, 4)
    }

    /**
     * Keys for the launching intent's extras. TRADE_DATE must be a string that
     * DateUtils.mSDF_yy_MM_dd can parse.
     */
    companion object{
        const val TRADE_DATE = "trade_date"
        const val ORDER_COUNT = "order_count"
    }


}
