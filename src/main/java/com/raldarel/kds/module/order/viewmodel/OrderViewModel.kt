/*
 * Loads kitchen order data for the bound stall from the server and publishes it through LiveData:
 * the current order list, a history list grouped by day, one day's history, and the result of
 * changing a sub-order's state. Every request method follows the same path: it reads the stall id
 * from shared preferences and, if it is empty, posts a localized bind-stall message to error and
 * returns without a request. Otherwise it raises showDialog, builds its parameters in a TreeMap so
 * they are kept in key order, and runs an RHttp GET or POST. On success it clears showDialog and
 * sets the matching LiveData; on failure it clears showDialog and posts the server description to
 * error.
 */
package com.raldarel.kds.module.order.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldarel.kds.R
import com.raldarel.kds.api.callback.RHttpCallback
import com.raldarel.kds.base.BaseApplication
import com.raldarel.kds.constant.Constant
import com.raldarel.kds.module.history.bean.OrderHistoryBean
import com.raldarel.kds.module.order.bean.OrderListBean
import com.raldarel.kds.module.order.bean.UpdateOrderStateSuccess
import dzq.baselib.lifecycle.BaseViewModel
import dzq.baselib.net.RHttp
import dzq.baseutils.SPUtils
import java.util.TreeMap

/**
 * Each LiveData below is written only from the success callback of its own request, so an observer
 * sees a new value only after a completed call.
 */
class OrderViewModel : BaseViewModel() {

    val orderListData = MutableLiveData<OrderListBean>()

    val orderHistoryData = MutableLiveData<List<OrderHistoryBean>>()

    val orderHistoryDayData = MutableLiveData<OrderHistoryBean>()

    val orderStateData = MutableLiveData<UpdateOrderStateSuccess>()

    /**
     * Overload for callers that always want the loading dialog shown.
     */
    fun getOrderList(orderType: Int) {
        getOrderList(true, orderType)
    }

    /**
     * orderType equal to Constant.ORDER_TYPE_WAIT_MAKE asks for "success" orders, and any other
     * value asks for "ready" orders.
     */
    fun getOrderList(showLoading: Boolean, orderType: Int) {
        // An empty id means no stall has been bound yet, and the request is then skipped.
        val stallId = SPUtils.getInstance().getString("stall_id") ?: ""
        if (TextUtils.isEmpty(stallId)) {
            error.value = BaseApplication.getInstance().getString(R.string.setting_bind_stall_tips)
            return
        }

        // 0: 待接单：orderState：success
        // 1: 制作中：orderState: ready
        val orderState = if (orderType == Constant.ORDER_TYPE_WAIT_MAKE) {
            "success"
        } else {
            "ready"
        }
        
        // With showLoading false the flag is set to false, so the list refreshes without a loading
        // dialog.
        showDialog.value = showLoading
        val request = TreeMap<String, Any>()
        // A single page 0 of up to 100000 rows fetches the whole list in one call, so this method
        // needs no paging.
        request["pageNo"] = 0
        request["pageSize"] = 100000
        request["orderState"] = orderState
        request["stallId"] = stallId
        val disposable = RHttp.Builder().get()
            .apiUrl("order/goods-order-list")
            .addParameter(request)
            .build().execute(object : RHttpCallback<OrderListBean>() {
                override fun onSuccess(value: OrderListBean?) {
                    showDialog.value = false
                    // A null response body throws here instead of posting null to observers.
                    orderListData.value = value!!
                }

                override fun onError(code: Int, desc: String?) {
                    showDialog.value = false
                    error.value = desc
                }
            })
        // The subscription is handed to the base class through addDisposable so that it is tracked
        // with the view model.
        addDisposable(disposable)
    }

    fun getHistoryOrderList(pageNo: Int, pageSize: Int) {
        val stallId = SPUtils.getInstance().getString("stall_id") ?: ""
        if (TextUtils.isEmpty(stallId)) {
            error.value = BaseApplication.getInstance().getString(R.string.setting_bind_stall_tips)
            return
        }
        // Only the first page (pageNo 0) shows the dialog; later pages load without it.
        if (pageNo == 0) {
            showDialog.value = true
        }
        val request = TreeMap<String, Any>()
        request["pageNo"] = pageNo
        request["pageSize"] = pageSize
        request["stallId"] = stallId
        val disposable = RHttp.Builder().get()
            .apiUrl("order/history-goods-order-list")
            .addParameter(request)
            .build().execute(object : RHttpCallback<List<OrderHistoryBean>>() {
                override fun onSuccess(value: List<OrderHistoryBean>?) {
                    showDialog.value = false
                    val list = arrayListOf<OrderHistoryBean>()//过滤没有数据的天
                    value!!.forEach {
                        // Example: if the server returns three days and one has a null or empty
                        // subOrderList, only the other two days are posted.
                        if (it.subOrderList != null && it.subOrderList.size > 0) {
                            list.add(it)
                        }
                    }
                    orderHistoryData.value = list
                }

                override fun onError(code: Int, desc: String?) {
                    showDialog.value = false
                    error.value = desc
                }
            })
        addDisposable(disposable)
    }

    /**
     * currentDate is passed to the server unchanged; its format is whatever the endpoint expects.
     */
    fun getHistoryDayList(pageNo: Int, pageSize: Int, currentDate: String) {
        val stallId = SPUtils.getInstance().getString("stall_id") ?: ""
        if (TextUtils.isEmpty(stallId)) {
            error.value = BaseApplication.getInstance().getString(R.string.setting_bind_stall_tips)
            return
        }
        if (pageNo == 0) {
            showDialog.value = true
        }
        val request = TreeMap<String, Any>()
        request["pageNo"] = pageNo
        request["pageSize"] = pageSize
        request["stallId"] = stallId
        request["currentDate"] = currentDate
        val disposable = RHttp.Builder().get()
            .apiUrl("order/history-day-goods-order-list")
            .addParameter(request)
            .build().execute(object : RHttpCallback<OrderHistoryBean>() {
                override fun onSuccess(value: OrderHistoryBean?) {
                    showDialog.value = false
                    orderHistoryDayData.value = value!!
                }

                override fun onError(code: Int, desc: String?) {
                    showDialog.value = false
                    error.value = desc
                }
            })
        addDisposable(disposable)
    }

    /**
     * orderNum is not sent to the server. It is only put into the result so that observers can
     * tell which order changed, while goodsOrderNo is sent as subGoodsOrderNo.
     */
    fun updateOrderState(orderNum: String, goodsOrderNo: String, orderState: String) {
        val stallId = SPUtils.getInstance().getString("stall_id") ?: ""
        if (TextUtils.isEmpty(stallId)) {
            error.value = BaseApplication.getInstance().getString(R.string.setting_bind_stall_tips)
            return
        }
        showDialog.value = true
        val request = TreeMap<String, Any>()
        request["orderState"] = orderState
        request["subGoodsOrderNo"] = goodsOrderNo
        request["stallId"] = stallId
        val disposable = RHttp.Builder().post()
            .apiUrl("order/update-sub-order-state")
            .addParameter(request)
            .build().execute(object : RHttpCallback<Any>() {
                // The response body is ignored; any success reports the requested orderState
                // together with orderNum.
                override fun onSuccess(value: Any?) {
                    showDialog.value = false
                    orderStateData.value = UpdateOrderStateSuccess(orderState, orderNum)
                }

                override fun onError(code: Int, desc: String?) {
                    showDialog.value = false
                    error.value = desc
                }
            })
        addDisposable(disposable)
    }
}
