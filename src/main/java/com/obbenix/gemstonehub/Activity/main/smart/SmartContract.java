/*
 * Defines the three roles behind the smart screen. The model fetches a home's scene list and
 * builds blank scene and automation beans as observables, the presenter drives it for a given home
 * id, and the view receives the results.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface SmartContract {

    interface View extends BaseView {
        void onQuerySceneList(List<SceneBean> list);
        void onCreateScene(SceneBean bean);
        void onCreateAuto(SceneBean bean);
    }

    interface Presenter {
        void querySceneList();
        void reloadHomeId(long homeId);
        void createScene();
        void createAuto();
    }

    interface Model {
        Observable<List<SceneBean>> querySceneList();
        /**
         * The stored id is what querySceneList later uses, so it must be set before a query.
         */
        void setHomeId(long id);
        Observable<SceneBean> initNewScene();
        Observable<SceneBean> initNewAuto();
    }

}
