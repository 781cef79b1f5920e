// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// one kept scene of the signed-in account's homes (see TuyaHomeSdk.newSceneInstance).
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public class TuyaScene {
    private final String sceneId;

    public TuyaScene(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Runs the actions in order: data point actions are published like publishDps (the device or a
     * group member must be online), "ruleTrigger" runs that scene, "ruleEnable"/"ruleDisable"
     * switch that automation, "delay" only separates actions. The first failing action stops the
     * run (earlier ones stay applied) and gives onError.
     */
    public void executeScene(IResultCallback callback) {
        StubData.answer(() -> StubData.get().executeScene(sceneId), callback);
    }

    /** Replaces the kept scene by a copy of sceneBean (name and at least one action needed). */
    public void modifyScene(SceneBean sceneBean, ITuyaResultCallback<SceneBean> callback) {
        StubData.answer(() -> StubData.get().modifyScene(sceneId, sceneBean), callback::onSuccess, callback::onError);
    }

    public void deleteScene(IResultCallback callback) {
        StubData.answer(() -> StubData.get().deleteScene(sceneId), callback);
    }

    /** Enables the scene with the given id. */
    public void enableScene(String sceneId, IResultCallback callback) {
        setEnabled(sceneId, true, callback);
    }

    /** Disables the scene with the given id. */
    public void disableScene(String sceneId, IResultCallback callback) {
        setEnabled(sceneId, false, callback);
    }

    private static void setEnabled(String sceneId, boolean enabled, IResultCallback callback) {
        StubData.answer(() -> StubData.get().enableScene(sceneId, enabled), callback);
    }
}
