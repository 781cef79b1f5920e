// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the handle for sending data point values to every device of a group, renaming and dismissing
// it (see TuyaHomeSdk.newGroupInstance).
package com.tuya.smart.sdk.api;

public interface ITuyaGroup {
    /** dps is a JSON object of data point id to value, e.g. {"20":true}. */
    void publishDps(String dps, IResultCallback callback);

    /** onError when the name is blank. */
    void renameGroup(String name, IResultCallback callback);

    /** Takes the group out of its home; its devices stay. */
    void dismissGroup(IResultCallback callback);

    void onDestroy();
}
