package dzq.baseui.commondialog;

public interface ViewConfirmListener {
    /**
     * The code is ConfirmDialog.DIALOG_LEFT or DIALOG_RIGHT, and the dialog is passed so the
     * handler can close it.
     */
    void onConfirm(int code, BaseDialog dialog);
}
