/*
 * Immutable pair of a visibility flag and an optional message; BaseViewModel.getShowDialog builds
 * it with a null message.
 */
package dzq.baselib.bean;

/**
 * 加载框状态：是否显示，以及显示的文字（为空时用加载框默认文字）。
 */
public class DialogBean {
    private boolean isShow;
    private String msg;

    public DialogBean(boolean isShow, String msg) {
        this.isShow = isShow;
        this.msg = msg;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getMsg() {
        return msg;
    }
}
