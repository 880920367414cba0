/*
 * Shows kitchen orders of one order type in a four-column grid, with data loaded through
 * OrderAndStallViewModel. initView reads the type from the arguments, builds the adapter and wires
 * its callbacks. Those callbacks toggle a single dish's cook state, open a detail dialog, announce
 * a pickup code by speech, or complete a whole order. initData registers observers that replace or
 * clear the list and post counts over EventBus, then starts the first load and, for the wait-make
 * type only, a polling coroutine that onDestroy cancels. Both orderType and orderAdapter are
 * assigned only in initView, so nothing may read them before it runs.
 */
package com.raldarel.kds.module.order

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseEvent
import com.raldarel.kds.base.BaseFragment
import com.raldarel.kds.base.BaseListBean
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.databinding.FragmentOrderBinding
import com.raldarel.kds.module.bean.MainTitleEvent
import com.raldarel.kds.module.order.adapter.OrderNewMultiFoodAdapter
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean
import com.raldarel.kds.module.order.bean.OrderNewListBean
import com.raldarel.kds.module.order.bean.UpdateOrderStateSuccess
import com.raldarel.kds.module.order.viewmodel.OrderAndStallViewModel
import com.raldarel.kds.utils.MyCommonDialog
import com.raldarel.kds.utils.common.CommonUtil
import com.raldarel.kds.utils.dialog.OrderDetailNewDialog
import com.raldarel.kds.utils.ifly.TtsUtil
import com.raldarel.kds.widget.recyclerview.SpaceItemHorizontalDecoration
import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewConvertListener
import dzq.baseui.commondialog.ViewHolder
import dzq.baseutils.LogUtils
import dzq.baseutils.SPUtils
import dzq.baseutils.SizeUtils
import dzq.baseutils.ToastUtils
import kotlinx.android.synthetic.main.fragment_multiple_order.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderNewMultiFoodFragment :
    BaseFragment<OrderAndStallViewModel, FragmentOrderBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * The notNull delegate throws IllegalStateException if this is read before initView assigns
     * it.
     */
    private var orderType by Delegates.notNull<Int>()



    /**
     * Shared by every callback, observer and showError; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderAdapter: OrderNewMultiFoodAdapter


    /**
     * Holds the Job returned by GlobalScope.launch, which is itself a CoroutineContext element; it
     * stays null for other order types, so the cancel in onDestroy does nothing for them.
     */
    private var orderLaunch: CoroutineContext? = null

    companion object {
        /**
         * 参数： @Param type             0 未出餐  1未取餐
         */
        @JvmStatic
        fun newInstance(type: Int) = OrderNewMultiFoodFragment().apply {
            // The "order_type" key must match the one read in initView.
            arguments = Bundle().apply {
                putInt("order_type", type)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_multiple_order
    }

    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        // 第二个参数，左右之间距，第三个参数上下间距
        return SpaceItemHorizontalDecoration(4, SizeUtils.dp2px(8f), true, false)
    }

    /**
     * Inflates against rv_order only for layout params (attachToRoot is false), and returns a
     * fresh view on every call.
     */
    fun getEmptyView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.empty_view_no_data, rv_order, false)
        val tvNoData = view.findViewById<TextView>(R.id.tv_no_data)
        tvNoData.text = getString(R.string.order_empty_data)
        return view
    }

    override fun initViewModel(): OrderAndStallViewModel {
        return ViewModelProvider(this).get(OrderAndStallViewModel::class.java)
    }

    /**
     * Any non-String error shows no toast, but the empty view is still set.
     */
    override fun showError(any: Any?) {
        if (any is String) {
            ToastUtils.showShort(any)
        }

        orderAdapter.setEmptyView(getEmptyView())
    }

    override fun initView() {

        // Bundle.getInt returns 0 when the key is missing, so this throws only when arguments
        // itself is null, for example when the fragment was created without newInstance.
        orderType = arguments?.getInt("order_type") ?: throw NullPointerException()
        orderAdapter = OrderNewMultiFoodAdapter(activity, orderType)

        orderAdapter.setOnRepeatClickListener(object : MyCommonDialog.OnButtonClickListener {
            override fun onButtonClick(view: View, bean: Any?) {
                if (bean != null) {
                    val item=bean as OrderItemDTOListBean

                    // myType is assigned in the tv_carry_out handler below, so a dish is blocked
                    // here only once it has been tagged as retreated.
                    if (OrderItemDTOListBean.TYPE_RETREAT == item.myType) {
                        LogUtils.e("不可以点击退过的good")

                    } else {
                        dishesOkOrNo(item)
                    }
                }
            }

        })

        orderAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the adapter's current data list, so each grid cell maps to one
                // OrderNewListBean.
                val orderListBean = adapter.data[position] as OrderNewListBean
                when (view.id) {
                    R.id.rly_root -> showDetai(orderListBean)
                    R.id.tv_more -> showDetai(orderListBean)
                    R.id.tv_call -> {
                        // The spoken text is the pickup code followed by a fixed request to
                        // collect the food at the counter.
                        val tips = "${orderListBean.pickupCode}，请到柜台取菜"
                        TtsUtil.createSound(activity, tips)
                    }
                    R.id.tv_carry_out ->{
                        // Add-on and normal dishes go to myAddDishA and retreated ones to
                        // myAddDishB, which is never read afterwards, so retreated dishes never
                        // count as unfinished. The add-on check runs first, so a dish flagged as
                        // both add-on and retreated is tagged TYPE_ADD. Setting myType here
                        // changes the shared beans the adapter displays.
                        val myAddDishA = ArrayList<OrderItemDTOListBean>()
                        val myAddDishB = ArrayList<OrderItemDTOListBean>()
                        for (orderItemDTOListBean in orderListBean.orderItemDTOList) {
                            if (CommonUtil.isAddDish(orderItemDTOListBean.isDishAddFlag)) {
                                orderItemDTOListBean.myType = OrderItemDTOListBean.TYPE_ADD
                                myAddDishA.add(orderItemDTOListBean)
                            } else if (CommonUtil.isRetreat(orderItemDTOListBean.dishState)) {
                                orderItemDTOListBean.myType = OrderItemDTOListBean.TYPE_RETREAT
                                myAddDishB.add(orderItemDTOListBean)
                            } else {
                                orderItemDTOListBean.myType = OrderItemDTOListBean.TYPE_NORMAL
                                myAddDishA.add(orderItemDTOListBean)
                            }
                        }
                        // Example: two normal dishes (one finished), one unfinished add-on and one
                        // unfinished retreated dish leave three dishes in myAddDishA, two of them
                        // unfinished, so the dialog reports 2.
                        var unfinishedCount = 0
                        for (keepBean in myAddDishA) {
                            if (!CommonUtil.isCookFinish(keepBean)) {
                                unfinishedCount++
                            }
                        }
                        // With zero unfinished dishes the order completes at once without a
                        // dialog; otherwise only the right button completes it, while the left one
                        // just dismisses.
                        if (unfinishedCount > 0) {
                            //当前订单还有3个商品未完成制作，确定完成该订单？
                            val messageDialog = com.raldarel.kds.utils.dialog.MyCommonDialog.newInstance()
                                .setLayoutId(R.layout.dialog_left_and_right)
                                .setConvertListener(object : ViewConvertListener {
                                    override fun convertView(viewHolder: ViewHolder, baseDialog: BaseDialog) {
                                        val mTvTitle = viewHolder.getView<TextView>(R.id.tv_title)
                                        val mLeft = viewHolder.getView<RelativeLayout>(R.id.left)
                                        val mRight = viewHolder.getView<RelativeLayout>(R.id.right)
                                        mTvTitle.text="当前订单还有${unfinishedCount}个商品未完成制作，确定完成该订单？"
                                        mLeft.setOnClickListener { baseDialog.dismiss() }
                                        mRight.setOnClickListener {
                                            viewModel.completeStallOrder(orderListBean)
                                            baseDialog.dismiss()
                                        }
                                    }
                                })
                                .setMargin(37)
                            messageDialog.show(fragmentManager)
                        } else {

                            viewModel.completeStallOrder(orderListBean)
                        }
                    }


                }
            }
        })


        // The grid uses four columns per row.
        rv_order.layoutManager = GridLayoutManager(context, 4)
        rv_order.adapter = orderAdapter
        rv_order.addItemDecoration(getItemDecoration())
        rv_order.itemAnimator = DefaultItemAnimator()

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_FE5900))
        // Pull-to-refresh calls onRefresh on this fragment.
        swipeLayout.setOnRefreshListener(this)
    }


    /**
     * The print button only shows a toast; any other button that returns a dish bean toggles that
     * dish exactly as a grid tap does.
     */
    fun showDetai(orderListBean: OrderNewListBean) {
        val orderDetailNewDialog = OrderDetailNewDialog()
        orderDetailNewDialog.showDetail(activity, orderListBean, fragmentManager, orderType, object : MyCommonDialog.OnButtonClickListener {
            override fun onButtonClick(view: View, bean: Any?) {
                if (view.id == R.id.tv_print) {
                    ToastUtils.showShort("打印")
                } else {
                    if (bean != null) {
                        dishesOkOrNo(bean as OrderItemDTOListBean)
                    }
                }
            }

        })
    }

    /**
     * Toggles the dish: a finished dish goes back to COOKING through startCookOrderItem, and any
     * other dish becomes FINISHED through finishCookOrderItem. The bean is changed locally before
     * the view model call's result arrives, and the whole grid is then redrawn.
     */
    private fun dishesOkOrNo(orderItemDTOListBean: OrderItemDTOListBean) {
        if (CommonUtil.isCookFinish(orderItemDTOListBean)) { //表示完成
            orderItemDTOListBean.cookState = "COOKING"
            viewModel.startCookOrderItem(orderItemDTOListBean)
        } else {
            orderItemDTOListBean.cookState = "FINISHED"
            viewModel.finishCookOrderItem(orderItemDTOListBean)
        }
        orderAdapter.notifyDataSetChanged()
        LogUtils.e("dishesOkOrNodishesOkOrNodishesOkOrNodishesOkOrNodishesOkOrNo")
    }

    override fun initData() {
        // After a completion, "order_refresh" is posted to every subscriber, including event()
        // below when it is registered, and the completed bean is removed from the local list.
        viewModel.completeStallOrderRes.observe(this, Observer<UpdateOrderStateSuccess> { success: UpdateOrderStateSuccess ->
            EventBus.getDefault().post(BaseEvent<Any?>("order_refresh"))
            ToastUtils.showShort("订单已完成")
            orderAdapter.remove(success.orderNewListBean)
        })
        viewModel.getOrderListRes.observe(this, Observer<BaseListBean<OrderNewListBean>> { response: BaseListBean<OrderNewListBean> ->
            val orderNewList = response.datas
            val mainTitleEvent = MainTitleEvent()
            mainTitleEvent.size = orderNewList.size
            EventBus.getDefault().post(mainTitleEvent)
            if (orderNewList.size > 0) {
                orderAdapter.setNewInstance(orderNewList)
            } else {
                orderAdapter.data.clear()
                orderAdapter.notifyDataSetChanged()
                orderAdapter.setEmptyView(getEmptyView())
            }
            //刷新数量
            val liseSize = orderAdapter.data.size
            val baseEvent = BaseEvent<Any>()
            if (orderType == Constant.ORDER_TYPE_WAIT_MAKE) {
                baseEvent.eventType="order_wait_make"
            } else {
                baseEvent.eventType="order_wait_pick"
            }
            baseEvent.data=liseSize


           EventBus.getDefault().post(baseEvent)
        })

        // The first load and pull-to-refresh use the one-argument getOrderList; polling and
        // "order_refresh" use the two-argument form with false.
        viewModel.getOrderList(orderType)
        if (orderType == Constant.ORDER_TYPE_WAIT_MAKE) {

            // Only the order type 0 list polls; the job is launched in GlobalScope, so it is not
            // tied to this fragment's lifecycle and keeps its loop running until onDestroy cancels
            // it through orderLaunch.
            orderLaunch =  GlobalScope.launch(Dispatchers.Main){
                Log.e("xiaomi", "轮询启动成功")
                refresh()
            }
        }

    }

    /**
     * Polls until cancelled: waits 8 seconds, then every 8 seconds reloads the list with the
     * two-argument getOrderList, but only while the fragment is visible and a stall id is saved.
     * Ticks that fail either check are skipped, not queued.
     */
    suspend fun refresh(){
        delay(8000L) // 延时8 秒，可以使其他代码继续执行，不会阻塞线程

        do {
            val stallId: String = SPUtils.getInstance().getString("stall_id")
            // isVisible is false while the fragment is hidden or its view is gone, so no reload is
            // requested then; the stall id is read again on every tick.
            if (isVisible&&!TextUtils.isEmpty(stallId)) {
                LogUtils.e("xiaomi轮询订单")
                viewModel.getOrderList(false,orderType)
            }
            delay(8000L)
        } while (true)
    }




    /**
     * Runs on the main thread, because it touches the view model and speech output.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: BaseEvent<Any>) {
        when (event.eventType) {
            "order_refresh" -> {
                // The list reloads with the same two-argument call the polling loop uses.
                viewModel.getOrderList(false,orderType)
            }
            "News_broadcast" -> {
                //播报信息
                TtsUtil.createSound(activity, event.data.toString())
            }
            else -> {
            }
        }
    }

    /**
     * The loading indicator is shown as the swipe spinner; the null check covers calls made when
     * the synthetic view lookup finds no view.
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
     * Reloads with the same one-argument call as the first load, so showDialog and dismissDialog
     * drive the spinner.
     */
    override fun onRefresh() {
        viewModel.getOrderList(orderType)
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("$this" + "onDestroy")
        // The polling loop is cancelled in onDestroy rather than onDestroyView, so between the two
        // it keeps ticking and relies on the isVisible check to skip reloads.
        orderLaunch?.cancel()
    }


}
