/*
 * Defines the roles of the data point action screen: the presenter starts task creation from a
 * data point map, the model returns the task as an observable, and the view receives it.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public interface DeviceActionDpEnumBoolContract {

    interface Presenter {
        void createTask(HashMap<String, Object> dpMap);
    }

    interface View extends BaseView {
        void onCreate(SceneTask sceneTask);
    }

    interface Model {
        Observable<SceneTask> createTask(HashMap<String, Object> dpMap);
    }
}
