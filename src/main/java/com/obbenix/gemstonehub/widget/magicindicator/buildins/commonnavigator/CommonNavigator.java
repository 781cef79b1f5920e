/*
 * Builds one title view per page from a CommonNavigatorAdapter and keeps those titles and the
 * adapter's indicator in step with the pager. Each layout pass hands the indicator the titles'
 * rectangles. onPageScrolled and onPageSelected, fed by MagicIndicator, move the indicator and
 * tell each title how far it is entering or leaving. Title index and page index are the same
 * number throughout.
 */
package com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's titles side by side in a horizontal LinearLayout, with the adapter's indicator
 * laid over them. Starts with page 0 selected.
 */
public class CommonNavigator extends FrameLayout {
    /**
     * Child i is the title for page i. The methods below rely on that and cast every child to
     * IPagerTitleView, so nothing else may be added here.
     */
    private final LinearLayout titleContainer;
    /**
     * Null before setAdapter, or when the adapter supplies no indicator; each use checks for null
     * first.
     */
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The previous adapter's titles and indicator are cleared first, so setAdapter may be
        // called again.
        titleContainer.removeAllViews();
        if (indicator != null) {
            removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Gives the titles their selected and deselected looks at once; a later
        // ViewPagerHelper.bind moves the selection to the pager's current page.
        onPageSelected(0);
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            // Bounds are in the navigator's coordinates: the container's offset plus the title's
            // offset inside it. These match the indicator's own coordinates, because the indicator
            // fills the navigator. For example, a container at x 0 and a title at x 120 that is 80
            // wide give 120..200.
            int x = titleContainer.getLeft() + title.getLeft();
            int y = titleContainer.getTop() + title.getTop();
            bounds.add(new Rect(x, y, x + title.getWidth(), y + title.getHeight()));
        }
        indicator.onPositionDataProvide(bounds);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Example: scrolling from page 2 toward page 3 at offset 0.3 gives title 2 onLeave 0.3,
        // title 3 onEnter 0.3, and every other title onLeave 1. On the last page no title matches
        // position + 1.
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onLeave(i, count, positionOffset);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset);
            } else {
                title.onLeave(i, count, 1f);
            }
        }
    }

    public void onPageSelected(int position) {
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f);
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f);
            }
        }
    }
}
