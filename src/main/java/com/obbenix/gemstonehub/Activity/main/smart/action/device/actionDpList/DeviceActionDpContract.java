/*
 * Defines the model, view and presenter roles for the task list screen: the presenter's
 * queryTaskList pulls an observable list from the model and hands it to the view's onTaskList.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface DeviceActionDpContract {

    interface Model {
        Observable<List<TaskListBean>> queryTaskList();
    }


    interface View extends BaseView {
        void onTaskList(List<TaskListBean> taskListBeans);
    }

    interface Presenter {
        void queryTaskList();
    }
}
