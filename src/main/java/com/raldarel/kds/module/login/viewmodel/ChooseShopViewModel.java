/*
 * Loads the paged list of managed organizations, the stores under one organization, and a reloaded
 * employee authorization from the server, publishing each result through its own LiveData field.
 * Every request sets the inherited showDialog to true first and back to false in both the success
 * and error callbacks. Failures go to the inherited error LiveData as the message text. Each
 * subscription is handed to addDisposable. refreshShopCache makes no network call; it writes the
 * chosen shop's name, logo and id into the shared-preference cache.
 */
package com.raldarel.kds.module.login.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.base.BaseListBean;
import com.raldarel.kds.constant.AppConfig;
import com.raldarel.kds.module.login.bean.LoginInfoBean;
import com.raldarel.kds.module.login.bean.ShopBean;
import com.raldarel.kds.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.TreeMap;

public class ChooseShopViewModel extends BaseViewModel {

    /**
     * Holds one page of organizations per getShopList call; each call replaces the previous page
     * rather than appending to it.
     */
    public MutableLiveData<BaseListBean<ShopBean>> shopList = new MutableLiveData<>();
    public MutableLiveData<List<ShopBean>> storeList = new MutableLiveData<>();
    public MutableLiveData<LoginInfoBean> refreshTokenResult = new MutableLiveData<>();

    public void getShopList(int pageNo) {
        showDialog.setValue(true);

        // A TreeMap keeps the parameters sorted by key, so they are always iterated as pageNo
        // before pageSize.
        TreeMap<String, Object> request = new TreeMap<>();
        request.put("pageNo", pageNo);
        // Page size is fixed at 8; callers only choose pageNo.
        request.put("pageSize", 8);

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/merchant/org/list-management-org-by-page")
                .setParameter(request)
                .build()
                .execute(new RHttpCallback<BaseListBean<ShopBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<ShopBean> shopListBean) {
                        // Because the dialog is hidden before shopList is set, observers reacting
                        // to the new page already see the loading state cleared.
                        showDialog.setValue(false);
                        shopList.setValue(shopListBean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        error.setValue(desc);
                    }
                });
        addDisposable(disposable);
    }

    public void getStoreList(String id) {
        showDialog.setValue(true);

        TreeMap<String, Object> request = new TreeMap<>();
        request.put("id", id);

        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/merchant/org/list-employee-management-store")
                .addParameter(request)
                .build()
                .execute(new RHttpCallback<List<ShopBean>>() {
                    @Override
                    public void onSuccess(List<ShopBean> storeListBean) {
                        showDialog.setValue(false);
                        storeList.setValue(storeListBean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        error.setValue(desc);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * The request is added as a disposable, so leaving the screen cancels it.
     */
    public void refreshToken(String id) {
        showDialog.setValue(true);

        TreeMap<String, Object> request = new TreeMap<>();
        request.put("id", id);

        // Unlike the two list calls, the id travels in a JSON POST body built from the map rather
        // than as request parameters.
        RHttp.Builder post = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/system/reload-employee-auth")
                .setBodyString(JsonUtil.json2String(request), true);


        addDisposable(post.build()
                .execute(new RHttpCallback<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean authBean) {
                        showDialog.setValue(false);
                        refreshTokenResult.setValue(authBean);
                    }


                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        error.setValue(desc);
                    }
                }));
    }

    /**
     * Writes run in order on the AppConfig singleton: the three keys are first set to empty
     * strings, then to the shop's organization name, logo and id.
     */
    public void refreshShopCache(Context context, ShopBean shop) {
        AppConfig.getInstance().setSharePreCache(context, "shopName", "");
        AppConfig.getInstance().setSharePreCache(context, "logo", "");
        AppConfig.getInstance().setSharePreCache(context, "shopId", "");
        AppConfig.getInstance().setSharePreCache(context, "shopName", shop.getOrgName());
        AppConfig.getInstance().setSharePreCache(context, "logo", shop.getOrgLogo());
        AppConfig.getInstance().setSharePreCache(context, "shopId", shop.getOrgId());
    }
}
