/*
 * Two-button confirm dialog built on BaseDialog, with fluent setters that store a value and return
 * the dialog for chaining. Given the dialog's ViewHolder, convertView reads those fields, builds
 * rounded backgrounds and press selectors in code, fills in the texts and sends clicks to the
 * listener with a left or right code. For text sizes, text colors and texts, zero or empty values
 * keep what the layout already sets. Background colors fall back to fixed defaults, and the corner
 * radius starts at 10.
 */
package dzq.baseui.commondialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dzq.baseui.R;

public class ConfirmDialog extends BaseDialog {

    /**
     * Sizes are passed to TextView.setTextSize, so they are in sp. Zero keeps the layout's own
     * size.
     */
    private float titleTextSize, contentTextSize;
    private String titleText, contentText, leftText, rightText;
    /**
     * Colors are ARGB ints, and 0 means unset. So a fully transparent color also falls back to the
     * default or to the layout.
     */
    private int leftTextColor, rightTextColor, contentTextColor, colorDefault, colorSelected;
    private ViewConfirmListener confirmListener;
    /**
     * Corner radius in dp, changed to pixels in getCorner.
     */
    private int corner = 10;
    /**
     * Codes passed to ViewConfirmListener.onConfirm to tell which button was clicked.
     */
    public static int DIALOG_LEFT = 1;
    public static int DIALOG_RIGHT = 2;


    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    public ConfirmDialog setColorDefault(int colorDefault) {
        this.colorDefault = colorDefault;
        return this;
    }

    public ConfirmDialog setColorSelected(int colorSelected) {
        this.colorSelected = colorSelected;
        return this;
    }

    public ConfirmDialog setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public ConfirmDialog setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public ConfirmDialog setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public ConfirmDialog setBgCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public ConfirmDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public ConfirmDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public ConfirmDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public ConfirmDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public ConfirmDialog setConfirmListener(ViewConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmDialog setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public ConfirmDialog setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        TextView tvLeft = holder.getView(R.id.tv_left);
        TextView tvRight = holder.getView(R.id.tv_right);
        TextView tvTittle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        LinearLayout llContent = holder.getView(R.id.ll_content);

        // Radii come in (x,y) pairs for top-left, top-right, bottom-right and bottom-left. Here
        // the first four values are the corner and the rest are 0, so only the content area's top
        // corners are rounded.
        GradientDrawable drawableContent=new GradientDrawable();
        drawableContent.setColor(getColorDefault());
        drawableContent.setCornerRadii(new float[]{getCorner(),getCorner(),
                getCorner(),getCorner(),0,0,0,0});
        llContent.setBackground(drawableContent);


        //选择器
        StateListDrawable stateDrawableLeft=new StateListDrawable();
        //普通状态
        GradientDrawable drawableLeft=new GradientDrawable();
        drawableLeft.setColor(getColorDefault());
        // Only the last pair, bottom-left, is rounded, so the left button follows the dialog's
        // bottom-left corner.
        drawableLeft.setCornerRadii(new float[]{0,0,0,0,0,0,
                getCorner(),getCorner()});
        // The negated state matches whenever the view is not pressed, and the pressed entry below
        // covers the rest. Both use the same radii, so the shape stays the same when pressed.
        stateDrawableLeft.addState(new int[]{-android.R.attr.state_pressed}, drawableLeft);
        //按下状态
        GradientDrawable drawableLeft1=new GradientDrawable();
        drawableLeft1.setColor(getColorSelect());
        drawableLeft1.setCornerRadii(new float[]{0,0,0,0,0,0,
                getCorner(),getCorner()});
        stateDrawableLeft.addState(new int[]{android.R.attr.state_pressed}, drawableLeft1);
        tvLeft.setBackground(stateDrawableLeft);


        //选择器
        StateListDrawable stateDrawableRight=new StateListDrawable();
        //普通状态
        GradientDrawable drawableRight=new GradientDrawable();
        drawableRight.setColor(getColorDefault());
        // Only the third pair, bottom-right, is rounded, for the right button.
        drawableRight.setCornerRadii(new float[]{0,0,0,0,
                getCorner(),getCorner(),0,0,});
        stateDrawableRight.addState(new int[]{-android.R.attr.state_pressed}, drawableRight);
        //按下状态
        GradientDrawable drawableRight1=new GradientDrawable();
        drawableRight1.setColor(getColorSelect());
        drawableRight1.setCornerRadii(new float[]{0,0,0,0,
                getCorner(),getCorner(),0,0,});
        stateDrawableRight.addState(new int[]{android.R.attr.state_pressed}, drawableRight1);
        tvRight.setBackground(stateDrawableRight);

        // TextUtils.isEmpty is true for both null and "", and in either case the title view is
        // removed from the layout with GONE.
        if (!TextUtils.isEmpty(titleText)) {
            tvTittle.setVisibility(View.VISIBLE);
            tvTittle.setText(titleText);
        } else {
            tvTittle.setVisibility(View.GONE);
        }
        if (titleTextSize != 0) {
            tvTittle.setTextSize(titleTextSize);
        }

        if (contentTextSize != 0) {
            tvContent.setTextSize(contentTextSize);
        }
        if (contentTextColor != 0) {
            tvContent.setTextColor(contentTextColor);
        }

        if (leftTextColor != 0) {
            tvLeft.setTextColor(leftTextColor);
        }

        if (rightTextColor != 0) {
            tvRight.setTextColor(rightTextColor);
        }

        // Empty content or button text leaves the layout's default text in place.
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }

        // The click does not dismiss the dialog here. The dialog is passed to the listener, which
        // decides, and without a listener the click does nothing.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmListener!=null){
                    confirmListener.onConfirm(DIALOG_LEFT,dialog);
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmListener!=null){
                    confirmListener.onConfirm(DIALOG_RIGHT,dialog);
                }

            }
        });



    }

    private int getColorSelect(){
        // A value of 0 falls back to the fixed pressed-state color.
        return colorSelected==0?Color.parseColor("#E8E8E8"):colorSelected;
    }

    private int getColorDefault(){
        // A value of 0 falls back to the fixed normal color, which is used for the content area
        // and both buttons.
        return colorDefault==0?Color.parseColor("#F7F7F7"):colorDefault;
    }

    private int getCorner(){
        // Recomputed on each call from the dialog's context, and convertView calls it many times
        // per bind.
        return dp2px(getContext(),corner);
    }

}
