/*
 * Dialog built on the library CommonDialog that applies the app's NiceDialogStyle without a title
 * bar in onCreate. Every other override only forwards to the superclass, and newInstance is the
 * factory that callers use.
 */
package com.raldarel.kds.utils.dialog;

import android.os.Bundle;

import com.raldarel.kds.R;

import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.CommonDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;

/**
 *  统一的弹窗
 */

public class MyCommonDialog extends CommonDialog {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is applied here, after super.onCreate, so each instance made through
        // newInstance gets it with no extra setup.
        setStyle(STYLE_NO_TITLE, R.style.NiceDialogStyle);

    }

    @Override
    public CommonDialog setLayoutId(int layoutId) {
        return super.setLayoutId(layoutId);
    }

    public static MyCommonDialog newInstance(){
        return new MyCommonDialog();
    }


    @Override
    public int setUpLayoutId() {
        return super.setUpLayoutId();
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        super.convertView(holder,dialog);
    }

    @Override
    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        return super.setConvertListener(convertListener);
    }
}
