// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// one condition of an automation. entityType 1 is a device data point, 3 is weather at a city,
// 6 is a timer. expr holds one entry per rule: a list [key, operator, value] for device and
// weather rules, a map with "loops", "time" and "date" for a timer.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SceneCondition implements Serializable {
    private int entityType;
    /** Device id, city id (as text) or "timer". */
    private String entityId;
    /** Data point id for a device, condition type (e.g. "temp") for weather, "timer" for a timer. */
    private String entitySubIds;
    private String entityName;
    private List<Object> expr = new ArrayList<>();
    private String exprDisplay;
    private String iconUrl;

    /** A condition on data point dpId of device, with rule an EnumRule or ValueRule. */
    public static SceneCondition createDevCondition(DeviceBean device, String dpId, Rule rule) {
        SceneCondition c = of(1, device.devId, dpId, device.name, rule);
        c.iconUrl = device.iconUrl;
        return c;
    }

    /** A condition on weather of type (e.g. "temp") at the place, with rule an EnumRule or ValueRule. */
    public static SceneCondition createWeatherCondition(PlaceFacadeBean place, String type, Rule rule) {
        return of(3, String.valueOf(place.getCityId()), type, place.getCity(), rule);
    }

    /** A timer condition, with rule a TimerRule; display becomes exprDisplay. */
    public static SceneCondition createTimerCondition(String display, String name, String type, Rule rule) {
        SceneCondition c = of(6, "timer", type, name, rule);
        c.exprDisplay = display;
        return c;
    }

    private static SceneCondition of(int entityType, String entityId, String subIds, String name, Rule rule) {
        SceneCondition c = new SceneCondition();
        c.entityType = entityType;
        c.entityId = entityId;
        c.entitySubIds = subIds;
        c.entityName = name;
        c.expr.add(rule.getExpr());
        return c;
    }

    public int getEntityType() { return entityType; }
    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public String getEntitySubIds() { return entitySubIds; }
    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public List<Object> getExpr() { return expr; }
    public void setExpr(List<Object> expr) { this.expr = expr; }
    public String getExprDisplay() { return exprDisplay; }
    public void setExprDisplay(String exprDisplay) { this.exprDisplay = exprDisplay; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
}
