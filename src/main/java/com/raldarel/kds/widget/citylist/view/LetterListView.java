/*
 * Vertical index bar that draws 27 labels in equal slots and maps a touch's y position back to a
 * slot. onTouchEvent records the chosen index in choose, tints the background while pressed and
 * notifies the listener, and onDraw reads choose to highlight that label. Lifting or cancelling
 * the touch resets choose to -1, so no label stays highlighted.
 */
package com.raldarel.kds.widget.citylist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raldarel.kds.R;

import dzq.baselib.utils.DensityUtil;

/**
 * 右侧竖排的字母索引条（A-Z、#），按下或滑过某个字母时回调该字母
 */
public class LetterListView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted label, -1 when there is none; written by onTouchEvent and read by
     * onDraw.
     */
    private int choose = -1;

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal slice of the height; for example, 540 px over 27 labels gives
        // 20 px slots.
        float singleHeight = (float) getHeight() / LETTERS.length;
        paint.setTextSize(DensityUtil.dip2px(getContext(), 12));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.color_FE5900 : R.color.color_666666));
            // Because ascent is negative, subtracting half of ascent plus descent lowers the
            // baseline so the glyphs are centred on the middle of the slot.
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * i + singleHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This reverses the drawing layout: y 270 in a 540 px view gives 270/540*27 = 13.5, which
        // truncates to index 13, label N.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#20000000"));
                // 只在换到另一个字母时回调
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                break;
        }
        // Returning true for every action keeps this view receiving the MOVE and UP events of the
        // same gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
