package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.edit;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.inuker.bluetooth.library.bean.TimerBean;

/**
 * One row of the timer editor (BLEEditTimerAdapter): its item type picks the row, title is a
 * section title's text, and every row shows the same timer.
 */
public class GMTimerEditMultiItemEntity implements MultiItemEntity {
    private final int itemType;
    private final String title;
    private final TimerBean timerBean;

    public GMTimerEditMultiItemEntity(int itemType, String title, TimerBean timerBean) {
        this.itemType = itemType;
        this.title = title;
        this.timerBean = timerBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public TimerBean getTimerBean() {
        return timerBean;
    }
}
