package com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * A view drawn over the title bar that marks the current page.
 */
public interface IPagerIndicator {

    /** The titles' bounds in the navigator, one per page, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
