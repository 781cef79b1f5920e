package com.obbenix.gemstonehub.widget.segControlView;

/**
 * One segment of a SegmentedControlView, shown by its name.
 */
public class SegmentedControlItem {
    private final String name;

    public SegmentedControlItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
