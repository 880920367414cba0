/*
 * Builds styled text in one fluent chain. Each setText or setImg appends to a shared
 * SpannableStringBuilder and opens a new segment that records its start and end offsets. The style
 * setters that follow add spans to that latest segment only. Nothing is applied until build, which
 * sets every recorded span over its segment and returns the builder itself. A style setter called
 * before the first setText or setImg has no segment to attach to and throws
 * IndexOutOfBoundsException.
 */
package com.raldarel.kds.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.raldarel.kds.R;

import java.util.ArrayList;
import java.util.List;

public class SpannableStringUtil {

    /**
     * build returns this same object, so further chained calls keep appending to text that was
     * already handed out.
     */
    private SpannableStringBuilder builder;
    /**
     * One entry per setText or setImg call, in append order.
     */
    private List<StringInfo> infoList;


    public SpannableStringUtil() {
        builder = new SpannableStringBuilder();
        infoList = new ArrayList<>();
    }

    /**
     * Sample chain: the background color styles the first text, size and text color the second,
     * the click and second color the third, and the image gets its own one-character segment.
     */
    public static void main(String[] args){
        Drawable drawable = new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {

            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return 0;
            }
        };
        Activity activity = new Activity();
        TextView text = new TextView(activity);
        SpannableStringBuilder builder = SpannableStringUtil.create()
                .setText("好好学习")
                .setBgColor(ContextCompat.getColor(activity, android.R.color.holo_green_dark))// 设置背景色
                .setText(",天天向上")
                .setRelativeSize(1.5f)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setText("我们都有一个家名字叫中国")
                .setClick(text, new OnClickListener() {
                    @Override
                    public void onClick(String clickStr) {

                    }
                })
                .setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                .setImg(drawable)
                .build();

        text.setText(builder);
    }

    public static SpannableStringUtil create(){
        return new SpannableStringUtil();
    }

    /**
     * 设置文本。
     */
    public SpannableStringUtil setText(String str){
        builder.append(str);

        infoList.add(new StringInfo());
        StringInfo info = getLastInfo();
        // Offsets are taken after appending: with 2 characters already present, setText("cde")
        // gives start 2 and end 5.
        info.startIndex = builder.length() - str.length();
        info.endIndex = builder.length();

        return this;
    }

    /**
     * 设置文本颜色。
     */
    public SpannableStringUtil setTextColor(@ColorInt int color){
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        StringInfo info = getLastInfo();
        info.styleList.add(span);
        return this;
    }

    /**
     * 设置文本颜色
     */
    public SpannableStringUtil setTextColor(Context context, @ColorRes int colorId){
        // colorId is a resource id, resolved to a color value right away through the given
        // context.
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context,colorId));
        StringInfo info = getLastInfo();
        info.styleList.add(span);
        return this;
    }

    /**
     * 设置文本的背景颜色
     */
    public SpannableStringUtil setBgColor(@ColorInt int color){
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        StringInfo info = getLastInfo();
        info.styleList.add(span);
        return this;
    }

    /**
     * 设置文本的背景颜色
     */
    public SpannableStringUtil setBgColor(Context context,@ColorRes int colorId){
        BackgroundColorSpan span = new BackgroundColorSpan(ContextCompat.getColor(context,colorId));
        StringInfo info = getLastInfo();
        info.styleList.add(span);
        return this;
    }

    /**
     * 设置相对于系统默认字体显示的大小。
     * 以默认大小为1。(即设置1.25f，则字体大小为默认字体大小的1.25倍)
     */
    public SpannableStringUtil setRelativeSize(float size){
        RelativeSizeSpan span = new RelativeSizeSpan(size);
        StringInfo info = getLastInfo();
        info.styleList.add(span);
        return this;
    }

    /**
     * 设置图片
     */
    public SpannableStringUtil setImg(Drawable drawable){
        ImageSpan span = new ImageSpan(drawable);

        // A placeholder character is appended for the ImageSpan to draw over: if the text is 5
        // characters long, the image covers offsets 5 to 6.
        builder.append("0");
        infoList.add(new StringInfo());
        StringInfo inFo = getLastInfo();
        inFo.startIndex = builder.length()-1;
        inFo.endIndex = builder.length();
        inFo.styleList.add(span);
        return this;
    }

    /**
     * 设置点击事件
     */
    public SpannableStringUtil setClick(TextView textView, OnClickListener listener){
        //使TextView能够响应用户事件
        //注意：只对附加了 ClickableSpan 的部分起作用，对于普通的文本如果希望响应用户事件，需针对整个TextView
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Gray pressed-state highlight with low alpha (0x36).
        textView.setHighlightColor(Color.parseColor("#36969696"));
        // The final reference captures this segment, so the click handler reads its offsets and
        // not those of whatever segment is latest when clicked.
        final StringInfo lastInfo = getLastInfo();
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                //不使用默认的链接颜色和下划线
            }

            @Override
            public void onClick(View widget) {
                // The text is cut from the builder at click time, so it reflects the segment's
                // characters as they are then.
                String clickStr = builder.subSequence(lastInfo.startIndex,lastInfo.endIndex).toString();
                listener.onClick(clickStr);
            }

        };
        lastInfo.styleList.add(span);
        return this;
    }

    /**
     * 设置字体样式。
     */
    public SpannableStringUtil setStyle(boolean bold, boolean intalic){
        // Adds one StyleSpan, or none when both flags are false.
        StringInfo info = getLastInfo();
        if(bold && intalic){
            //加粗和斜体
            StyleSpan span = new StyleSpan(Typeface.BOLD_ITALIC);
            info.styleList.add(span);
        }else if(bold){
            //加粗
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            info.styleList.add(span);
        }else if(intalic){
            //斜体
            StyleSpan span = new StyleSpan(Typeface.ITALIC);
            info.styleList.add(span);
        }
        return this;
    }

    /**
     * 生成 SpannableStringBuilder。
     */
    public SpannableStringBuilder build(){
        // Spans are set in segment order, each over its start to end range.
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a segment's start join the span, while
        // text inserted at its end stays out.
        for (int i = 0; i < infoList.size(); i++) {
            StringInfo info = infoList.get(i);
            for (int j = 0; j < info.styleList.size(); j++) {
                CharacterStyle style = info.styleList.get(j);
                if(style != null) {
                    builder.setSpan(style, info.startIndex, info.endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return builder;
    }

    private StringInfo getLastInfo(){
        return infoList.get(infoList.size() - 1);
    }

    /**
     * Half-open range [startIndex, endIndex) into builder, plus the spans meant for it.
     */
    private class StringInfo{
        int startIndex;
        int endIndex;
        List<CharacterStyle> styleList = new ArrayList<>();
    }

    /**
     * Receives the clicked segment's text.
     */
    public interface OnClickListener{
        void onClick(String clickStr);
    }
}
