/*
 * Wraps the scene manager's getConditionListAll callback for one home as an RxJava Observable.
 * Each subscription issues a new request with the stored homeId. A successful result is emitted as
 * a single list, and an error is turned into a GSException carrying the SDK's message.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class SmartConditionWeatherModel implements SmartConditionWeatherContract.Model {
    /**
     * Fixed at construction; every query uses this home.
     */
    private long homeId;
    public SmartConditionWeatherModel(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public Observable<List<ConditionListBean>> queryAllWeather() {
        return Observable.create(new ObservableOnSubscribe<List<ConditionListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ConditionListBean>> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getConditionListAll(homeId, false, new ITuyaResultCallback<List<ConditionListBean>>() {
                    @Override
                    public void onSuccess(List<ConditionListBean> result) {
                        // The isDisposed check stops a late callback from emitting after the
                        // subscriber has gone away.
                        if (!emitter.isDisposed()) {
                            // Only onNext is emitted, never onComplete, so subscribers get one
                            // list and no completion signal.
                            emitter.onNext(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (!emitter.isDisposed()) {
                            // The error code is dropped and only the message reaches subscribers
                            // through GSException.
                            emitter.onError(new GSException(errorMessage));
                        }
                    }
                });
            }
        });
    }
}
