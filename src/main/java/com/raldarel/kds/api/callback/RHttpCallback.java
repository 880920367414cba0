/*
 * Base request callback that unwraps the server envelope. onStart hands the request parameters to
 * the shared Protocol. onConvert parses the body into BaseResponse, turns resultObj into T on code
 * 1, and calls onError on other codes except 101 and 102. It also keeps the envelope for
 * isBusinessOk.
 */
package com.raldarel.kds.api.callback;

import com.raldarel.kds.api.Protocol;
import com.raldarel.kds.api.response.BaseResponse;
import com.raldarel.kds.utils.Convert;

import dzq.baselib.net.callback.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.TreeMap;

public abstract class RHttpCallback<T> extends HttpCallback<T> {
    private BaseResponse response;

    @Override
    public void onStart(TreeMap<String, Object> parameter) {
        Protocol.getInstance().addProtocol(parameter);
    }

    @Override
    public abstract void onError(int errCode, String errorMsg);

    @Override
    public abstract void onSuccess(T response);

    @Override
    public void onCancel() {

    }

    @Override
    public T onConvert(String data) {
        T t = null;
        response = Convert.fromJson(data, BaseResponse.class);
        int resultCode = response.getResultCode();
        String resultMsg = response.getResultMsg();
        // 101 and 102 are neither converted nor reported as errors
        if (resultCode == 101 || resultCode == 102) {
            return t;
        }
        if (response.isSuccess()) {
            // T comes from the direct superclass of the runtime class, so declare callbacks as new
            // RHttpCallback<List<Foo>>() {}, which yields List<Foo>; a deeper non-generic subclass
            // fails this cast.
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
