/*
 * Fixes the range at 0–255 in the constructor and adapts the platform listener to a three-call
 * interface: onStartTouch when a drag starts, moveOnChanged for each progress change the user
 * makes, and endOnChanged with the final progress when the drag stops.
 */
package com.obbenix.gemstonehub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over 0 to 255 that reports the start of a touch, each move made by the user and the
 * value it ends on.
 */
public class PercentageSeekBar extends AppCompatSeekBar {

    public interface OnSeekBarChanged {
        void onStartTouch();

        void moveOnChanged(int progress);

        void endOnChanged(int progress);
    }

    public PercentageSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(255);
    }

    public int getSeekBarValue() {
        return getProgress();
    }

    /**
     * Installs the one change listener the seek bar holds, replacing any set earlier through
     * setOnSeekBarChangeListener.
     */
    public void setOnSeekBarChanged(final OnSeekBarChanged onSeekBarChanged) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made through setProgress are not reported, so updating the bar from code
                // does not echo back to the handler.
                if (fromUser) onSeekBarChanged.moveOnChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                onSeekBarChanged.onStartTouch();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onSeekBarChanged.endOnChanged(seekBar.getProgress());
            }
        });
    }
}
