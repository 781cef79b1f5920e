// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the signed-in account's homes (see TuyaHomeSdk.getHomeManagerInstance).
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.List;

public class TuyaHomeManager {

    /** The signed-in account's homes (live objects); onError when nobody is signed in. */
    public void queryHomeList(ITuyaGetHomeListCallback callback) {
        StubData.answer(() -> StubData.get().homes(), callback::onSuccess, callback::onError);
    }

    /**
     * A new, empty home of the signed-in account, with this name (onError when blank); the
     * stand-in keeps no location and no rooms.
     */
    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, ITuyaHomeResultCallback callback) {
        StubData.answer(() -> StubData.get().createHome(name), callback::onSuccess, callback::onError);
    }
}
