/*
 * DialogFragment base whose setters only record values. onStart runs each time the dialog becomes
 * visible and turns those values into window layout parameters, so setters must be called before
 * show to take effect the first time. Subclasses supply their layout through setUpLayoutId and
 * bind views in convertView, which onCreateView calls once for each created view.
 */
package dzq.baseui.commondialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 弹窗基类：子类给出布局和绑定逻辑，尺寸、边距、遮罩和动画在 onStart 时应用到窗口。
 * 尺寸和边距的单位都是 dp。
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * 左右边距，未设置宽度时生效
     */
    private int margin;
    /**
     * 宽高，0 表示宽度为屏宽减去左右边距、高度自适应
     */
    private int width;
    private int height;
    /**
     * Dimming behind the dialog, from 0 (none) to 1 (opaque black); 0.5 unless changed.
     */
    private float dimAmount = 0.5f;
    private boolean fullScreen;
    @StyleRes
    private int animStyle;

    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // Without a dialog or window there is nothing to size, so the recorded values are not
        // applied.
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        // Full screen takes priority over any width, height or margin.
        if (fullScreen) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Example: a 1080 px wide screen at density 3 with a 20 dp margin gives 1080 - 2*60 =
            // 960 px.
            lp.width = width == 0
                    ? getResources().getDisplayMetrics().widthPixels - 2 * dp2px(getContext(), margin)
                    : dp2px(getContext(), width);
            lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp2px(getContext(), height);
        }
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        window.setAttributes(lp);
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialog setDimAmout(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The class's simple name is used as the fragment tag, so two dialogs of the same class
        // share one tag.
        super.show(manager, getClass().getSimpleName());
        return this;
    }

    /**
     * Rounds like DensityUtil.dip2px: 10 dp at density 2.625 gives 26.25 + 0.5, which truncates to
     * 26 px.
     */
    public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
