/*
 * Read-only set of per-request image options that GlideImageBase reads in display and
 * setGlideOptions. The nested Builder starts from defaults: disk cache strategy ALL,
 * default_big_iv as both the placeholder and the error image, a "jpg" suffix and a cross-fade
 * factory. Each setter returns the builder for chaining, and build() copies the builder's current
 * values into a new options object. The suffix goes to the UrlStyle when the request URL is built,
 * and the gif and bitmap flags decide which Glide request type is used.
 */
package com.raldarel.kds.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.DrawableCrossFadeFactory;
import com.bumptech.glide.request.animation.GlideAnimationFactory;
import com.raldarel.kds.R;

/**
 * 功能：Options定义大量属性
 */

public class GlideDisplayImageOptions {

    /**
     * Suffix values for setSuffix; SUFFIX_JPG is also the fallback GlideImageBase uses when no
     * options are given.
     */
    public static final String SUFFIX_JPG = "jpg";
    public static final String SUFFIX_PNG = "png";
    public static final String SUFFIX_GIF = "gif";

    //转换器
    private Transformation<Bitmap>[] mTransformation;
    //策略
    private DiskCacheStrategy strategy;
    //占位
    private int placeholderId;
    //错误 图
    private int errorId;
    //显示动画
    private GlideAnimationFactory<GlideDrawable> animationFactory;

    /**
     * When both isBitmap and isGif are set, setGlideOptions applies asGif last, so the gif request
     * is used.
     */
    private boolean isBitmap;
    private boolean isGif;
    //用来自动缩图的文件后缀
    private String suffix;

    public GlideDisplayImageOptions(Builder mBuilder) {
        // The transformation array is kept by reference, not copied.
        mTransformation = mBuilder.mTransformation;
        strategy = mBuilder.strategy;
        placeholderId = mBuilder.placeholderId;
        errorId = mBuilder.errorId;
        animationFactory = mBuilder.animationFactory;

        isBitmap = mBuilder.isBitmap;


        isGif = mBuilder.isGif;
        suffix = mBuilder.suffix;
    }

    public boolean isGif() {
        return isGif;
    }

    /**
     * 根据后缀在网址后面添加后缀来获取加载不同的图片资源
     * “jpg”,“png”,"gif"
     *
     * @return
     */
    public String getSuffix() {
        return suffix;
    }

    public boolean isBitmap() {
        return isBitmap;
    }

    public Transformation[] getmTransformation() {
        return mTransformation;
    }

    public DiskCacheStrategy getStrategy() {
        return strategy;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public GlideAnimationFactory<GlideDrawable> getAnimationFactory() {
        return animationFactory;
    }


    public static class Builder {
        /**
         * null means no transformations are applied.
         */
        private Transformation<Bitmap>[] mTransformation = null;

        private DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
        private int placeholderId = R.drawable.default_big_iv;
        private int errorId = R.drawable.default_big_iv;
        private String suffix = SUFFIX_JPG;


        /**
         * Each Builder gets its own cross-fade factory instance.
         */
        private GlideAnimationFactory<GlideDrawable> animationFactory = new DrawableCrossFadeFactory<>();

        /**
         * Both flags default to false, which keeps Glide's default drawable request.
         */
        private boolean isBitmap;
        private boolean isGif;


        //glide自带的转换类Transformation
        public Builder setmTransformation(Transformation<Bitmap>... mTransformation) {
            // Varargs arrive as an array, so a call with no arguments stores an empty array
            // instead of null.
            this.mTransformation = mTransformation;
            return this;
        }

        /**
         * 设置加载文件后缀jpg,png,gif
         *
         * @param suffix
         * @return
         */
        public Builder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        //缓存策略
        public Builder setStrategy(DiskCacheStrategy strategy) {
            this.strategy = strategy;
            return this;
        }

        //占位图
        public Builder setPlaceholderId(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        //错误时加载的图
        public Builder setErrorId(int errorId) {
            this.errorId = errorId;
            return this;
        }

        //显示动画
        public Builder setAnimationFactory(GlideAnimationFactory<GlideDrawable> animationFactory) {
            this.animationFactory = animationFactory;
            return this;
        }

        public GlideDisplayImageOptions build() {
            // Builder values are read at this point; later setter calls do not change the built
            // object.
            return new GlideDisplayImageOptions(this);
        }

        /**
         * 加载gif设置
         *
         * @param gif
         * @return
         */
        public Builder setGif(boolean gif) {
            isGif = gif;
            return this;
        }

        /**
         * 加载Bitmap设置
         *
         * @param bitmap
         * @return
         */
        public Builder setBitmap(boolean bitmap) {
            isBitmap = bitmap;
            return this;
        }
    }
}
