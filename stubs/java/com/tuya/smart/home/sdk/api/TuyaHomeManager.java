// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the signed-in account's homes (see TuyaHomeSdk.getHomeManagerInstance).
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.List;

public class TuyaHomeManager {

    /** The signed-in account's homes (live objects); onError when nobody is signed in. */
    public void queryHomeList(ITuyaGetHomeListCallback callback) {
        List<HomeBean> homes;
        try {
            homes = StubData.get().homes();
        } catch (StubData.Failure f) {
            callback.onError(f.code, f.getMessage());
            return;
        }
        callback.onSuccess(homes);
    }
}
