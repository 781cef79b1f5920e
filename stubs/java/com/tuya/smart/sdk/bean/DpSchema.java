// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the stand-in's own description of one data point of a device, read from the "schema" list of a
// device in tuya-stub.json. The scene task and condition lists are built from it, and published
// values are checked against it.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DpSchema implements Serializable {
    /** Data point id, a number as text, e.g. "20". */
    public String id;
    public String name;
    /** "bool", "value", "enum" or "string". */
    public String type;
    /** For "value": allowed range, step, decimal scale and unit ("" when none). */
    public int min;
    public int max;
    public int step = 1;
    public int scale;
    public String unit = "";
    /** For "enum": the allowed values. */
    public List<String> range = new ArrayList<>();
    /** Whether the data point can be the condition of an automation. */
    public boolean condition;
}
