// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// a scene of a home: a manual ("tap-to-run") scene when it has no conditions, an automation
// otherwise. The stand-in keeps its own copies; getSceneList hands out copies.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.List;

public class SceneBean implements Serializable {
    /** null until the scene is created. */
    private String id;
    private String name;
    private List<SceneTask> actions;
    /** null for a manual scene. */
    private List<SceneCondition> conditions;
    private List<PreCondition> preConditions;
    private int matchType;
    /** Six hex digits without "#", e.g. "FF6E5C". */
    private String displayColor;
    private String coverIcon;
    private String background;
    private boolean enabled;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<SceneTask> getActions() { return actions; }
    public void setActions(List<SceneTask> actions) { this.actions = actions; }
    public List<SceneCondition> getConditions() { return conditions; }
    public void setConditions(List<SceneCondition> conditions) { this.conditions = conditions; }
    public List<PreCondition> getPreConditions() { return preConditions; }
    public void setPreConditions(List<PreCondition> preConditions) { this.preConditions = preConditions; }
    public int getMatchType() { return matchType; }
    public void setMatchType(int matchType) { this.matchType = matchType; }
    public String getDisplayColor() { return displayColor; }
    public void setDisplayColor(String displayColor) { this.displayColor = displayColor; }
    public String getCoverIcon() { return coverIcon; }
    public void setCoverIcon(String coverIcon) { this.coverIcon = coverIcon; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
