/*
 * Wraps the scene manager's asynchronous task-list lookups in an Observable for the presenter.
 * Each subscription makes one lookup, by group when groupId is not -1 and by deviceId otherwise.
 * The callback's list is forwarded as one onNext, and its error message as a GSException. Nothing
 * is emitted once the subscriber has disposed, and neither path ever emits onComplete.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class DeviceActionDpModel implements DeviceActionDpContract.Model {

    public String deviceId;
    public long groupId;


    public DeviceActionDpModel(long groupId, String deviceId) {
        this.groupId = groupId;
        this.deviceId = deviceId;
    }

    @Override
    public Observable<List<TaskListBean>> queryTaskList() {
        return Observable.create(new ObservableOnSubscribe<List<TaskListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TaskListBean>> emitter) throws Throwable {
                // -1 means "no group", the same default the activity uses when the groupId extra
                // is absent; any other value, including 0, selects the group lookup.
                if (groupId != -1) {
                    // The group id is passed as text, so 42 becomes "42".
                    TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationListByGroup("" + groupId, new ITuyaResultCallback<List<TaskListBean>>() {
                        @Override
                        public void onSuccess(List<TaskListBean> result) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(result);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            if (!emitter.isDisposed()) {
                                // Only the message is carried forward; errorCode is dropped.
                                emitter.onError(new GSException(errorMessage));
                            }
                        }
                    });
                } else {
                    // With no group and a null deviceId, no lookup is made and the observable
                    // emits nothing, so the subscriber keeps waiting with its progress indicator
                    // still shown.
                    if (deviceId != null)
                        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(deviceId, new ITuyaResultCallback<List<TaskListBean>>() {
                            @Override
                            public void onSuccess(List<TaskListBean> result) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(result);
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMessage) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new GSException(errorMessage));
                                }
                            }
                        });
                }
            }
        });
    }
}
