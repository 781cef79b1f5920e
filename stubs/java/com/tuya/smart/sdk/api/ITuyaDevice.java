// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the handle for sending data point values to one device, renaming and removing it (see
// TuyaHomeSdk.newDeviceInstance).
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    /** dps is a JSON object of data point id to value, e.g. {"20":true}. */
    void publishDps(String dps, IResultCallback callback);

    /** onError when the name is blank. */
    void renameDevice(String name, IResultCallback callback);

    /** Takes the device out of its home and its groups. */
    void removeDevice(IResultCallback callback);

    void onDestroy();
}
