/*
 * Wraps the Tuya scene manager's callback-based query for a home's condition devices in an RxJava
 * Observable. Each subscription issues a new getConditionDevList call for the stored home id.
 * Success emits the list, and failure emits a GSException carrying the SDK's error message. The
 * stream never signals completion, only onNext or onError.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class SmartConditionDeviceModel implements SmartConditionDeviceContract.Model {

    private long homeId;

    public SmartConditionDeviceModel(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public Observable<List<DeviceBean>> queryAllDevice() {
        return Observable.create(new ObservableOnSubscribe<List<DeviceBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DeviceBean>> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getConditionDevList(homeId, new ITuyaResultCallback<List<DeviceBean>>() {
                    @Override
                    public void onSuccess(List<DeviceBean> result) {
                        // The disposed checks drop a reply that arrives after the subscriber has
                        // gone, for example when the screen closed mid-query.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (!emitter.isDisposed()) {
                            // Only the message is kept; the SDK error code is dropped.
                            emitter.onError(new GSException(errorMessage));
                        }

                    }
                });
            }
        });
    }
}
