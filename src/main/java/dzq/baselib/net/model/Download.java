/*
 * Holds only the State enum, the six states a download can be in.
 */
package dzq.baselib.net.model;

/**
 * 下载任务
 */
public class Download {

    /**
     * 下载状态
     */
    public enum State {
        NONE, WAITING, LOADING, PAUSE, ERROR, FINISH
    }
}
