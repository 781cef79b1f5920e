// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// hears a home's devices and groups come and go (see TuyaHome.registerHomeStatusListener).
package com.tuya.smart.home.sdk.api;

public interface ITuyaHomeStatusListener {
    void onDeviceAdded(String devId);

    void onDeviceRemoved(String devId);

    void onGroupAdded(long groupId);

    void onGroupRemoved(long groupId);
}
