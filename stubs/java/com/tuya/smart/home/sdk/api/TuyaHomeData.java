// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// direct lookups of the signed-in account's homes, devices and groups (see
// TuyaHomeSdk.getDataInstance). Each returns the live object, or null when not found or when
// nobody is signed in.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

public class TuyaHomeData {

    public HomeBean getHomeBean(long homeId) {
        try {
            return StubData.get().home(homeId);
        } catch (StubData.Failure f) {
            return null;
        }
    }

    public DeviceBean getDeviceBean(String devId) {
        try {
            return StubData.get().device(devId);
        } catch (StubData.Failure f) {
            return null;
        }
    }

    public GroupBean getGroupBean(long groupId) {
        try {
            return StubData.get().group(groupId);
        } catch (StubData.Failure f) {
            return null;
        }
    }
}
