// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the entry point. Every call is answered at once, on the calling thread, from the data of
// /tuya-stub.json (class path) and what the app changed since; reset() starts over.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.user.api.TuyaUserManager;
import com.tuya.smart.home.sdk.api.TuyaHome;
import com.tuya.smart.home.sdk.api.TuyaHomeData;
import com.tuya.smart.home.sdk.api.TuyaHomeManager;
import com.tuya.smart.home.sdk.api.TuyaScene;
import com.tuya.smart.home.sdk.api.TuyaSceneManager;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;

public final class TuyaHomeSdk {
    private TuyaHomeSdk() {
    }

    /** For tests: reloads /tuya-stub.json, signs out and forgets every change. */
    public static void reset() {
        StubData.reset();
    }

    public static TuyaUserManager getUserInstance() {
        return new TuyaUserManager();
    }

    public static TuyaHomeManager getHomeManagerInstance() {
        return new TuyaHomeManager();
    }

    public static TuyaHome newHomeInstance(long homeId) {
        return new TuyaHome(homeId);
    }

    /** Lookups of the signed-in account's homes, devices and groups (live objects). */
    public static TuyaHomeData getDataInstance() {
        return new TuyaHomeData();
    }

    public static TuyaSceneManager getSceneManagerInstance() {
        return new TuyaSceneManager();
    }

    public static TuyaScene newSceneInstance(String sceneId) {
        return new TuyaScene(sceneId);
    }

    /**
     * publishDps checks every key is a data point of the device and every value fits it, then
     * stores them into the device's dps. An unknown or offline device, an unknown data point or a
     * bad value gives onError and changes nothing. renameDevice and removeDevice change the kept
     * device and home. Each tells the listeners of the device's home.
     */
    public static ITuyaDevice newDeviceInstance(final String devId) {
        return new ITuyaDevice() {
            @Override
            public void publishDps(String dps, IResultCallback callback) {
                StubData.answer(() -> StubData.get().publishToDevice(devId, StubData.parseDps(dps)), callback);
            }

            @Override
            public void renameDevice(String name, IResultCallback callback) {
                StubData.answer(() -> StubData.get().renameDevice(devId, StubData.checkName(name)), callback);
            }

            @Override
            public void removeDevice(IResultCallback callback) {
                StubData.answer(() -> StubData.get().removeDevice(devId), callback);
            }

            @Override
            public void onDestroy() {
                // Nothing is held.
            }
        };
    }

    /**
     * publishDps stores the values into the dps of every online member (each must have the data
     * points); onError when the group is unknown, has no online member, or a value does not fit.
     * renameGroup and dismissGroup change the kept group and home.
     */
    public static ITuyaGroup newGroupInstance(final long groupId) {
        return new ITuyaGroup() {
            @Override
            public void publishDps(String dps, IResultCallback callback) {
                StubData.answer(() -> StubData.get().publishToGroup(groupId, StubData.parseDps(dps)), callback);
            }

            @Override
            public void renameGroup(String name, IResultCallback callback) {
                StubData.answer(() -> StubData.get().group(groupId).setName(StubData.checkName(name)), callback);
            }

            @Override
            public void dismissGroup(IResultCallback callback) {
                StubData.answer(() -> StubData.get().dismissGroup(groupId), callback);
            }

            @Override
            public void onDestroy() {
                // Nothing is held.
            }
        };
    }
}
