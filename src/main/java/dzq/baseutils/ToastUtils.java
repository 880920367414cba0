/*
 * Shows short toasts through the Application kept by Utils. The resource-id overload resolves the
 * text and delegates to the CharSequence overload.
 */
package dzq.baseutils;

import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 短时吐司，需在主线程调用。
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(@StringRes int resId) {
        showShort(Utils.getApp().getText(resId));
    }
}
