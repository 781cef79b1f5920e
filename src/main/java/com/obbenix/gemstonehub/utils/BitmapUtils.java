package com.obbenix.gemstonehub.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    /**
     * A copy of bitmap scaled to newWidth by newHeight pixels.
     */
    public static Bitmap imageScale(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
