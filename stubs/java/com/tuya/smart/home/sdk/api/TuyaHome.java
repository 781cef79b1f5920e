// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// one home of the signed-in account (see TuyaHomeSdk.newHomeInstance).
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

public class TuyaHome {
    private final long homeId;

    public TuyaHome(long homeId) {
        this.homeId = homeId;
    }

    /** The home with its devices and groups (live object); onError when not signed in or not this account's. */
    public void getHomeDetail(ITuyaHomeResultCallback callback) {
        StubData.answer(() -> StubData.get().home(homeId), callback::onSuccess, callback::onError);
    }

    /** Hears this home's devices and groups added and removed, at once on the thread that changes them. */
    public void registerHomeStatusListener(ITuyaHomeStatusListener listener) {
        StubData.get().addListener(homeId, listener);
    }

    public void unRegisterHomeStatusListener(ITuyaHomeStatusListener listener) {
        StubData.get().removeListener(homeId, listener);
    }

    /** Hears the data point values and names of this home's devices change, as for registerHomeStatusListener. */
    public void registerHomeDeviceStatusListener(ITuyaHomeDeviceStatusListener listener) {
        StubData.get().addListener(homeId, listener);
    }

    public void unRegisterHomeDeviceStatusListener(ITuyaHomeDeviceStatusListener listener) {
        StubData.get().removeListener(homeId, listener);
    }
}
