/*
 * AppCompatTextView with two constructors and setSpanText, which hands a plain String straight to
 * setText; styled text has to go through setText itself.
 */
package dzq.baseui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可显示富文本（SpannableString 等）的 TextView，标题栏和统计文字用它。
 */
public class SpanText extends AppCompatTextView {

    public SpanText(Context context) {
        super(context);
    }

    public SpanText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置普通文字，null 显示为空
     */
    public void setSpanText(String text) {
        setText(text);
    }
}
