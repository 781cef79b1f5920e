/*
 * Fetches one home's scene list from the Tuya scene manager and exposes it as an Observable that
 * either emits the conditionless scenes once or fails with a GSException. The SDK request starts
 * only when the Observable is subscribed, and the SDK callback feeds the emitter.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.scene;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SmartActionSceneModel implements SmartActionSceneContract.Model {

    private long homeId;

    public SmartActionSceneModel(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public Observable<List<SceneBean>> queryScenes() {
        return Observable.create(new ObservableOnSubscribe<List<SceneBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SceneBean>> emitter) throws Throwable {

                // Runs on each subscription, so subscribing twice sends two requests to the scene
                // manager.
                TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
                    @Override
                    public void onSuccess(List<SceneBean> result) {

                        // Keep only scenes without conditions (tap-to-run scenes)
                        List<SceneBean> sceneBeans = new ArrayList<>();
                        for (SceneBean sceneBean : result) {
                            if(sceneBean.getConditions() == null){
                                sceneBeans.add(sceneBean);
                            }
                        }

                        // Skips emitting when the subscriber has already disposed of the stream.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(sceneBeans);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                        if (!emitter.isDisposed()) {
                            // Only errorMsg is carried into the exception, and the presenter
                            // passes its message text on to the view.
                            emitter.onError(new GSException(errorMsg));
                        }
                    }
                });
            }
        });
    }
}
