/*
 * Upload callback with the same envelope rules as RHttpCallback, except that the envelope is
 * parsed by a fresh Gson instead of Convert. Subclasses must also implement onProgress and
 * onCancel.
 */
package com.raldarel.kds.api.callback;

import com.google.gson.Gson;
import com.raldarel.kds.api.Protocol;
import com.raldarel.kds.api.response.BaseResponse;
import com.raldarel.kds.utils.Convert;

import dzq.baselib.net.callback.UploadCallback;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.TreeMap;

public abstract class RUploadCallback<T> extends UploadCallback<T> {
    private BaseResponse response;

    @Override
    public void onStart(TreeMap<String, Object> parameter) {
        Protocol.getInstance().addProtocol(parameter);
    }

    @Override
    public abstract void onProgress(File file, long progress, long total, float percent, int count, int index);

    @Override
    public abstract void onError(int responseCode, String errorMsg);

    @Override
    public abstract void onSuccess(T response);

    @Override
    public abstract void onCancel();

    @Override
    public T onConvert(String data) {
        T t = null;
        // Only the envelope goes through a default Gson here; resultObj below still goes through
        // Convert, so any settings Convert applies affect only the payload.
        response = new Gson().fromJson(data, BaseResponse.class);
        int resultCode = response.getResultCode();
        String resultMsg = response.getResultMsg();
        // 101 and 102 are neither converted nor reported as errors
        if (resultCode == 101 || resultCode == 102) {
            return t;
        }
        // Code 1 converts resultObj into T; any other code, such as 5, calls onError(5, msg), and
        // the method then returns null.
        if (response.isSuccess()) {
            ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
            if (pt != null) {
                Type type = pt.getActualTypeArguments()[0];
                t = Convert.fromJson(response.getResultObj(), type);
            }
        } else {
            onError(resultCode, resultMsg);
        }
        return t;
    }

    @Override
    public boolean isBusinessOk() {
        return response.isSuccess();
    }

}
