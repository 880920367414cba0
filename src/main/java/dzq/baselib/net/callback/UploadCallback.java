/*
 * Declares only abstract methods, the same set as HttpCallback plus onProgress, so every
 * implementation must supply all seven; nothing here decides when they are called.
 */
package dzq.baselib.net.callback;

import java.io.File;
import java.util.TreeMap;

/**
 * 文件上传回调，和 HttpCallback 相同，多了上传进度。
 */
public abstract class UploadCallback<T> {

    public abstract void onStart(TreeMap<String, Object> parameter);

    public abstract void onProgress(File file, long progress, long total, float percent, int count, int index);

    public abstract void onError(int code, String desc);

    public abstract void onSuccess(T value);

    public abstract void onCancel();

    public abstract T onConvert(String data);

    public abstract boolean isBusinessOk();
}
