package com.obbenix.gemstonehub.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Converts density-independent pixels to pixels for the given context's screen.
 */
public class DisplayUtil {
    public static int dipToPix(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A rectangle filled with color, with a border of borderWidth pixels and corners of radius
     * pixels.
     */
    public static GradientDrawable getDrawable(int color, int borderColor, int borderWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(borderWidth, borderColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
