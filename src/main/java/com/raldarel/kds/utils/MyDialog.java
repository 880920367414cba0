/*
 * Base for alert dialogs built from a custom layout. showDialog creates the AlertDialog and sets
 * the layout as its window content. It then calls the subclass hook DialogFindViewAndDone with the
 * window, layout id, constructor object and dialog so the subclass can bind views. isShowDialog,
 * getDialog and dismiss act on the latest dialog shown; before the first one they return false,
 * return null or do nothing.
 */
package com.raldarel.kds.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public abstract class MyDialog {
    private Activity activity;
    private Object object;
    private AlertDialog dialog;
    /**
     * -1 leaves the back key alone; any other value blocks it.
     */
    private int type = -1;

    public MyDialog(Activity activity, Object obj) {
        this.activity = activity;
        this.object = obj;
    }

    public MyDialog(Activity activity, Object obj, int type) {
        this.activity = activity;
        this.object = obj;
        this.type = type;
    }

    public void showDialog(int layoutId) {

        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setCanceledOnTouchOutside(false);
        if (type != -1) {
            dialog.setOnKeyListener(keylistener);
        }
        // show() must come before setContentView, because AlertDialog installs its own content
        // when first shown and would replace a layout set earlier.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(layoutId);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);

        DialogFindViewAndDone(window, layoutId, object, dialog);

        // Clearing these flags lets inputs in the custom layout take focus and receive the soft
        // keyboard, which SOFT_INPUT_STATE_VISIBLE then asks to show.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }


    public abstract void DialogFindViewAndDone(Window window, int layoutId, Object object, AlertDialog dialog);

    public boolean isShowDialog() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    public AlertDialog getDialog() {
        if (dialog != null) {
            return dialog;
        } else {
            return null;
        }
    }

    public void dismiss() {
        Log.e("xxxxxxxxx",""+dialog);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Static and shared: it consumes back-key events with repeat count 0, so back cannot cancel
     * the dialog.
     */
    public static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            boolean onackdown = (keyCode == KeyEvent.KEYCODE_BACK)
                    && (event.getRepeatCount() == 0);
            if (onackdown) {
                return true;
            } else {
                return false;
            }
        }
    };
}
