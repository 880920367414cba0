/*
 * Requests the district list from api/comm/district/list-for-tree as a GET with an empty parameter
 * map, and publishes the parsed List of City to LiveData observers. showDialog is raised before
 * the request and lowered in both callbacks, so a screen watching it shows a loading state only
 * while a request is pending.
 */
package com.raldarel.kds.module.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.widget.citylist.bean.City;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baseutils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.TreeMap;

public class SelectCountryAreaCodeViewModel extends BaseViewModel {
    /**
     * onSuccess posts the List of City into it.
     */
    public MutableLiveData<List<City>> getSelectCountryAreaCodeViewModelRes=new MutableLiveData<>();

    public void getSelectCountryAreaCodeViewModel(){
        showDialog.setValue(true);
        // Sent with no entries; a TreeMap would keep any keys added later in sorted order.
        TreeMap<String, Object> params = new TreeMap<>();
        Disposable disposable = new RHttp.Builder().get()
                .apiUrl("api/comm/district/list-for-tree")
                .addParameter(params)
                .build()
                .execute(new RHttpCallback<List<City>>() {
                    @Override
                    public void onSuccess(List<City> respData) {
                        // The list is set before showDialog is cleared, so observers of the result
                        // see the data while the dialog flag is still true.
                        getSelectCountryAreaCodeViewModelRes.setValue(respData);
                        showDialog.setValue(false);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        showDialog.setValue(false);
                        // The failure goes to the screen's showError as well as the log.
                        LogUtils.e(msg);
                        error.setValue(msg);
                    }
                });
        // The request's Disposable is handed to the base class rather than kept in a field here.
        addDisposable(disposable);
    }
}
