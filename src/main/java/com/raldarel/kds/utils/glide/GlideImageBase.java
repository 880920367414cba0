/*
 * Abstract base that turns an image URL and optional GlideDisplayImageOptions into a Glide load,
 * and also wraps cache clearing, cache size reporting and request pause and resume. Loading runs
 * through three display overloads in turn. The first handles an empty URL and uses isPicPath to
 * set the thumbnail flag. The second reads the ImageView's layout size and has the subclass's
 * UrlStyle rewrite the URL with that size and the suffix. The third starts the Glide request,
 * which setGlideOptions configures and loads into the view. Subclasses must supply getPicPath and
 * getUrlStyle.
 */
package com.raldarel.kds.utils.glide;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperTransformation;
import com.bumptech.glide.request.RequestListener;
import com.raldarel.kds.base.BaseApplication;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;

public abstract class GlideImageBase {

    public static final String prefix = "file://";

    /**
     * 注册 GlideUrl 的加载器
     */

    public void setGlideConfig(Application mContext, ModelLoaderFactory factory) {
        // Requests for GlideUrl models that need an InputStream are then served by the given
        // factory instead of Glide's default loader.
        Glide.get(mContext).register(GlideUrl.class, InputStream.class, factory);
    }

    /**
     * @return 获取Glide
     */
    public Glide getGlide(Context mContext) {
        return Glide.get(mContext);
    }

    /**
     * @param path
     * @return 添加前缀
     */
    public static String pathAddPreFix(String path) {
        // A null path is treated as an empty one, so the startsWith check cannot throw.
        if (path == null) {
            path = "";
        }
        if (!isLocalFile(path)) {

            return Uri.fromFile(new File(path)).toString();
        }

        return path;
    }

    public static boolean isLocalFile(String path) {
        return path.startsWith(prefix);
    }


    /***************************************************网络资源方式**********************************************************************************/


    /***
     * ①支持gif  ②自定义选项 ③设置加载监听
     * @param context
     * @param url
     * @param mImgv
     * @param mOptions
     * @param mListener
     */
    protected void display(Context context, final String url, final ImageView mImgv,
                           GlideDisplayImageOptions mOptions, RequestListener mListener) {
        // An empty or null URL skips Glide and shows the options' error image directly, or
        // resource 0 when no options are given.
        if (TextUtils.isEmpty(url)) {

            int resourceId = 0;
            if (mOptions != null) {
                resourceId = mOptions.getErrorId();
            }
            mImgv.setImageResource(resourceId);
            return;
        }
        // The boolean chosen here reaches UrlStyle.getUrl as isOssUrl.
        if (isPicPath(url)) {
            display(context, url, mImgv, true, mOptions, mListener);
        } else {
            display(context, url, mImgv, false, mOptions, mListener);
        }
    }

    /**
     * 如果是图片的url
     *
     * @param url
     * @return
     */
    public boolean isPicPath(String url) {
        String path = getPicPath();
        if (TextUtils.isEmpty(path)) {
            path = "";
        }
        // A null or empty picture path is replaced by "", and because every string contains "",
        // every URL then counts as a picture URL.
        return url.contains(path);
    }

    /**
     * 图片地址中用于识别的路径片段
     */
    public abstract String getPicPath();


    /**
     * 设置加载属性  是否是缩略图地址 从什么图片类型的中取
     *
     * @param context
     * @param url
     * @param mImgv
     * @param isOssUrl   是否是缩略图地址
     * @param mOptions   显示属性
     * @param mListener
     */

    protected void display(Context context, final String url, final ImageView mImgv, boolean isOssUrl,
                           GlideDisplayImageOptions mOptions, RequestListener mListener) {

        // Width and height come from the layout params, so MATCH_PARENT or WRAP_CONTENT arrive as
        // negative values, and -1 is used when the view has no params.
        int[] parInts = getImageLayoutParams(mImgv);

        String suffix = mOptions != null ? mOptions.getSuffix() : GlideDisplayImageOptions.SUFFIX_JPG;
        //通过采用不同的类型的缩略图的路径  jpg  png  gif   返回路径使用
        String styledUrl = getUrlStyle().getUrl(url, parInts[0], parInts[1], isOssUrl, suffix);

        // The URL loaded is the rewritten one, not the original.
        display(context, styledUrl, mImgv, parInts[0], parInts[1], mOptions, mListener);

    }

    /**
     * @param mImgv
     * @return 获取布局ImageView的参数信息
     */
    public int[] getImageLayoutParams(ImageView mImgv) {
        ViewGroup.LayoutParams mLayoutParams = mImgv.getLayoutParams();
        if (mLayoutParams != null) {
            int pic_w = mLayoutParams.width;
            int pic_h = mLayoutParams.height;
            return new int[]{pic_w, pic_h};
        }
        return new int[]{-1, -1};
    }

    /**
     * 获取图片加载链接样式
     * 用来设置使用不同的风格UrlStyle.么有使用oss缩略图
     *
     * @return
     */
    public abstract UrlStyle getUrlStyle();

    /**
     * 设置加载属性
     *
     * @param context
     * @param url
     * @param mImgv
     * @param width         ImageView的宽
     * @param height        ImageView的高
     * @param mOptions      显示属性
     * @param mRequListener
     */
    protected void display(Context context, final String url, final ImageView mImgv, int width, int height,
                           GlideDisplayImageOptions mOptions, RequestListener mRequListener) {
        // Glide.with or into can throw IllegalArgumentException, for example for an activity that
        // is already destroyed; the load is then dropped silently.
        try {
            DrawableTypeRequest<String> glide = Glide
                    .with(context)
                    .load(url);
            setGlideOptions(mImgv, width, height, mOptions, mRequListener, glide);
        } catch (IllegalArgumentException e) {
            //忽略Glide抛出的参数异常
        }
    }


    /**
     * 添加属性
     *
     * @param mImgv
     * @param width    ImageView的宽
     * @param height   ImageView的高
     * @param mOptions
     * @param glide
     */
    protected void setGlideOptions(final ImageView mImgv, int width, int height,
                                   GlideDisplayImageOptions mOptions, RequestListener mRequListener, DrawableTypeRequest<String> glide) {
        // Only a positive fixed size overrides the target size; negative layout values leave Glide
        // to measure the view.
        if (width > 0 && height > 0) {
            glide.override(width, height);
        }

        //转换器
        Transformation<Bitmap>[] mTransformation = null;
        //策略
        DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
        //占位
        int placeholderId = 0;
        //错误 图
        int errorId = 0;


        //是否加载gif
        boolean isGif = false;
        //是否加载bitmap
        boolean isBitmap = false;


        // Without options, no transformations, placeholder or error image are set, the disk
        // strategy is ALL and the default drawable request is used.
        if (mOptions != null) {
            //转换器
            mTransformation = mOptions.getmTransformation();
            //错误 图
            errorId = mOptions.getErrorId();


            placeholderId = mOptions.getPlaceholderId();
            strategy = mOptions.getStrategy();

            isGif = mOptions.isGif();
            isBitmap = mOptions.isBitmap();
        }

        // The request type is picked by reassignment, so when both flags are true the gif request
        // from asGif wins.
        GenericRequestBuilder mBuilder = glide;
        if (isBitmap) {
            mBuilder = glide.asBitmap();
        }
        if (isGif) {
            mBuilder = glide.asGif();
        }
        // A plain drawable request cross-fades and takes bitmap transformations through
        // bitmapTransform, which lets them act on the drawable result; the bitmap and gif requests
        // take them through transform.
        if (mBuilder instanceof DrawableTypeRequest) {
            ((DrawableTypeRequest) mBuilder).crossFade();
            if (mTransformation != null) {
                ((DrawableTypeRequest) mBuilder).bitmapTransform(mTransformation);
            }
        } else if (mBuilder instanceof BitmapTypeRequest) {
            if (mTransformation != null) {
                mBuilder.transform(mTransformation);
            }
        } else if (mBuilder instanceof GifTypeRequest) {
            if (mTransformation != null) {
                mBuilder.transform(mTransformation);
            }
        }


        if (mRequListener != null) {
            mBuilder.listener(mRequListener);
        }
        // A value of 0 means no error image; the placeholder below follows the same rule.
        if (errorId > 0) {
            mBuilder.error(errorId);
        }
        if (placeholderId > 0) {
            mBuilder.placeholder(placeholderId);
        }
        // into() starts the load, so every option above must be set before this call.
        mBuilder.diskCacheStrategy(strategy)
                .into(mImgv);
    }


    /**
     * 设置多个效果
     *
     * @param mTransformation
     * @return
     */
    public Transformation[] getTransform(Transformation[] mTransformation) {

        // Each Bitmap transformation is wrapped in a GifBitmapWrapperTransformation backed by the
        // application's bitmap pool, so it can be applied to Glide's combined gif-or-bitmap
        // result; an empty input gives an empty array.
        GifBitmapWrapperTransformation[] trans = new GifBitmapWrapperTransformation[mTransformation.length];

        int len = mTransformation.length;

        for (int i = 0; i < len; i++) {
            trans[i] = new GifBitmapWrapperTransformation(
                    Glide.get(BaseApplication.getInstance()).getBitmapPool(), mTransformation[i]);
        }
        return trans;
    }


    /***************************************************清除资源**********************************************************************************/

    /**
     * 清除内存缓存 必须在ui线程里面
     */
    public void clearMemoryCache(Context mContext) {
        try {
            // Glide's clearMemory has to run on the main thread, so a call from any other thread
            // does nothing here.
            if (Looper.myLooper() == Looper.getMainLooper()) { // UI线程
                Glide.get(BaseApplication.getInstance()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 清除磁盘缓存 需要在子线程中执行
     */
    public void clearDiskCache(Context mContext) {
        try {
            // Glide's clearDiskCache must run off the main thread, so a call from the main thread
            // is moved to a new thread, and a call from any other thread runs in place; a spawned
            // clear may still be running when the method returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(BaseApplication.getInstance()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(BaseApplication.getInstance()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCacheSize(Context context) {
        try {
            // Measures Glide's photo cache directory and formats the byte count; any exception
            // here turns into the fixed failure text.
            return getFormatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
        } catch (Exception e) {
            e.printStackTrace();
            return "获取失败";
        }
    }

    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Sizes are summed recursively through subdirectories; if listing fails, the exception
            // is caught here and the size gathered so far is returned.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Each unit step divides by 1024, and the first unit below 1 stops the chain; e.g. 1536
        // bytes gives 1.5 KB, printed as "1.50KB" after HALF_UP rounding to two decimals, while
        // 500 bytes prints as "500.0Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }


    /**
     * 恢复请求，暂停后可以调用， 在onResume()中调用
     * 主线程操作
     */
    public void resumeRequests(Context mContext) {
        // Restarts loads that pauseRequests stopped, using the request manager for the same
        // context.
        Glide.with(mContext).resumeRequests();
    }

    /**
     * 暂停请求  主线程操作 正在滑动图片时，暂停，提高流畅度
     * 暂停请求 onPause()中调用
     */
    public void pauseRequests(Context mContext) {
        // In-progress loads for this context are stopped and restart only when resumeRequests is
        // called with the same context.
        Glide.with(mContext).pauseRequests();
    }
}
