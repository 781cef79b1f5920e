/*
 * Wraps the home SDK's callback-based scene calls as RxJava Observables for the smart-automation
 * edit screen. The lookups find the weather or device condition option that matches an existing
 * condition, or the device or group action option that matches an existing task. The other methods
 * fetch the scene appearance options and create, update or delete a scene. Each method waits until
 * subscription to make its SDK call, then turns the callback into a single onNext or an onError
 * that carries a GSException. Before each emit it checks that the emitter is not disposed, so a
 * subscriber that has gone away receives nothing. The home id from the constructor is the only
 * shared state, used by the weather lookup and by scene creation.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class SmartAutoEditModel implements SmartAutoEditContract.Model {
    /**
     * Home whose condition list is queried and under which new scenes are created; set once in the
     * constructor.
     */
    private long homeId;

    public SmartAutoEditModel(long homeId) {
        this.homeId = homeId;
    }

    /**
     * Fetches every condition option for the home and emits the first one whose type string equals
     * the condition's entity sub-id. If nothing matches, including when the SDK returns an empty
     * list, the stream fails with a GSException instead of emitting.
     */
    @Override
    public Observable<ConditionListBean> queryWeatherConditionListBean(final SceneCondition sceneCondition) {
        return Observable.create(new ObservableOnSubscribe<ConditionListBean>() {
            @Override
            public void subscribe(ObservableEmitter<ConditionListBean> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getConditionListAll(homeId, false, new ITuyaResultCallback<List<ConditionListBean>>() {
                    @Override
                    public void onSuccess(List<ConditionListBean> result) {
                        for (ConditionListBean bean : result) {
                            // Exact string equality between sub-id and type; when several beans
                            // share that type, only the first in SDK order is emitted, because the
                            // loop returns right after it.
                            if (sceneCondition.getEntitySubIds().equals(bean.getType())) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(bean);
                                }
                                // Returning here is what keeps the no-match error below from also
                                // firing after a successful emit.
                                return;
                            }
                        }
                        // Reached only when the whole list was scanned without a match.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException("Did find the right condition"));
                        }
                    }

                    // The SDK error code is dropped; only the message travels to the subscriber
                    // inside the GSException.
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(errorMsg));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the condition operations for the entity whose id is the condition's entity id. It
     * emits the first operation whose data point id, as text, equals the condition's entity
     * sub-id; with no match the stream fails with a GSException.
     */
    @Override
    public Observable<TaskListBean> queryDeviceConditionListBean(final SceneCondition sceneCondition) {
        return Observable.create(new ObservableOnSubscribe<TaskListBean>() {
            @Override
            public void subscribe(ObservableEmitter<TaskListBean> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(sceneCondition.getEntityId(),
                        new ITuyaResultCallback<List<TaskListBean>>() {
                            @Override
                            public void onSuccess(List<TaskListBean> result) {
                                for (TaskListBean bean : result) {
                                    // Appending an empty string turns the dp id into its string
                                    // form so it can be compared with the string sub-id. For
                                    // example, dp id 3 becomes "3" and matches only a sub-id of
                                    // exactly "3".
                                    if (sceneCondition.getEntitySubIds().equals(bean.getDpId() + "")) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onNext(bean);
                                        }
                                        return;
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new GSException("Did find the right condition"));
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new GSException(errorMsg));
                                }
                            }
                        });
            }
        });
    }

    /**
     * Fetches the task operations for the task's entity. It emits the first operation whose dp id,
     * as text, is a key of the task's executor property map. With no matching key the stream fails
     * with a GSException.
     */
    @Override
    public Observable<TaskListBean> queryDeviceActionListBean(final SceneTask sceneTask) {
        return Observable.create(new ObservableOnSubscribe<TaskListBean>() {
            @Override
            public void subscribe(ObservableEmitter<TaskListBean> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(sceneTask.getEntityId(),
                        new ITuyaResultCallback<List<TaskListBean>>() {
                            @Override
                            public void onSuccess(List<TaskListBean> result) {
                                for (TaskListBean bean : result) {
                                    // This is a key-membership test, not equality. If a task's map
                                    // has keys "1" and "2", the emitted bean is whichever of dp 1
                                    // or dp 2 comes first in the SDK list; the other is not
                                    // emitted.
                                    if (sceneTask.getExecutorProperty().keySet().contains(bean.getDpId() + "")) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onNext(bean);
                                        }
                                        return;
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new GSException("Did find the right condition"));
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new GSException(errorMsg));
                                }
                            }
                        });
            }
        });
    }

    /**
     * Same matching as the device action lookup, but the operation list is requested through the
     * group call, with the task's entity id as the group id.
     */
    @Override
    public Observable<TaskListBean> queryGroupActionListBean(final SceneTask sceneTask) {
        return Observable.create(new ObservableOnSubscribe<TaskListBean>() {
            @Override
            public void subscribe(ObservableEmitter<TaskListBean> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationListByGroup(sceneTask.getEntityId(),
                        new ITuyaResultCallback<List<TaskListBean>>() {
                            @Override
                            public void onSuccess(List<TaskListBean> result) {
                                for (TaskListBean bean : result) {
                                    if (sceneTask.getExecutorProperty().keySet().contains(bean.getDpId() + "")) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onNext(bean);
                                        }
                                        return;
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new GSException("Did find the right condition\u00df"));
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new GSException(errorMsg));
                                }
                            }
                        });
            }
        });

    }

    /**
     * Emits the scene appearance data exactly as the SDK returns it, with no filtering; SDK errors
     * arrive as a GSException carrying the message.
     */
    @Override
    public Observable<SceneAppearance> requestSceneStyle() {
        return Observable.create(new ObservableOnSubscribe<SceneAppearance>() {
            @Override
            public void subscribe(ObservableEmitter<SceneAppearance> emitter) throws Throwable {
                TuyaHomeSdk.getSceneManagerInstance().getSceneAppearances(new ITuyaResultCallback<SceneAppearance>() {
                    @Override
                    public void onSuccess(SceneAppearance result) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(errorMsg));
                        }
                    }
                });
            }
        });
    }

    /**
     * Picks create or modify by whether the bean already has an id. Both paths emit true on
     * success, so the subscriber learns only that the save succeeded and never sees the SceneBean
     * the SDK returns.
     */
    @Override
    public Observable<Boolean> saveScene(final SceneBean sceneBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                // A scene without an id has not been created yet
                if (sceneBean.getId() == null) {
                    // For a new scene, its fields are passed one by one together with the model's
                    // home id, rather than as the bean itself.
                    TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, sceneBean.getName(),
                            false, sceneBean.getBackground(), sceneBean.getDisplayColor(), sceneBean.getCoverIcon(),
                            sceneBean.getConditions(), sceneBean.getActions(), sceneBean.getPreConditions(), sceneBean.getMatchType(),
                            new ITuyaResultCallback<SceneBean>() {
                                @Override
                                public void onSuccess(SceneBean result) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(true);
                                    }
                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(new GSException(errorMsg));
                                    }
                                }
                            });
                } else {
                    // For an existing scene, a scene instance is built from the id and the whole
                    // bean is sent as the modified version.
                    TuyaHomeSdk.newSceneInstance(sceneBean.getId()).modifyScene(sceneBean, new ITuyaResultCallback<SceneBean>() {
                        @Override
                        public void onSuccess(SceneBean result) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(true);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new GSException(errorMsg));
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Deletes the scene named by the bean's id; no other field of the bean is read. It emits true
     * on success and a GSException with the SDK message on failure.
     */
    @Override
    public Observable<Boolean> deleteScene(final SceneBean sceneBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                TuyaHomeSdk.newSceneInstance(sceneBean.getId()).deleteScene(new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GSException(errorMsg));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(true);
                        }
                    }
                });
            }
        });
    }
}
