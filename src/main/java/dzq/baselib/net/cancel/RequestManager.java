/*
 * Contract for keeping RxJava Disposables under tags, so requests can be cancelled one by one or
 * all at once.
 */
package dzq.baselib.net.cancel;

import io.reactivex.disposables.Disposable;

public interface RequestManager<T> {

    //添加取消操作
    void add(T tag, Disposable disposable);

    //移除取消操作
    void remove(T tag);

    //取消当前操作,并移除
    void cancel(T tag);

    //取消任务队列中的所有操作
    void cancelAll();

}
