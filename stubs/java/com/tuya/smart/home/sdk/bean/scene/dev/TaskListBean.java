// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// one data point a scene action or condition can use, built from the device's schema in
// tuya-stub.json. type is "bool", "value" or "enum"; tasks maps each choosable value to its label
// (empty for "value"); operators are "<", "==", ">" for "value" and "==" otherwise.
package com.tuya.smart.home.sdk.bean.scene.dev;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskListBean implements Serializable {
    private String name;
    private long dpId;
    private String type;
    /**
     * Value to label. Action lists key a bool data point by Boolean.TRUE/FALSE (the value sent to
     * the device); condition lists key it by "true"/"false", since the condition screens read the
     * choice as text. Enum values are keyed by their text.
     */
    private Map<Object, String> tasks = new LinkedHashMap<>();
    private List<String> operators = new ArrayList<>();
    /** Range and unit of a "value" data point; null for the other types. */
    private ValueSchemaBean valueSchemaBean;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getDpId() { return dpId; }
    public void setDpId(long dpId) { this.dpId = dpId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Map<Object, String> getTasks() { return tasks; }
    public void setTasks(Map<Object, String> tasks) { this.tasks = tasks; }
    public List<String> getOperators() { return operators; }
    public void setOperators(List<String> operators) { this.operators = operators; }
    public ValueSchemaBean getValueSchemaBean() { return valueSchemaBean; }
    public void setValueSchemaBean(ValueSchemaBean valueSchemaBean) { this.valueSchemaBean = valueSchemaBean; }
}
