/*
 * A Glide Transformation that copies the centered square of the source into a new square bitmap
 * and paints only its inscribed circle. The output bitmap comes from Glide's BitmapPool when the
 * pool returns one of that size and config; otherwise it is newly created. It is returned wrapped
 * with the pool so it can go back there when released.
 */
package com.raldarel.kds.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Glide圆形裁剪：取图片中间的正方形区域，裁成内切圆
 */
public class CropCircleTransformation implements Transformation<Bitmap> {

    private final BitmapPool mBitmapPool;

    public CropCircleTransformation(Context context) {
        mBitmapPool = Glide.get(context).getBitmapPool();
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The square side is the shorter edge.
        int size = Math.min(source.getWidth(), source.getHeight());
        // e.g. a 300x200 source gives size 200, left 50, top 0.
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;

        // The pool may return null, handled below.
        Bitmap bitmap = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Shifting the shader by -left, -top makes source pixel (50,0) land at canvas (0,0) in the
        // 300x200 case. A square source needs no shift.
        if (left != 0 || top != 0) {
            // 平移到中间的正方形
            Matrix matrix = new Matrix();
            matrix.setTranslate(-left, -top);
            shader.setLocalMatrix(matrix);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // The circle is centered in the square and touches its edges: size 200 gives center and
        // radius 100.
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public String getId() {
        // Constant, because the output depends only on the source, with no settings to encode.
        return "CropCircleTransformation()";
    }
}
