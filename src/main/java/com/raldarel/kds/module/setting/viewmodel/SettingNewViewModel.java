/*
 * Backs the device settings screen with three server calls: create a catering-equipment record,
 * update it, and fetch one. Each call sets the inherited showDialog flag, sends the request
 * through RHttp, and on success posts the response to its own LiveData before clearing the flag.
 * On failure it only clears the flag and logs the message, so observers of the result LiveData get
 * nothing. Every subscription is handed to addDisposable. updateDevice relies on the registerId
 * that PushDeviceUtil stores after the device registers.
 */
package com.raldarel.kds.module.setting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.module.setting.bean.DeviceBean;
import com.raldarel.kds.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baseutils.LogUtils;
import dzq.baseutils.SPUtils;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class SettingNewViewModel extends BaseViewModel {
    /**
     * The response body is passed on untyped; nothing in this class reads its contents.
     */
    public MutableLiveData<Object>  addDeviceRes=new MutableLiveData<>();
    public MutableLiveData<Object>  updateDeviceRes=new MutableLiveData<>();
    public MutableLiveData<DeviceBean>  getDeviceRes=new MutableLiveData<>();

    /**
     * jsonString is sent as the request body unchanged, so the caller must supply the complete
     * JSON.
     */
    public void addDevice(String jsonString) {
        showDialog.setValue(true);
        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/setup/add-catering-equipment")
                .setBodyString(jsonString, true)
                .build()
                .execute(new RHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        addDeviceRes.setValue(bean);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });
        addDisposable(disposable);
    }
    /**
     * Changes the caller's map: deviceId is added from the registerId saved by PushDeviceUtil,
     * then the whole map is serialized to JSON. It posts to the same endpoint as addDevice, and
     * its reply goes to updateDeviceRes instead of addDeviceRes.
     */
    public void updateDevice(TreeMap  request) {
        showDialog.setValue(true);
        String deviceId=SPUtils.getInstance().getString("registerId");
        request.put("deviceId",deviceId);
        Disposable disposable = new RHttp.Builder()
                .post()
                .apiUrl("api/kds/setup/add-catering-equipment")
                .setBodyString( JsonUtil.json2String(request), true)
                .build()
                .execute(new RHttpCallback<Object>() {

                    @Override
                    public void onSuccess(Object bean) {
                        updateDeviceRes.setValue(bean);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Defaults to showing the loading dialog.
     */
    public void getDevice(String cateringEquipmentId) {
        getDevice(cateringEquipmentId,true);
    }
    /**
     * With isShow false the dialog is never raised, but success or failure still sets showDialog
     * to false.
     */
    public void getDevice(String cateringEquipmentId,boolean isShow) {
        if(isShow){
            showDialog.setValue(true);
        }
        TreeMap<String, Object> request = new TreeMap<>();
        // Without an id the server answers this device's own record.
        if (cateringEquipmentId != null) request.put("id", cateringEquipmentId);
        Disposable disposable = new RHttp.Builder()
                .get()
                .apiUrl("api/kds/setup/get-catering-equipment")
                .addParameter(request)
                .build()
                .execute(new RHttpCallback<DeviceBean>() {
                    @Override
                    public void onSuccess(DeviceBean bean) {
                        getDeviceRes.setValue(bean);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                });
        addDisposable(disposable);
    }
    
}
