package com.obbenix.gemstonehub.widget.indicatorseekbar;

/**
 * What onSeeking reports: the seek bar's progress after the change.
 */
public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
