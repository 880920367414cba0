/*
 * Dialog built from the dialog_loading layout with a transparent window, so only the layout itself
 * shows; setLoadingMsg replaces the text of its message view.
 */
package dzq.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import dzq.baseui.R;

/**
 * 加载框：小圆形进度条加一行文字，点外部不消失。
 */
public class LoadingDialog extends Dialog {

    private final TextView tvMsg;

    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature must be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        // findViewById only works here because setContentView has already run.
        tvMsg = findViewById(R.id.tv_loading_msg);
    }

    /**
     * 文字为空时保留默认的“加载中...”
     */
    public void setLoadingMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tvMsg.setText(msg);
        }
    }
}
