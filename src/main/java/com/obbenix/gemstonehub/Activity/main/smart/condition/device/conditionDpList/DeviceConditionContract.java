/*
 * Declares the three roles of the device condition list screen: a model that produces the task
 * list as an Observable, a view that receives it, and a presenter that triggers the query.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface DeviceConditionContract {

    interface Model{
        Observable<List<TaskListBean>> queryTaskList();
    }

    interface View extends BaseView {
        void onTaskList(List<TaskListBean> list);
    }

    interface Presenter {
        void queryTaskList();
    }

}
