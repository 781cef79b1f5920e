/*
 * Creates a scene action task from a data point map through the Tuya scene manager, for either a
 * device group or a single device chosen at construction. The work runs only when the returned
 * observable is subscribed, so the presenter's scheduler setup decides where it runs.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.HashMap;

public class DeviceActionDpEnumBoolModel implements DeviceActionDpEnumBoolContract.Model {

    /**
     * -1 means no group, and then deviceId is used instead.
     */
    private long groupId;
    private String deviceId;

    public DeviceActionDpEnumBoolModel(long groupId, String deviceId) {
        this.groupId = groupId;
        this.deviceId = deviceId;
    }

    @Override
    public Observable<SceneTask> createTask(HashMap<String, Object> dpMap) {
        return Observable.create(new ObservableOnSubscribe<SceneTask>() {
            @Override
            public void subscribe(ObservableEmitter<SceneTask> emitter) throws Throwable {
                // A group task takes precedence over a single-device task
                if (groupId != -1) {
                    SceneTask sceneTask = TuyaHomeSdk.getSceneManagerInstance().createDpGroupTask(groupId, dpMap);
                    // Skips emitting if the subscriber has already disposed the subscription.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(sceneTask);
                    }
                } else if (deviceId != null) {
                    SceneTask sceneTask = TuyaHomeSdk.getSceneManagerInstance().createDpTask(deviceId, dpMap);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(sceneTask);
                    }
                }
            }
        });
    }
}
