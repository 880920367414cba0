/*
 * Builds a dialog whose layout and view binding come from the caller. setLayoutId stores the
 * resource that BaseDialog reads through setUpLayoutId, and setConvertListener stores the callback
 * that convertView forwards to. Both setters return the dialog, so they can be chained after
 * newInstance.
 */
package dzq.baseui.commondialog;

import androidx.annotation.LayoutRes;

/**
 * 通用弹窗：布局由 setLayoutId 指定，绑定交给 ViewConvertListener。
 */
public class CommonDialog extends BaseDialog {
    @LayoutRes
    private int layoutId;
    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    public CommonDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // Without a listener, the layout is shown with nothing bound.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
