/*
 * Wraps the Tuya scene-list callback in an Observable for one home. On success it keeps only
 * scenes whose conditions are non-null and emits that list once. On failure it emits a GSException
 * built from the message. Nothing is emitted after the subscriber disposes, and onComplete is
 * never called.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.auto;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SmartActionAutoModel implements SmartActionAutoContract.Model {

    private long homeId;

    public SmartActionAutoModel(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public Observable<List<SceneBean>> queryAuto() {

        return Observable.create(new ObservableOnSubscribe<List<SceneBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SceneBean>> emitter) throws Throwable {
                // The request sits inside subscribe, so each subscription makes a new request.
                TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
                    @Override
                    public void onSuccess(List<SceneBean> result) {
                        List<SceneBean> data = new ArrayList<>();
                        for (SceneBean sceneBean : result) {
                            // Scenes with null conditions are dropped, and an empty result emits
                            // an empty list rather than an error.
                            if (sceneBean.getConditions() != null) {
                                data.add(sceneBean);
                            }
                        }
                        if (!emitter.isDisposed()) {
                            emitter.onNext(data);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (!emitter.isDisposed()) {
                            // Only the message text is kept; errorCode is not passed on.
                            emitter.onError(new GSException(errorMessage));
                        }
                    }
                });
            }
        });
    }
}
