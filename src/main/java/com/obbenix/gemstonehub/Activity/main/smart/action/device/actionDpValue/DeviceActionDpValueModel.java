/*
 * Builds a scene action task for a data point map through the SDK's scene manager, for either a
 * device group or a single device. The SDK call runs only when the returned observable is
 * subscribed, not when createTask is invoked.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.HashMap;

public class DeviceActionDpValueModel implements DeviceActionDpValueContract.Model {
    private long groupId;
    private String deviceId;

    public DeviceActionDpValueModel(long groupId, String deviceId) {
        this.groupId = groupId;
        this.deviceId = deviceId;
    }

    @Override
    public Observable<SceneTask> createTask(final HashMap dpState) {
        return Observable.create(new ObservableOnSubscribe<SceneTask>() {
            @Override
            public void subscribe(ObservableEmitter<SceneTask> emitter) throws Throwable {
                // The group takes priority. A groupId of -1, the activity's default for a missing
                // extra, selects the device path; with no group and a null deviceId nothing is
                // emitted and the stream never ends.
                if (groupId != -1) {
                    // An exception thrown by the scene manager call here reaches the subscriber's
                    // onError through Observable.create.
                    SceneTask sceneTask = TuyaHomeSdk.getSceneManagerInstance().createDpGroupTask(groupId, dpState);
                    // The emission is skipped if the subscriber has already disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(sceneTask);
                    }
                } else if (deviceId != null) {
                    SceneTask sceneTask = TuyaHomeSdk.getSceneManagerInstance().createDpTask(deviceId, dpState);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(sceneTask);
                    }
                }
            }
        });
    }
}
