/*
 * Wraps the callback-based TuyaHomeSdk scene manager call that fetches a device's condition
 * operation list in an RxJava Observable. The device id is fixed at construction and used on each
 * subscription. A success emits one list and never signals completion.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class DeviceConditionModel implements DeviceConditionContract.Model {

    private String deviceId;

    public DeviceConditionModel(String deviceId){
        this.deviceId = deviceId;
    }

    @Override
    public Observable<List<TaskListBean>> queryTaskList() {
        // Observable.create defers the SDK call until subscription, so each subscriber triggers a
        // fresh request rather than sharing one.
        return Observable.create(new ObservableOnSubscribe<List<TaskListBean>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<TaskListBean>> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(deviceId, new ITuyaResultCallback<List<TaskListBean>>() {
                    @Override
                    public void onSuccess(List<TaskListBean> result) {
                        // The disposed check keeps a late callback from emitting after the
                        // subscriber, for example a closed screen, has gone away.
                        if (!emitter.isDisposed()){
                            emitter.onNext(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (!emitter.isDisposed()){
                            // The SDK error code is dropped. Only the message is wrapped in a
                            // GSException, which the presenter turns into text for the view.
                            emitter.onError(new GSException(errorMessage));
                        }
                    }
                });
            }
        });
    }
}
