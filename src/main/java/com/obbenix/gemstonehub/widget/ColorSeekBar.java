/*
 * Turns the inherited 0–255 seek bar into a colour picker: the track is a left-to-right gradient
 * from lamp_warm to lamp_cold with corners rounded by 4dp, and getColor maps the current progress
 * back to a colour by interpolating between the same two colours.
 */
package com.obbenix.gemstonehub.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.obbenix.gemstonehub.R;

/**
 * A PercentageSeekBar over 0 (warm) to 255 (cold) whose track is drawn as a warm-to-cold
 * gradient.
 */
public class ColorSeekBar extends PercentageSeekBar {
    private final int warm;
    private final int cold;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        warm = context.getResources().getColor(R.color.lamp_warm);
        cold = context.getResources().getColor(R.color.lamp_cold);
        GradientDrawable track = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{warm, cold});
        track.setCornerRadius(context.getResources().getDisplayMetrics().density * 4);
        setProgressDrawable(track);
    }

    /** The colour of the track under the thumb. */
    public int getColor() {
        // Each channel moves linearly from warm to cold: if warm red were 255 and cold red 155,
        // progress 51 gives f 0.2 and red 255 - 100 * 0.2 = 235.
        float f = getProgress() / 255f;
        return Color.rgb((int) (Color.red(warm) + (Color.red(cold) - Color.red(warm)) * f),
                (int) (Color.green(warm) + (Color.green(cold) - Color.green(warm)) * f),
                (int) (Color.blue(warm) + (Color.blue(cold) - Color.blue(warm)) * f));
    }
}
