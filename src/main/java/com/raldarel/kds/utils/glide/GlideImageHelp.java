/*
 * Loads images into ImageViews with Glide through a singleton that is created the first time
 * getInstance is called. Static option presets set placeholder and error drawables, and some also
 * set a fit-center plus rounded-corner transformation. Each display overload fills in defaults
 * and, in the sized overloads, rewrites the URL with size parameters from getUrlStyle. It then
 * wraps any caller's GlideRequestListener in a DefaultListener and hands everything to the display
 * overload inherited from GlideImageBase. Separate helpers load a raw Bitmap into a target, or a
 * rounded or circular image straight into a view.
 */
package com.raldarel.kds.utils.glide;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.raldarel.kds.R;
import com.raldarel.kds.base.BaseApplication;

import dzq.baseutils.SizeUtils;

import okhttp3.OkHttpClient;

/**
 * Singleton facade over Glide: preset option sets and display overloads that route each request's
 * callbacks to the GlideRequestListener its caller passed.
 */
public class GlideImageHelp extends GlideImageBase {

    /**
     * All presets are built when the class is first used, and several of them call
     * BaseApplication.getInstance() and Glide.get on it, so that first use has to come after the
     * application instance exists. defaultOptions and options_logo_Default set the same two
     * drawables.
     */
    public static GlideDisplayImageOptions defaultOptions = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .build();
    /**
     * Sets neither a placeholder nor an error drawable, unlike the other presets.
     */
    public static GlideDisplayImageOptions defaultOptionsVerificationCode = new GlideDisplayImageOptions.Builder()
            .build();
    public static GlideDisplayImageOptions defaultOptions_png = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .setSuffix("png")
            .build();
    public static GlideDisplayImageOptions defaultBitmapOptions = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .setBitmap(true)
            .build();
    public static GlideDisplayImageOptions options_logo_Default = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .build();
    /**
     * FitCenter is listed before the corner transformation, so the corners are cut on the fitted
     * image, with a radius of 6 dp converted to pixels.
     */
    public static GlideDisplayImageOptions options_roundedCorner6 = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .setmTransformation(new FitCenter(Glide.get(BaseApplication.getInstance()).getBitmapPool()),
                    new RoundedCornersTransformation(BaseApplication.getInstance(), SizeUtils.dp2px(6), 0))
            .build();
    /**
     * Same as options_roundedCorner4, but CornerType.TOP is passed to the corner transformation.
     */
    public static GlideDisplayImageOptions options_roundedCornerTop4 = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .setmTransformation(new FitCenter(Glide.get(BaseApplication.getInstance()).getBitmapPool()),
                    new RoundedCornersTransformation(BaseApplication.getInstance(), SizeUtils.dp2px(4), 0
                            , RoundedCornersTransformation.CornerType.TOP))
            .build();

    public static GlideDisplayImageOptions options_roundedCorner4 = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .setmTransformation(new FitCenter(Glide.get(BaseApplication.getInstance()).getBitmapPool()),
                    new RoundedCornersTransformation(BaseApplication.getInstance(), SizeUtils.dp2px(4), 0))
            .build();
    /**
     * Unlike options_roundedCorner4, no FitCenter comes before the corner rounding, and
     * CornerType.ALL is passed explicitly.
     */
    public static GlideDisplayImageOptions roundedCorner4 = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .setmTransformation(
                    new RoundedCornersTransformation(BaseApplication.getInstance(), SizeUtils.dp2px(4), 0
                            , RoundedCornersTransformation.CornerType.ALL))
            .build();
    /**
     * The 6 dp counterpart of options_roundedCornerTop4.
     */
    public static GlideDisplayImageOptions options_roundedCornerTop6 = new GlideDisplayImageOptions.Builder()
            .setErrorId(R.drawable.default_big_iv)
            .setPlaceholderId(R.drawable.default_big_iv)
            .setmTransformation(new FitCenter(Glide.get(BaseApplication.getInstance()).getBitmapPool()),
                    new RoundedCornersTransformation(BaseApplication.getInstance(), SizeUtils.dp2px(6), 0
                            , RoundedCornersTransformation.CornerType.TOP))
            .build();

    /**
     * One builder is shared by every getPicUrl call; getPicUrl is synchronized so calls from
     * different threads take turns with it.
     */
    private static StringBuilder mBuilder = new StringBuilder();


    /**
     * The JVM initializes this holder, and so creates INSTANCE, only on the first getInstance
     * call, and class initialization makes that happen once even across threads.
     */
    private static class GlideImageHelpInstance {
        private static final GlideImageHelp INSTANCE = new GlideImageHelp();
    }

    /**
     * Private, so getInstance is the only way to obtain the helper.
     */
    private GlideImageHelp() {
    }

    /**
     * The listener of display calls without a caller's listener; a call with one gets its own
     * DefaultListener, so each request reports to its own caller.
     */
    private DefaultListener mDefaultListener = new DefaultListener();

    /**
     * 单例
     */
    public static GlideImageHelp getInstance() {
        return GlideImageHelpInstance.INSTANCE;
    }

    /**
     * Hands the base setGlideConfig a Glide OkHttp integration factory built on a new OkHttpClient
     * with default settings; a caller needing its own client can call the two-argument overload
     * directly.
     */
    public void setGlideConfig(Application mContext) {
        setGlideConfig(mContext, new OkHttpUrlLoader.Factory(new OkHttpClient()));
    }

    /**
     * getPicUrl hard-codes the same prefix, so both need changing together.
     */
    @Override
    public String getPicPath() {
        return "http://images.example/";
    }

    /**
     * Every sized display overload uses this style to add OSS processing parameters to the URL.
     */
    @Override
    public UrlStyle getUrlStyle() {
        return OSSUrlStyle.getInstance();
    }

    /**
     * Clears the shared builder before appending, so the output never carries text from a previous
     * call; for "a/b.png" the result is the base URL followed by "a/b.png".
     */
    public static synchronized String getPicUrl(String url) {
        mBuilder.setLength(0);
        mBuilder.append("http://images.example/").append(url);
        return mBuilder.toString();
    }

    /**
     * 默认加载图片,会设置默认图片
     */
    public void display(Context context, String url, ImageView mImgv) {
        // Uses the shared mDefaultListener, which holds no listener, so both callbacks return
        // false and Glide's own error and success handling runs.
        display(context, url, mImgv, defaultOptions, mDefaultListener);
    }

    /**
     * 默认加载图片,会设置默认图片
     */
    public void display(Fragment context, String url, ImageView mImgv) {
        // Resolves the Fragment to its context before loading.
        display(context.getContext(), url, mImgv, defaultOptions, mDefaultListener);
    }

    public void display(Context context, String url, ImageView mImgv, int picW, int picH, GlideDisplayImageOptions mOptions) {
        // The URL gets size parameters first: "x.jpg" with 200 by 0 becomes
        // "x.jpg?x-oss-process=image/resize,w_200,limit_0/auto-orient,1/quality,q_90".
        display(context, getUrlStyle().getUrl(url, picW, picH, true, "jpg"), mImgv, picW, picH, mOptions, mDefaultListener);
    }

    public void display(Context context, String url, ImageView mImgv, int picW, int picH, GlideDisplayImageOptions mOptions, GlideRequestListener mListener) {
        // Same URL rewrite as above, but callbacks go to a fresh DefaultListener wrapping
        // mListener; a null mListener behaves like the default listener.
        display(context, getUrlStyle().getUrl(url, picW, picH, true, "jpg"), mImgv, picW, picH, mOptions, new DefaultListener(mListener));
    }

    public void display(Context context, String url, ImageView mImgv, GlideRequestListener mListener) {
        display(context, url, mImgv, defaultOptions, new DefaultListener(mListener));
    }

    public void display(Fragment context, String url, ImageView mImgv, GlideRequestListener mListener) {
        display(context.getContext(), url, mImgv, defaultOptions, new DefaultListener(mListener));
    }

    public void display(Context context, String url, ImageView mImgv, GlideDisplayImageOptions mOptions) {
        display(context, url, mImgv, mOptions, mDefaultListener);
    }

    public void display(Fragment context, String url, ImageView mImgv, GlideDisplayImageOptions mOptions) {
        display(context.getContext(), url, mImgv, mOptions, mDefaultListener);
    }

    public void display(Context context, String url, ImageView mImgv, GlideDisplayImageOptions mOptions, GlideRequestListener mListener) {
        display(context, url, mImgv, mOptions, new DefaultListener(mListener));
    }

    public void display(Fragment context, String url, ImageView mImgv, GlideDisplayImageOptions mOptions, GlideRequestListener mListener) {
        display(context.getContext(), url, mImgv, mOptions, new DefaultListener(mListener));
    }

    /**
     * Loads the decoded Bitmap into simpleTarget without any of the option presets, placeholders
     * or Activity checks used elsewhere; Glide.with(context) ties the load to that context's
     * lifecycle.
     */
    public void downloadToBitmap(Context context, String url, final SimpleTarget<Bitmap> simpleTarget) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(simpleTarget);
    }

    /**
     * 设置圆角图片
     *
     * @param loadingRes 加载的图片
     * @param errorRes   加载失败的图片
     * @param radiusDp   圆角的大小  单位dp
     */
    public void setRoundCornerImage(ImageView imageView, String imageUrl, int loadingRes, int errorRes, int radiusDp) {
        // A null view is ignored rather than throwing.
        if (imageView == null) {
            return;
        }

        // radiusDp is converted to pixels before the transformation is built, so callers pass
        // density-independent sizes.
        int radius = SizeUtils.dp2px(radiusDp);
        Context context = imageView.getContext();
        // Loading into a finishing Activity is skipped; other Context types are loaded without
        // this check.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // Any exception from building or starting the request is printed and swallowed, so callers
        // never see it.
        try {
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, so a
            // repeat load with the same radius can be served from the transformed copy.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(loadingRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorRes)
                    .skipMemoryCache(false)
                    .bitmapTransform(new RoundedCornersTransformation(context, radius, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same null-view and finishing-Activity guards as setRoundCornerImage, but exceptions are
     * dropped without printing and no radius conversion takes place.
     */
    public void setCircleImage(ImageView imageView, String imageUrl, int loadingRes, int errorRes) {

        if (imageView == null) {
            return;
        }

        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return;
        }


        try {
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(loadingRes)
                    .error(errorRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(imageView);
        } catch (Exception e) {

        }

    }

    /**
     * Forwards Glide callbacks to the GlideRequestListener it holds until the request is done;
     * when none is set, it returns false so Glide's default handling still applies.
     */
    private static class DefaultListener implements RequestListener {

        /**
         * Null in the shared instance; then both callbacks return false.
         */
        private GlideRequestListener mListener;

        public DefaultListener() {
        }

        public DefaultListener(GlideRequestListener mListener) {
            this.mListener = mListener;
        }

        /**
         * Returns this so the call can be chained after construction.
         */
        public DefaultListener setmListener(GlideRequestListener mListener) {
            this.mListener = mListener;
            return this;
        }

        @Override
        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
            // Returning the caller's value lets it claim the failure: true keeps Glide from
            // showing the error drawable.
            if (mListener != null)
                return this.mListener.onException(e, model, target, isFirstResource);
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
            // True from the caller means it has handled the resource, and Glide then does not set
            // it on the target.
            if (mListener != null)
                return this.mListener.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
            return false;
        }
    }


}
