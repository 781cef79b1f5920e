/*
 * Builds one TextView segment per added item, weighted equally across the row. One segment is
 * marked selected by swapping its text colour and background. Each segment's click listener
 * selects its own index through setSelectedItem and then reports the item.
 */
package com.obbenix.gemstonehub.widget.segControlView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width segments inside a rounded outline, one of them shown selected. A tap
 * selects its segment and tells the OnSegItemClickListener; setSelectedItem only changes the
 * selection.
 */
public class SegmentedControlView extends LinearLayout {
    private static final int ACCENT_COLOR = 0xFF6990EF;

    public interface OnSegItemClickListener {
        void onItemClick(SegmentedControlItem item, int position);
    }

    /**
     * Kept in the same order as the child views, so an item's index here is its segment's child
     * index.
     */
    private final List<SegmentedControlItem> items = new ArrayList<>();
    private OnSegItemClickListener listener;

    public SegmentedControlView(Context context) {
        this(context, null);
    }

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(dp(4));
        outline.setStroke((int) dp(1), ACCENT_COLOR);
        setBackground(outline);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void addItems(List<SegmentedControlItem> newItems) {
        for (SegmentedControlItem item : newItems) {
            // Taken before the add, so it is this item's final index; the click listener keeps it.
            final int position = items.size();
            items.add(item);
            TextView segment = new TextView(getContext());
            segment.setText(item.getName());
            segment.setGravity(Gravity.CENTER);
            int padding = (int) dp(8);
            segment.setPadding(padding, padding, padding, padding);
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection changes before the listener runs, so the listener already sees the
                    // new state.
                    setSelectedItem(position);
                    if (listener != null) {
                        listener.onItemClick(items.get(position), position);
                    }
                }
            });
            // Width 0 with weight 1 shares the row equally among the segments.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Every call resets the selection to the first segment, even a call that adds a later
        // batch or adds nothing.
        setSelectedItem(0);
    }

    public void setOnSegItemClickListener(OnSegItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every child is cast to TextView, so only addItems may add children. A position outside the
     * range leaves every segment unselected; for example, -1 clears the selection.
     */
    public void setSelectedItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == position;
            segment.setSelected(selected);
            segment.setTextColor(selected ? Color.WHITE : ACCENT_COLOR);
            if (selected) {
                // A fresh rounded fill is made for each selection, with the same 4 dp corners as
                // the outline.
                GradientDrawable fill = new GradientDrawable();
                fill.setCornerRadius(dp(4));
                fill.setColor(ACCENT_COLOR);
                segment.setBackground(fill);
            } else {
                segment.setBackground(null);
            }
        }
    }
}
