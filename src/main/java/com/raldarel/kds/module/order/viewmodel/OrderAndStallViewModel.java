/*
 * Backs the kitchen display screens by sending stall, order, dish and history requests to the
 * server and publishing each reply through its own LiveData field. Most order and dish calls first
 * read the bound stall id from SPUtils through isBangdingStallId, which also sets the loading
 * dialog state, and they stop without a request when no stall is stored. Each request is built
 * with RHttp: GET calls pass a TreeMap as query parameters, and POST calls serialize it to a JSON
 * body. Success posts the reply, or a wrapper around the caller's item, to the matching field,
 * then hides the dialog. The Disposable of each request goes to the inherited addDisposable.
 */
package com.raldarel.kds.module.order.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.kds.R;
import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.base.BaseListBean;
import com.raldarel.kds.module.history.bean.OrderHistoryNewBean;
import com.raldarel.kds.module.order.bean.DishBean;
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean;
import com.raldarel.kds.module.order.bean.OrderNewListBean;
import com.raldarel.kds.module.order.bean.UpdateOrderStateSuccess;
import com.raldarel.kds.module.setting.bean.DeskRespBean;
import com.raldarel.kds.module.setting.bean.GoodCategoryBean;
import com.raldarel.kds.module.setting.bean.StallBean;
import com.raldarel.kds.module.setting.bean.StallMaterialBean;
import com.raldarel.kds.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baseutils.LogUtils;
import dzq.baseutils.SPUtils;
import dzq.baseutils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.TreeMap;

/**
 * Shares the inherited showDialog and error LiveData with every request method, so one dialog flag
 * is driven by whichever request last set it.
 */
public class OrderAndStallViewModel extends BaseViewModel {

    /**
     * One result field per request method; observers read the latest server reply here, and a
     * failed request leaves the field unchanged because only onSuccess writes to it.
     */
    public MutableLiveData<BaseListBean<OrderNewListBean>> getOrderListRes = new MutableLiveData<>();
    public MutableLiveData<StallBean> addStallRes = new MutableLiveData<>();
    public MutableLiveData<Object> deleteStallRes = new MutableLiveData<>();
    public MutableLiveData<Object> modifyStallRes = new MutableLiveData<>();
    public MutableLiveData<StallMaterialBean> getStallInforRes = new MutableLiveData<>();
    public MutableLiveData<List<StallBean>> getStallListRes = new MutableLiveData<>();
    public MutableLiveData<Object> getStoreTablePositionListRes = new MutableLiveData<>();
    public MutableLiveData<DeskRespBean> getTablePositionListRes = new MutableLiveData<>();
    public MutableLiveData<GoodCategoryBean> getGoodCategoryListRes = new MutableLiveData<>();
    public MutableLiveData<Object> finishCookOrderItemRes = new MutableLiveData<>();
    public MutableLiveData<Object> startCookOrderItemRes = new MutableLiveData<>();
    public MutableLiveData<Object> dishUpdateCookingFinishedRes = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<DishBean>> dishOrderListRes = new MutableLiveData<>();
    public MutableLiveData<Object> dishUpdateWaitingCookingRes = new MutableLiveData<>();
    public MutableLiveData<UpdateOrderStateSuccess> completeStallOrderRes = new MutableLiveData<>();
    public MutableLiveData<OrderNewListBean> getOrderDetailsRes = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<OrderHistoryNewBean>> getHistoryOrderListRes = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<OrderNewListBean>> getSomeDayHistoryOrderListRes = new MutableLiveData<>();
    public MutableLiveData<Object> clearHistoryOrdersRes = new MutableLiveData<>();
    public MutableLiveData<Object> toReMakeRes = new MutableLiveData<>();

    /**
     * Shortcut that asks for the loading dialog, so a successful lookup also turns the dialog on.
     */
    public String isBangdingStallId() {
        return isBangdingStallId(true);
    }

    /**
     * Returns the stall id saved under the "stall_id" key, or null when it is empty or missing;
     * callers treat null as "stop, no request". On the empty path the bind-stall tip string is
     * posted to error and the dialog is hidden. On the found path the dialog is shown only when
     * isShowLoading is true. Example: a stored "7" with isShowLoading false hides the dialog and
     * returns "7"; an empty value posts the tip and returns null.
     */
    public String isBangdingStallId(boolean isShowLoading) {
        String stallId = SPUtils.getInstance().getString("stall_id");
        if (TextUtils.isEmpty(stallId)) {
            error.setValue(BaseApplication.getInstance().getString(R.string.setting_bind_stall_tips));
            if (isShowLoading) {
                showDialog.setValue(false);
            } else {
                showDialog.setValue(false);
            }
            return null;
        } else {
            if (isShowLoading) {
                showDialog.setValue(true);
            } else {
                showDialog.setValue(false);
            }
            return stallId;
        }
    }

    /**
     * 查询订单列表
     */
    public void getOrderList(int orderType) {
        // Defaults to showing the loading dialog; orderType is passed through but the shown
        // request does not send it.
        getOrderList(true, orderType);
    }

    /**
     * 查询订单列表
     */
    public void getOrderList(boolean isShowLoading, int orderType) {
        // Also sets the dialog state, so no separate showDialog call is needed before the request.
        String stallId = isBangdingStallId(isShowLoading);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        // TreeMap keeps the parameter keys in sorted order, so the query string is built as
        // pageNo, pageSize, stallId.
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("stallId", stallId);
        // Asks for page 0 with a page size of 100000, so one call requests up to that many orders
        // for the stall instead of paging.
        data.put("pageNo", 0);
        data.put("pageSize", 100000);

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/order/list-by-page")
                .addParameter(data)
                .build().execute(new RHttpCallback<BaseListBean<OrderNewListBean>>() {
                    // Publishes the list before hiding the dialog, so observers see the data while
                    // the dialog is still up for that instant.
                    @Override
                    public void onSuccess(BaseListBean<OrderNewListBean> result) {
                        //网络返回数据回来后 执行 操作
                        getOrderListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure only hides the dialog and logs the message; getOrderListRes keeps
                    // its previous value and the user gets no toast.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });
        // Registers the subscription with the base class; each request method ends this way.
        addDisposable(disposable);
    }

    /**
     * 新增档口
     */
    public void addStall(TreeMap data) {
        // Does not check the stall binding, so a stall can be added before any stall id is stored.
        showDialog.setValue(true);
        // The map is turned into a JSON string and sent as the POST body, unlike the GET methods
        // that send it as query parameters.
        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/stall/add-stall")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<StallBean>() {
                    // Hands the server's StallBean to addStallRes for the caller to read.
                    @Override
                    public void onSuccess(StallBean result) {
                        //网络返回数据回来后 执行 操作
                        addStallRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Errors are logged but not shown, so callers cannot tell a failed add from
                    // one still in progress by this field alone.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 删除档口
     */
    public void deleteStall(TreeMap data) {
        // The dialog is shown up front since there is no stall-id check here to set it.
        showDialog.setValue(true);
        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/stall/delete-stall")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // The reply is passed on untyped as Object; observers only learn that the
                    // delete finished.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        deleteStallRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Unlike add and modify, this failure path also shows the server message as a
                    // short toast.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                        ToastUtils.showShort(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 修改档口
     */
    public void modifyStall(TreeMap data) {
        // Shows the dialog and posts the edit without checking the stored stall id.
        showDialog.setValue(true);
        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/stall/edit-stall")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // Passes the untyped reply to modifyStallRes.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        modifyStallRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // On failure the dialog is hidden and the message logged only.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 获取档口信息
     */
    public void getStallInfor(TreeMap data) {
        // The caller's map is sent as query parameters unchanged, so the caller chooses which
        // stall to fetch.
        showDialog.setValue(true);
        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/get-stall")
                .addParameter(data)
                .build().execute(new RHttpCallback<StallMaterialBean>() {
                    // The typed StallMaterialBean reply is posted for the stall detail observer.
                    @Override
                    public void onSuccess(StallMaterialBean result) {
                        //网络返回数据回来后 执行 操作
                        getStallInforRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Hides the dialog and logs; getStallInforRes is not written.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 获取档口列表
     */
    public void getStallList() {
        // Sends an empty parameter map, so the request carries no paging or stall filter.
        showDialog.setValue(true);
        TreeMap<String, Object> data = new TreeMap<>();

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/list-by-page")
                .addParameter(data)
                .build().execute(new RHttpCallback<List<StallBean>>() {
                    // The reply is a plain List of StallBean rather than a BaseListBean wrapper.
                    @Override
                    public void onSuccess(List<StallBean> result) {
                        //网络返回数据回来后 执行 操作
                        getStallListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // A failed list load hides the dialog and logs the message.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 获取店铺桌位列表-大区
     */
    public void getStoreTablePositionList() {
        showDialog.setValue(true);
        // Sends a fixed orgId string instead of one taken from stored settings.
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("orgId", "11");

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/list-layout")
                .addParameter(data)
                .build().execute(new RHttpCallback<Object>() {
                    // The layout list comes back as Object, so observers must interpret its shape
                    // themselves.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        getStoreTablePositionListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure only hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 查询大区内的桌位列表
     */
    public void getTablePositionList(String layoutId) {
        // Shows the dialog; layoutId is passed through as given, including null or empty values.
        showDialog.setValue(true);
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("layoutId", layoutId);

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/list-layout-desks")
                .addParameter(data)
                .build().execute(new RHttpCallback<DeskRespBean>() {
                    // Publishes the desks of the requested layout area as a DeskRespBean.
                    @Override
                    public void onSuccess(DeskRespBean result) {
                        //网络返回数据回来后 执行 操作
                        getTablePositionListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 获取商品品类列表
     */
    public void getGoodCategoryList() {
        showDialog.setValue(true);
        // Uses the same fixed orgId value as getStoreTablePositionList.
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("orgId", "11");

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/list-store-cate")
                .addParameter(data)
                .build().execute(new RHttpCallback<GoodCategoryBean>() {
                    // Posts the category reply to getGoodCategoryListRes.
                    @Override
                    public void onSuccess(GoodCategoryBean result) {
                        //网络返回数据回来后 执行 操作
                        getGoodCategoryListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 订单item 备餐完成
     */
    public void finishCookOrderItem(OrderItemDTOListBean orderItemDTOListBean) {
        // Passing false makes the lookup hide the dialog, and this method never shows it again, so
        // finishing an item runs without a loading dialog.
        String stallId = isBangdingStallId(false);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        TreeMap<String, Object> data = new TreeMap<>();
        // Only the item id is sent; the rest of the bean is not used.
        data.put("id", orderItemDTOListBean.getId());

        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/stall/order/finish-cook-order-item")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // Posts the untyped reply and hides the dialog again.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        finishCookOrderItemRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs the message.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 订单item 开始备餐
     */
    public void startCookOrderItem(OrderItemDTOListBean orderItemDTOListBean) {
        // Looks up the stall with the dialog hidden, then shows it explicitly below once the
        // binding is confirmed.
        String stallId = isBangdingStallId(false);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        // Turning the dialog on only after the check keeps it off when no stall is bound.
        showDialog.setValue(true);
        TreeMap<String, Object> data = new TreeMap<>();
        // Only the item id goes into the JSON body.
        data.put("id", orderItemDTOListBean.getId());

        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/stall/order/start-cook-order-item")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // Publishes the untyped reply for the start-cooking observer.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        startCookOrderItemRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 菜品备餐完成
     */
    public void dishUpdateCookingFinished(DishBean dishBean) {
        // Same order as startCookOrderItem: check the binding with the dialog off, then show it.
        String stallId = isBangdingStallId(false);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        showDialog.setValue(true);
        TreeMap<String, Object> data = new TreeMap<>();
        // Sends the dish id to the order-item endpoint, not the stall order endpoint used by
        // finishCookOrderItem.
        data.put("id", dishBean.getId());

        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/order-item/finish-cook-order-item")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // Posts the reply to dishUpdateCookingFinishedRes.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        dishUpdateCookingFinishedRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 菜品列表-按档口：查询所有桌位中档口的菜品列表
     */
    public void dishOrderList(int orderType) {
        // Defaults to showing the loading dialog; orderType is passed along but not sent in the
        // shown request.
        dishOrderList(true, orderType);
    }

    /**
     * 菜品列表-按档口：查询所有桌位中档口的菜品列表
     */
    public void dishOrderList(boolean isShowLoading, int orderType) {
        // A false flag lets a background refresh reload the dish list without the dialog.
        String stallId = isBangdingStallId(isShowLoading);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("stallId", stallId);
        // Requests page 0 with a page size of 100000, as getOrderList does, so the whole dish list
        // comes in one call.
        data.put("pageNo", 0);
        data.put("pageSize", 100000);

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/order-item/list-by-page")
                .addParameter(data)
                .build().execute(new RHttpCallback<BaseListBean<DishBean>>() {
                    // Publishes the dish list, then hides the dialog.
                    @Override
                    public void onSuccess(BaseListBean<DishBean> result) {
                        //网络返回数据回来后 执行 操作
                        dishOrderListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs; the previous list stays in
                    // dishOrderListRes.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 菜品等待备餐
     */
    public void dishUpdateWaitingCooking(DishBean dishBean) {
        // Passing true shows the dialog when a stall is bound, so this method needs no separate
        // showDialog call.
        String stallId = isBangdingStallId(true);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        TreeMap<String, Object> data = new TreeMap<>();
        // Only the dish id is sent in the POST body.
        data.put("id", dishBean.getId());

        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/order-item/start-cook-order-item")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // Posts the untyped reply for the waiting-cooking observer.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        dishUpdateWaitingCookingRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 完成订单
     */
    public void completeStallOrder(OrderNewListBean item) {
        // Checks the binding with the dialog enabled; no request is sent when no stall is stored.
        String stallId = isBangdingStallId(true);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        TreeMap<String, Object> data = new TreeMap<>();
        // Only the order id is sent.
        data.put("id", item.getId());

        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/stall/order/finish-cook-stall-order")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // The server reply is not used; the caller's own item is wrapped instead.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        UpdateOrderStateSuccess updateOrderStateSuccess = new UpdateOrderStateSuccess();
                        updateOrderStateSuccess.orderNewListBean = item;
                        completeStallOrderRes.setValue(updateOrderStateSuccess);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs; completeStallOrderRes is not written, so
                    // observers do not remove the order.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 查询订单详情
     */
    public void getOrderDetails(String id) {
        // The stall id only gates the call; it is not added to the request.
        String stallId = isBangdingStallId(true);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        TreeMap<String, Object> data = new TreeMap<>();
        // The order is looked up by the id passed in.
        data.put("id", id);

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/order/get-cook-order")
                .addParameter(data)
                .build().execute(new RHttpCallback<OrderNewListBean>() {
                    // Posts the detail bean to getOrderDetailsRes.
                    @Override
                    public void onSuccess(OrderNewListBean result) {
                        //网络返回数据回来后 执行 操作
                        getOrderDetailsRes.setValue(result);

                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 历史订单
     */
    public void getHistoryOrderList(int page, int pageSize) {
        // Checks the binding with the dialog off, then shows it only for the first page below.
        String stallId = isBangdingStallId(false);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        // Only page 1 shows the dialog, so loading later pages does not bring it up; success still
        // hides it on every page.
        if (page == 1) {
            showDialog.setValue(true);
        }
        TreeMap<String, Object> data = new TreeMap<>();
        // Page number and size come straight from the caller, unlike the list calls that fix page
        // 0.
        data.put("pageNo", page);
        data.put("pageSize", pageSize);
        data.put("stallId", stallId);

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/order/list-hitory-by-page")
                .addParameter(data)
                .build().execute(new RHttpCallback<BaseListBean<OrderHistoryNewBean>>() {
                    // Posts the page of history rows; appending pages together is left to the
                    // observer.
                    @Override
                    public void onSuccess(BaseListBean<OrderHistoryNewBean> result) {
                        //网络返回数据回来后 执行 操作
                        getHistoryOrderListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Besides hiding the dialog and logging, this failure also posts the server
                    // message to error.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                        error.setValue(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 历史订单按天查询
     */
    public void getSomeDayHistoryOrderList(int page, int pageSize, String endDate, String startDate, String content) {
        // Same gate as getHistoryOrderList: no stall id, no request and no dialog.
        String stallId = isBangdingStallId(false);
        if (TextUtils.isEmpty(stallId)) {
            return;
        }
        // Shows the dialog only for the first page of a search.
        if (page == 1) {
            showDialog.setValue(true);
        }
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("pageNo", page);
        data.put("pageSize", pageSize);
        data.put("stallId", stallId);
        // Both dates are put even when null or empty; note that the parameter list takes endDate
        // before startDate.
        data.put("endDate", endDate);
        data.put("startDate", startDate);
        // searchValue is sent only for a non-empty search text, so a blank search queries the date
        // range alone.
        if (!TextUtils.isEmpty(content)) {
            data.put("searchValue", content);
        }

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/order/list-day-hitory-by-page")
                .addParameter(data)
                .build().execute(new RHttpCallback<BaseListBean<OrderNewListBean>>() {
                    // Posts the page of day-history orders to getSomeDayHistoryOrderListRes.
                    @Override
                    public void onSuccess(BaseListBean<OrderNewListBean> result) {
                        //网络返回数据回来后 执行 操作
                        getSomeDayHistoryOrderListRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // The failure message is also posted to error, as in getHistoryOrderList.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                        error.setValue(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 清理历史订单
     */
    public void clearHistoryOrders() {
        // Runs without a stall-id check and with an empty parameter map.
        showDialog.setValue(true);
        TreeMap<String, Object> data = new TreeMap<>();

        // Issued as a GET with no parameters, unlike the other state-changing calls that POST a
        // JSON body.
        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/stall/order/clear-all-cook-stall-order")
                .addParameter(data)
                .build().execute(new RHttpCallback<Object>() {
                    // Posts the untyped reply so observers can refresh the history view.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        clearHistoryOrdersRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 重新烹制
     */
    public void toReMake(String id) {
        // Does not check the stall binding before asking to recook.
        showDialog.setValue(true);
        TreeMap<String, Object> data = new TreeMap<>();
        // The id from the caller is the only field sent.
        data.put("id", id);

        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/stall/order/recook-cook-stall-order")
                .setBodyString(JsonUtil.json2String(data), true)
                .build().execute(new RHttpCallback<Object>() {
                    // Publishes the untyped reply to toReMakeRes.
                    @Override
                    public void onSuccess(Object result) {
                        //网络返回数据回来后 执行 操作
                        toReMakeRes.setValue(result);
                        showDialog.setValue(false);
                    }

                    // Failure hides the dialog and logs.
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });

        addDisposable(disposable);
    }

}
