/*
 * Defines the three roles for running a scene: the view is told when execution is done, the
 * presenter starts it, and the model returns the result as an Observable.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observable;

public interface SmartSceneContract {
    interface View extends BaseView{
        void onExecute();
    }
    interface Presenter{
        void execute(SceneBean sceneBean);
    }
    interface Model{
        Observable<Boolean> execute(SceneBean sceneBean);
    }
}
