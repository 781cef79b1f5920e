// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// range, step, decimal scale and unit of a "value" data point (unit is "" when there is none).
package com.tuya.smart.home.sdk.bean.scene.dev;

import java.io.Serializable;

public class ValueSchemaBean implements Serializable {
    public int min;
    public int max;
    public int step;
    public int scale;
    public String unit = "";

    public int getMin() { return min; }
    public int getMax() { return max; }
    public int getStep() { return step; }
    public int getScale() { return scale; }
    public String getUnit() { return unit; }
}
