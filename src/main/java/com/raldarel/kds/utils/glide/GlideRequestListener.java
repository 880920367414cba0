/*
 * Callback contract for image loads, matching Glide's RequestListener; returning true means the
 * caller handled the outcome.
 */
package com.raldarel.kds.utils.glide;

import com.bumptech.glide.request.target.Target;

/**
 * 图片加载状态
 */
public interface GlideRequestListener {

    boolean onException(Exception e, Object model, Target<?> target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, Target<?> target, boolean isFromMemoryCache, boolean isFirstResource);
}
