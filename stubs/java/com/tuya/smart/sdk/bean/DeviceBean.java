// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// one device of a home, read from tuya-stub.json. The stand-in hands out the live object, so its
// dps change when values are published to it.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean implements Serializable {
    public String devId;
    public String name;
    public String productId;
    public String iconUrl;
    private Boolean isOnline = Boolean.FALSE;
    /** Current data point values, by data point id. */
    private Map<String, Object> dps = new LinkedHashMap<>();
    /** The device's data points, by id, in the order of the data file. */
    private Map<String, DpSchema> schemaMap = new LinkedHashMap<>();

    public String getDevId() { return devId; }
    public String getName() { return name; }
    public String getProductId() { return productId; }
    public String getIconUrl() { return iconUrl; }
    public Boolean getIsOnline() { return isOnline; }
    public void setIsOnline(Boolean isOnline) { this.isOnline = isOnline; }
    public Map<String, Object> getDps() { return dps; }
    public void setDps(Map<String, Object> dps) { this.dps = dps; }
    public Map<String, DpSchema> getSchemaMap() { return schemaMap; }
    public void setSchemaMap(Map<String, DpSchema> schemaMap) { this.schemaMap = schemaMap; }
}
