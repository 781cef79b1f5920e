package com.obbenix.gemstonehub.widget.indicatorseekbar;

/**
 * Told when a touch starts on the seek bar, each time dragging changes its progress, and when
 * the touch ends.
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
