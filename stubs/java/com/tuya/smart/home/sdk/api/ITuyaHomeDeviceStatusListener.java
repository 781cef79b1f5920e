// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// hears the changes of a home's devices (see TuyaHome.registerHomeDeviceStatusListener).
package com.tuya.smart.home.sdk.api;

public interface ITuyaHomeDeviceStatusListener {
    /** dpStr is a JSON object of the data point ids and values that changed, e.g. {"20":true}. */
    void onDeviceDpUpdate(String devId, String dpStr);

    /** The device's name or other information changed. */
    void onDeviceInfoUpdate(String devId);
}
