/*
 * Wraps the Tuya home SDK's callback-based scene calls in RxJava Observables for the scene editor.
 * Each method builds an Observable whose subscribe starts one SDK request. The SDK callback then
 * emits either one value or a GSException that carries the SDK error message, and nothing is
 * emitted once the subscriber has disposed. The home id given at construction is used only when a
 * scene is created. Because Observable.create defers the work, no request is made until something
 * subscribes, and each new subscription makes a new request.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class SmartSceneEditModel implements SmartSceneEditContract.Model {
    /**
     * The home that new scenes are created in; modifying or deleting a scene uses the scene's own
     * id instead.
     */
    private long homeId;

    public SmartSceneEditModel(long homeId) {
        this.homeId = homeId;
    }


    @Override
    public Observable<SceneAppearance> requestSceneStyle() {
        // The SDK call is made inside subscribe, so calling this method alone sends nothing.
        return Observable.create(new ObservableOnSubscribe<SceneAppearance>() {
            @Override
            public void subscribe(ObservableEmitter<SceneAppearance> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getSceneAppearances(new ITuyaResultCallback<SceneAppearance>() {
                    @Override
                    public void onSuccess(SceneAppearance sceneAppearance) {
                        // The disposed check stops a late SDK reply from reaching a subscriber
                        // that has gone away.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(sceneAppearance);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (!emitter.isDisposed()) {
                            // Only the message is kept and errorCode is dropped, so callers cannot
                            // tell error kinds apart by code.
                            emitter.onError(new GSException(errorMessage));
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<Boolean> saveScene(SceneBean sceneBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                // A null id marks a scene that is not yet stored, so it is created under homeId;
                // any other id means an existing scene is modified in place. For example, a fresh
                // bean with only a name and actions set takes the create branch.
                if (sceneBean.getId() == null) {
                    // create scene
                    TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, sceneBean.getName(),
                            false,
                            sceneBean.getBackground(),
                            sceneBean.getDisplayColor(),
                            sceneBean.getCoverIcon(),
                            null,
                            sceneBean.getActions(),
                            null,
                            sceneBean.getMatchType(), new ITuyaResultCallback<SceneBean>() {
                                @Override
                                public void onSuccess(SceneBean result) {
                                    if (!emitter.isDisposed()) {
                                        // The returned SceneBean is not passed on; true only
                                        // signals success, so the emitted Boolean is never false.
                                        emitter.onNext(true);
                                    }

                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(new GSException(errorMessage));
                                    }
                                }
                            });
                } else {
                    // modify scene
                    TuyaHomeSdk.newSceneInstance(sceneBean.getId()).modifyScene(sceneBean, new ITuyaResultCallback<SceneBean>() {
                        @Override
                        public void onSuccess(SceneBean result) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(true);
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

    @Override
    public Observable<Boolean> deleteScene(SceneBean sceneBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                // Deletion reads only the bean's id; no other field of the bean is used here.
                TuyaHomeSdk.newSceneInstance(sceneBean.getId()).deleteScene(new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(errorMessage));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!emitter.isDisposed()) {
                            // As with saving, true is the only value emitted, and failure arrives
                            // through onError.
                            emitter.onNext(true);
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<TaskListBean> queryDeviceActionListBean(SceneTask sceneTask) {
        return Observable.create(new ObservableOnSubscribe<TaskListBean>() {
            @Override
            public void subscribe(ObservableEmitter<TaskListBean> emitter) throws Throwable {
                // Fetches the operation list for the device named by the task's entity id, then
                // picks the entry that this task already acts on.
                TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(sceneTask.getEntityId(), new ITuyaResultCallback<List<TaskListBean>>() {
                    @Override
                    public void onSuccess(List<TaskListBean> result) {
                        boolean findTaskList = false;
                        for (TaskListBean taskListBean : result) {
                            // executorProperty is keyed by dp id as text, so the int dp id is
                            // turned into a string before the lookup. A task whose keys are {"1"}
                            // matches the entry with dpId 1. The first match wins, even if the
                            // task sets several dp ids.
                            if (sceneTask.getExecutorProperty().keySet().contains("" + taskListBean.getDpId())) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(taskListBean);
                                }
                                findTaskList = true;
                                break;
                            }
                        }
                        // No match is reported as an error rather than as an empty stream, and
                        // that includes an empty result list.
                        if (!findTaskList) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new GSException("Didn't find right condition"));
                            }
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
        });
    }

    @Override
    public Observable<TaskListBean> queryGroupActionListBean(SceneTask sceneTask) {
        return Observable.create(new ObservableOnSubscribe<TaskListBean>() {
            @Override
            public void subscribe(ObservableEmitter<TaskListBean> emitter) throws Throwable {
                // Uses the same matching as the device query, but the operation list comes from
                // the group lookup for the task's entity id.
                TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationListByGroup(sceneTask.getEntityId(), new ITuyaResultCallback<List<TaskListBean>>() {
                    @Override
                    public void onSuccess(List<TaskListBean> result) {
                        boolean findTaskList = false;
                        for (TaskListBean taskListBean : result) {
                            if (sceneTask.getExecutorProperty().keySet().contains("" + taskListBean.getDpId())) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(taskListBean);
                                }
                                findTaskList = true;
                                break;
                            }
                        }
                        if (!findTaskList) {
                            if (!emitter.isDisposed()) {
                                // The text is the same as in the device case, so the message alone
                                // does not show which lookup failed.
                                emitter.onError(new GSException("Didn't find right condition"));
                            }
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
        });
    }
}
