/*
 * Wraps the SDK's callback-based scene execution in an Observable. It emits true once on success,
 * or fails with a GSException that carries the SDK's error message. Nothing runs until something
 * subscribes.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.sdk.api.IResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class SmartSceneModel implements SmartSceneContract.Model{
    @Override
    public Observable<Boolean> execute(SceneBean sceneBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                // The SDK call runs inside subscribe, so each subscription executes the scene
                // again.
                TuyaHomeSdk.newSceneInstance(sceneBean.getId()).executeScene(new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Once the subscriber has disposed, the SDK result is dropped instead of
                        // being delivered.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(errorMessage));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!emitter.isDisposed()) {
                            // Only this value is emitted; the presenter reacts to onNext and
                            // ignores onComplete.
                            emitter.onNext(true);
                        }

                    }
                });
            }
        });
    }
}
