/*
 * Sets the status bar color and icon tone for an activity's window.
 */
package com.raldarel.kds.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.raldarel.kds.R;

public class StatusBarUtils {
    /**
     * setSystemUiVisibility replaces every other system UI flag with this single one rather than
     * adding to them.
     */
    public static void setWhiteStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0才用的了
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置了状态栏字体颜色为灰色
    }

    public static void setBackgroundStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0才用的了
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.title_background));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置了状态栏字体颜色为灰色
    }

    /**
     * color is a color resource id, not a color value. setStatusBarColor needs API 21, so on older
     * versions nothing changes.
     */
    public static void setStatusColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, color));

            // 清除所有系统UI标志，状态栏字体恢复为白色
            window.getDecorView().setSystemUiVisibility(0);
        }
    }


}
