/*
 * Draws the source through a shader into a new ARGB_8888 bitmap of the same size, clipped to a
 * rounded rectangle whose 8dp radius comes from the system density, then recycles the source.
 */
package com.obbenix.gemstonehub.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the bitmap's corners with an 8dp radius.
 */
public class RaduisTransformation implements Transformation {
    private final float radius = 8 * Resources.getSystem().getDisplayMetrics().density;

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects a transformation that returns a new bitmap to recycle the source it was
        // given.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // The key carries the radius so cached results made with another radius are not reused.
        return "radius(" + radius + ")";
    }
}
