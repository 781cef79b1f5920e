/*
 * Empty model for the enum and boolean condition screen; it holds no state and loads nothing.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool;

public class DeviceConditionDpEnumBoolModel implements DeviceConditionDpEnumBoolContract.Model {


}
