// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the values of an enum weather condition: value (e.g. "sunny") to label (e.g. "Sunny"), in the
// order of tuya-stub.json.
package com.tuya.smart.home.sdk.bean.scene.condition.property;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnumProperty implements Property {
    private Map<String, String> enums = new LinkedHashMap<>();

    public Map<String, String> getEnums() { return enums; }
    public void setEnums(Map<String, String> enums) { this.enums = enums; }
}
