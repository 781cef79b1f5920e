/*
 * Declares the scene picker's three roles: the model yields scene lists as an Observable, the
 * presenter starts the query, and the view receives the scenes.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.scene;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface SmartActionSceneContract {
    interface Model {
        Observable<List<SceneBean>> queryScenes();
    }

    interface View extends BaseView {
        void onScenes(List<SceneBean> sceneBeans);
    }

    interface Presenter {
        void queryScenes();
    }
}
