/*
 * Declares the view, model and presenter roles for loading a home's automation scenes: the model
 * yields them as an Observable, the presenter starts the load, and the view receives the list
 * through onAuto.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.auto;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface SmartActionAutoContract {

    interface View extends BaseView {
        void onAuto(List<SceneBean> list);
    }

    interface Model {
        Observable<List<SceneBean>> queryAuto();
    }


    interface Presenter {
        void queryAuto();
    }
}
