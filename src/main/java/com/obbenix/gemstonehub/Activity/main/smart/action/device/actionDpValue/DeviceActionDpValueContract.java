/*
 * Ties the screen's three roles together: the presenter takes the data point map, the model turns
 * it into an observable scene task, and the view receives that task through onCreate.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public interface DeviceActionDpValueContract {

    interface View extends BaseView {
        void onCreate(SceneTask sceneTask);
    }

    interface Model {
        Observable<SceneTask> createTask(HashMap dpState);
    }

    interface Presenter {
        void createTask(HashMap dpState);
    }
}
