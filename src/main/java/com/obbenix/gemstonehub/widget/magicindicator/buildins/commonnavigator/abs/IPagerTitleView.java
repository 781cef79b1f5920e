package com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * One page title. onSelected/onDeselected follow the selected page; onEnter/onLeave follow a
 * scroll, with percent 0..1 of the way into or out of this title's page.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
