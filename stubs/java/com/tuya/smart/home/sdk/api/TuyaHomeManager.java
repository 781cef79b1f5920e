// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the signed-in account's homes (see TuyaHomeSdk.getHomeManagerInstance).
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

public class TuyaHomeManager {

    /** The signed-in account's homes (live objects); onError when nobody is signed in. */
    public void queryHomeList(ITuyaGetHomeListCallback callback) {
        StubData.answer(() -> StubData.get().homes(), callback::onSuccess, callback::onError);
    }
}
