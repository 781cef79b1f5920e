// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// one action of a scene. actionExecutor is "dpIssue" (device data points), "deviceGroupDpIssue"
// (group data points), "ruleTrigger" (run a manual scene), "ruleEnable" / "ruleDisable" (switch an
// automation) or "delay" (executorProperty "minutes" and "seconds").
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneTask implements Serializable {
    private String actionExecutor;
    /** Device id, group id (as text) or scene id, depending on actionExecutor. */
    private String entityId;
    private String entityName;
    /** For data point actions: data point id to value. */
    private Map<String, Object> executorProperty = new HashMap<>();
    /** Data point id to [data point name, value label], for display. */
    private Map<String, List<String>> actionDisplayNew = new HashMap<>();
    private String productPic;

    public String getActionExecutor() { return actionExecutor; }
    public void setActionExecutor(String actionExecutor) { this.actionExecutor = actionExecutor; }
    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public Map<String, Object> getExecutorProperty() { return executorProperty; }
    public void setExecutorProperty(Map<String, Object> executorProperty) { this.executorProperty = executorProperty; }
    public Map<String, List<String>> getActionDisplayNew() { return actionDisplayNew; }
    public void setActionDisplayNew(Map<String, List<String>> actionDisplayNew) { this.actionDisplayNew = actionDisplayNew; }
    public String getProductPic() { return productPic; }
    public void setProductPic(String productPic) { this.productPic = productPic; }
}
