// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the common type of the value description of a weather condition (EnumProperty or ValueProperty).
package com.tuya.smart.home.sdk.bean.scene.condition.property;

import java.io.Serializable;

public interface Property extends Serializable {
}
