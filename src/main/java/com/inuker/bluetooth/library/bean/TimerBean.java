package com.inuker.bluetooth.library.bean;

import com.obbenix.gemstonehub.Activity.Common;

import java.io.Serializable;

/**
 * A gemstone timer (TimerSqlHelper) of a device or of a group: from its ON time to its OFF time it
 * shows a builder (timerType 1) or a custom (timerType 2); 0 until one is chosen. Baoliu 0 repeats
 * on the week days (bit 0 = Monday ... bit 6 = Sunday), baoliu 1 runs once, on the start and end
 * month and day. A new one has id -1 until it is saved.
 */
public class TimerBean implements Serializable {
    private int id = -1;
    private String deviceId;
    private long groupId = -1;
    private String name = "";
    private int timerType;
    private int builderId = -1;
    private BuilderBean builderBean;
    private int customId = -1;
    private int baoliu;
    private int week;
    private int startMonth;
    private int startDay;
    private int startHour;
    private int startMinute;
    private int endMonth;
    private int endDay;
    private int endHour;
    private int endMinute;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getTimerType() { return timerType; }
    public void setTimerType(int timerType) { this.timerType = timerType; }
    public int getBuilderId() { return builderId; }
    public void setBuilderId(int builderId) { this.builderId = builderId; }
    public BuilderBean getBuilderBean() { return builderBean; }
    public void setBuilderBean(BuilderBean builderBean) { this.builderBean = builderBean; }
    public int getCustomId() { return customId; }
    public void setCustomId(int customId) { this.customId = customId; }
    public int getBaoliu() { return baoliu; }
    public void setBaoliu(int baoliu) { this.baoliu = baoliu; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public int getStartMonth() { return startMonth; }
    public void setStartMonth(int startMonth) { this.startMonth = startMonth; }
    public int getStartDay() { return startDay; }
    public void setStartDay(int startDay) { this.startDay = startDay; }
    public int getStartHour() { return startHour; }
    public void setStartHour(int startHour) { this.startHour = startHour; }
    public int getStartMinute() { return startMinute; }
    public void setStartMinute(int startMinute) { this.startMinute = startMinute; }
    public int getEndMonth() { return endMonth; }
    public void setEndMonth(int endMonth) { this.endMonth = endMonth; }
    public int getEndDay() { return endDay; }
    public void setEndDay(int endDay) { this.endDay = endDay; }
    public int getEndHour() { return endHour; }
    public void setEndHour(int endHour) { this.endHour = endHour; }
    public int getEndMinute() { return endMinute; }
    public void setEndMinute(int endMinute) { this.endMinute = endMinute; }

    /**
     * The week days set in week, Monday first, as Common.weeksSort names them ("Mon Wed"); Sunday,
     * bit 6, is weeksSort's slot 0.
     */
    public String getWeekTitle() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (((week >> i) & 0x01) == 0x01) {
                sb.append(sb.length() == 0 ? "" : " ").append(Common.weeksSort[(i + 1) % 7]);
            }
        }
        return sb.toString();
    }
}
