package dzq.baseui.commondialog;

public interface ViewConvertListener {
    /**
     * Callback that binds a dialog's views through its ViewHolder.
     */
    void convertView(ViewHolder holder, BaseDialog dialog);
}
