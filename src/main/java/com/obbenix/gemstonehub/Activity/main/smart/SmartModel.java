/*
 * Wraps Tuya scene manager callbacks as RxJava observables. querySceneList fetches the scenes of
 * the home id stored by setHomeId, reading it at subscription time. initNewScene and initNewAuto
 * fetch the available scene appearances and build a blank bean from the first color, icon and
 * picture. On success each observable emits one item, and on failure it errors with a GSException
 * carrying the SDK message; none of them calls onComplete. Nothing is emitted once the subscriber
 * has disposed.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SmartModel implements SmartContract.Model {

    /**
     * Stays 0 until setHomeId is called.
     */
    private long homeId;

    @Override
    public void setHomeId(long id) {
        this.homeId = id;
    }

    @Override
    public Observable<SceneBean> initNewScene() {
        // The SDK call waits until subscription, and each new subscription makes a new request.
        return Observable.create(new ObservableOnSubscribe<SceneBean>() {
            @Override public void subscribe(ObservableEmitter<SceneBean> emitter)
                  throws Throwable {

                TuyaHomeSdk.getSceneManagerInstance().getSceneAppearances(new ITuyaResultCallback<SceneAppearance>() {
                    @Override
                    public void onSuccess(SceneAppearance result) {

                        SceneBean bean = new SceneBean();
                        // The scene bean leaves conditions unset and starts with an empty action
                        // list.
                        bean.setActions(new ArrayList<>());
                        bean.setMatchType(3);
                        // Each appearance list must have at least one entry, since the first one
                        // is read.
                        bean.setDisplayColor(result.getCoverColors().get(0));
                        bean.setCoverIcon(result.getCoverIconList().get(0));
                        bean.setBackground(result.getCoverPics().get(0));

                        // The callback can arrive after the subscriber has disposed, for example
                        // when the view is gone, so emitting is skipped then.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(bean);
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        if (!emitter.isDisposed()) {
                            // Only the message is passed on; the error code is dropped.
                            emitter.onError(new GSException(error));
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<SceneBean> initNewAuto() {
        return Observable.create(new ObservableOnSubscribe<SceneBean>() {
            @Override public void subscribe(ObservableEmitter<SceneBean> emitter)
                  throws Throwable {

                TuyaHomeSdk.getSceneManagerInstance().getSceneAppearances(new ITuyaResultCallback<SceneAppearance>() {
                    @Override
                    public void onSuccess(SceneAppearance result) {

                        SceneBean bean = new SceneBean();
                        bean.setActions(new ArrayList<>());
                        // Unlike the scene bean, the automation bean starts with an empty,
                        // non-null condition list.
                        bean.setConditions(new ArrayList<>());
                        bean.setMatchType(1);
                        bean.setDisplayColor(result.getCoverColors().get(0));
                        bean.setCoverIcon(result.getCoverIconList().get(0));
                        bean.setBackground(result.getCoverPics().get(0));

                        if (!emitter.isDisposed()) {
                            emitter.onNext(bean);
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(error));
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<SceneBean>> querySceneList() {
        return Observable.create(new ObservableOnSubscribe<List<SceneBean>>() {
            @Override public void subscribe(ObservableEmitter<List<SceneBean>> emitter)
                  throws Throwable {

                // homeId is read when the request starts, so a later setHomeId affects only the
                // next subscription.
                TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
                    @Override
                    public void onSuccess(List<SceneBean> result) {
                        if (!emitter.isDisposed()) {
                            // The SDK's list is passed on as it is; SmartFragment splits it into
                            // scenes and automations.
                            emitter.onNext(result);
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(error));
                        }
                    }
                });
            }
        });
    }
}
