package dzq.baselib.net.callback;

import java.util.TreeMap;

/**
 * 请求回调。onStart 在发请求前调用，其余在主线程调用：先 onConvert 解析返回的字符串，
 * isBusinessOk 为 true 时再 onSuccess。
 */
public abstract class HttpCallback<T> {

    public abstract void onStart(TreeMap<String, Object> parameter);

    /**
     * RHttp passes the HTTP status, or -1 for failures without one.
     */
    public abstract void onError(int code, String desc);

    public abstract void onSuccess(T value);

    /**
     * 请求被取消（Disposable 被 dispose）
     */
    public abstract void onCancel();

    /**
     * Its result reaches onSuccess only when isBusinessOk returns true right after.
     */
    public abstract T onConvert(String data);

    public abstract boolean isBusinessOk();
}
