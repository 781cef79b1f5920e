/*
 * A text title whose colour changes only on selection. CommonNavigator calls onSelected or
 * onDeselected on each page change, and the enter and leave calls during a scroll do nothing, so
 * the colour switches at once rather than blending.
 */
package com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A one-line centred title that shows selectedColor while its page is selected and normalColor
 * otherwise.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours are 0 until set, and a setter takes effect only at the next selection call.
     */
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding, truncated to whole pixels.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }
}
