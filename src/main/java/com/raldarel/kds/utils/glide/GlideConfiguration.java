/*
 * Glide module whose applyOptions sets the global image setup: ARGB_8888 decoding, a dedicated
 * view tag id for Glide's targets, and a memory cache and bitmap pool 20 percent larger than
 * Glide's computed defaults. registerComponents adds nothing.
 */
package com.raldarel.kds.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.raldarel.kds.R;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // 设置色彩格式为ARGB_8888
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        setTag();

        setMemorySize(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }

    /**
     * 设置TagId
     */
    private void setTag() {
        // With its own tag id, Glide stores its request under R.id.glide_tag_id, which leaves the
        // view's plain setTag free for app code.
        ViewTarget.setTagId(R.id.glide_tag_id);
    }


    /**
     * @param context
     * @param builder 设置大小
     */
    private void setMemorySize(Context context, GlideBuilder builder) {

        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Both sizes are scaled by 1.2 and truncated to int; e.g. a default of 20,000,000 bytes
        // becomes 24,000,000.
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }
}
