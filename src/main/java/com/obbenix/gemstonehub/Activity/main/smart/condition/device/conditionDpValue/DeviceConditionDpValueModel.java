/*
 * Holds the device id given at construction and implements createCondition by returning an
 * Observable built with Observable.create. Its subscribe body receives the emitter for each
 * subscriber.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue;

import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class DeviceConditionDpValueModel implements DeviceConditionDpValueContract.Model {

    private String deviceId;

    public DeviceConditionDpValueModel(String deviceId){
        this.deviceId = deviceId;
    }

    @Override
    public Observable<SceneCondition> createCondition(long dpId, String name, int value, String operator, String unit) {
        // Observable.create runs the subscribe body once per subscriber, not when createCondition
        // itself is called.
        return Observable.create(new ObservableOnSubscribe<SceneCondition>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<SceneCondition> emitter) throws Throwable {

            }
        });
    }
}
