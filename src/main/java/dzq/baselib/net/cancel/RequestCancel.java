/*
 * Contract for aborting a running request and reacting once it is cancelled.
 */
package dzq.baselib.net.cancel;

public interface RequestCancel {

    //执行请求的终止操作
    void cancel();

    void onCanceled();

}
