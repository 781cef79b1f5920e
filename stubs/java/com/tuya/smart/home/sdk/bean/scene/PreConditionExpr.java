// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the details of a PreCondition: city, start/end time ("HH:mm"), weekday loops ("1111111") and
// timeInterval ("allDay", "daytime" or "night"); kept as given.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

public class PreConditionExpr implements Serializable {
    private String cityName;
    private String cityId;
    private String start;
    private String end;
    private String loops;
    private String timeInterval;

    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }
    public String getStart() { return start; }
    public void setStart(String start) { this.start = start; }
    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }
    public String getLoops() { return loops; }
    public void setLoops(String loops) { this.loops = loops; }
    public String getTimeInterval() { return timeInterval; }
    public void setTimeInterval(String timeInterval) { this.timeInterval = timeInterval; }
}
