/*
 * Download callbacks: progress with state, bytes done, total and speed, then either success with
 * the item or an error.
 */
package dzq.baselib.net.load.download;

import dzq.baselib.net.model.Download;

//文件下载回调
public abstract class DownloadCallback<T extends Download> {

    public abstract void onProgress(Download.State state, long progress, long total, float speed);

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

}
