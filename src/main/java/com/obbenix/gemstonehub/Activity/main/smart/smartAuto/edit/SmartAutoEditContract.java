/*
 * Declares the edit screen's three roles as nested interfaces: View receives results, Presenter
 * takes requests, and Model queries or changes data through RxJava Observables. Each request has a
 * Presenter method, a Model method and a View callback of matching shape. The task and condition
 * edits pair the edited item with the queried list bean.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observable;

public interface SmartAutoEditContract {
    interface View extends BaseView {
        void onEditGroupAction(SceneTask task, TaskListBean bean);

        void OnSceneStyle(SceneAppearance appearance);

        void onEditDeviceAction(SceneTask task, TaskListBean bean);

        /**
         * Alone among the callbacks it also takes a time string alongside the list bean.
         */
        void onEditDeviceCondition(SceneCondition condition, TaskListBean bean, String time);

        void onEditWeatherCondition(SceneCondition condition, ConditionListBean bean);

        void onDeleteScene();

        void onSavedScene();
    }

    interface Presenter {
        void editGroupAction(SceneTask action);

        void requestSceneStyle();

        void editDeviceAction(SceneTask action);

        void editDeviceCondition(SceneCondition condition);

        void editWeatherCondition(SceneCondition condition);

        void deleteScene(SceneBean bean);

        void saveScene(SceneBean bean);
    }

    interface Model {
        Observable<TaskListBean> queryGroupActionListBean(SceneTask action);
        Observable<SceneAppearance> requestSceneStyle();
        Observable<TaskListBean> queryDeviceActionListBean(SceneTask action);
        Observable<TaskListBean> queryDeviceConditionListBean(SceneCondition condition);
        Observable<ConditionListBean> queryWeatherConditionListBean(SceneCondition condition);
        /**
         * Delete and save report their outcome as a Boolean, while their View callbacks carry no
         * value.
         */
        Observable<Boolean> deleteScene(SceneBean bean);
        Observable<Boolean> saveScene(SceneBean bean);
    }
}
