/*
 * Declares the three roles of the scene editing screen. Model exposes the scene calls as
 * Observables. Presenter takes requests from the screen and subscribes to Model. View receives
 * each result through one matching callback, for example saveScene leading to onSavedScene.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observable;

public interface SmartSceneEditContract {
    interface Model {
        Observable<SceneAppearance> requestSceneStyle();
        Observable<Boolean> saveScene(SceneBean sceneBean);
        Observable<Boolean> deleteScene(SceneBean sceneBean);
        Observable<TaskListBean> queryDeviceActionListBean(SceneTask sceneTask);
        Observable<TaskListBean> queryGroupActionListBean(SceneTask sceneTask);
    }

    /**
     * The presenter also calls showProgress and onError, which are not declared here, so they must
     * come from BaseView.
     */
    interface View extends BaseView {
        void OnSceneStyle(SceneAppearance sceneAppearance);
        void onSavedScene();
        void onDeleteScene();
        /**
         * The task is handed back along with its matched operation entry, because the entry alone
         * does not say which task it came from.
         */
        void onEditDeviceAction(SceneTask sceneTask, TaskListBean taskListBean);
        void onEditGroupAction(SceneTask sceneTask, TaskListBean taskListBean);
    }

    interface Presenter {
        void requestSceneStyle();
        void saveScene(SceneBean sceneBean);
        void deleteScene(SceneBean sceneBean);
        void editDeviceAction(SceneTask sceneTask);
        void editGroupAction(SceneTask sceneTask);
    }
}
