package com.obbenix.gemstonehub.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Converts density-independent pixels to pixels for the given context's screen, and makes the
 * rounded solid backgrounds of cards and swatches.
 */
public class DisplayUtil {
    public static int dipToPix(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static GradientDrawable getDrawable(int fillColor, int strokeColor, int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
