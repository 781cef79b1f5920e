// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// one kind of weather condition, from the "weatherConditions" list of tuya-stub.json. property is
// an EnumProperty (operators ["=="]) or a ValueProperty (operators ["<", "==", ">"]).
package com.tuya.smart.home.sdk.bean.scene.condition;

import com.tuya.smart.home.sdk.bean.scene.condition.property.Property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConditionListBean implements Serializable {
    /** e.g. "weather", "temp", "humidity"; a weather SceneCondition keeps it as entitySubIds. */
    private String type;
    private String name;
    private String newIcon;
    private List<String> operators = new ArrayList<>();
    private Property property;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNewIcon() { return newIcon; }
    public void setNewIcon(String newIcon) { this.newIcon = newIcon; }
    public List<String> getOperators() { return operators; }
    public void setOperators(List<String> operators) { this.operators = operators; }
    public Property getProperty() { return property; }
    public void setProperty(Property property) { this.property = property; }
}
