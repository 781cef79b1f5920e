package com.obbenix.gemstonehub.widget;

import android.content.Context;

import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A page title drawn at full size while its page is selected and at MIN_SCALE otherwise,
 * growing and shrinking with the scroll in between.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        float scale = MIN_SCALE + (1f - MIN_SCALE) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        float scale = 1f - (1f - MIN_SCALE) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
