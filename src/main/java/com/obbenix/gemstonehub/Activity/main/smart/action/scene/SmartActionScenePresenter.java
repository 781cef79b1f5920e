/*
 * Runs the scene query for an attached view and passes progress, results and errors to it.
 * Subscribing is what starts the request. The view is told to show progress on subscribe and then
 * gets either onScenes or onError.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.scene;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SmartActionScenePresenter extends BasePresenter<SmartActionSceneContract.View> implements SmartActionSceneContract.Presenter {

    private SmartActionSceneContract.Model model;

    public SmartActionScenePresenter(long homeId) {
        this.model = new SmartActionSceneModel(homeId);
    }

    @Override
    public void queryScenes() {
        // With no view attached there is nowhere to deliver results, so no request is made.
        if (!isViewAttached()) {
            return;
        }

        // The stream goes through RxScheduler's transformer and the view's bindAutoDispose before
        // the observer subscribes.
        model.queryScenes().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<List<SceneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showProgress();
            }

            @Override
            public void onNext(List<SceneBean> sceneBeans) {
                mView.onScenes(sceneBeans);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
