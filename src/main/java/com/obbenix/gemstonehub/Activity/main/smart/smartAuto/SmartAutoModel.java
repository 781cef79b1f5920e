/*
 * Turns the home SDK's callback for enabling or disabling a scene into an Observable for the
 * presenter. Nothing runs until subscription, and each subscription sends its own request. Success
 * emits a single true; failure emits a GSException built from the error message, and the error
 * code is dropped. The stream never completes.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class SmartAutoModel implements SmartAutoContract.Model {

    @Override
    public Observable<Boolean> enableAuto(boolean isEnable,String sceneId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                // isEnable picks enableScene or disableScene below.
                IResultCallback callback = new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // Emitting is skipped once the subscriber has disposed, so a late callback
                        // goes nowhere.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(error));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(true);
                        }
                    }
                };
                if (isEnable) {
                    TuyaHomeSdk.newSceneInstance(sceneId).enableScene(sceneId, callback);
                } else {
                    TuyaHomeSdk.newSceneInstance(sceneId).disableScene(sceneId, callback);
                }

            }
        });

    }
}
