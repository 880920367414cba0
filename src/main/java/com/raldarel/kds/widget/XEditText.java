/*
 * EditText subclass with nothing of its own; its three constructors only forward their arguments,
 * so it behaves like the platform field.
 */
package com.raldarel.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 项目统一使用的输入框
 */
public class XEditText extends EditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
