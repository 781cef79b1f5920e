/*
 * Drives SmartModel for the smart view. Each request returns early when no view is attached.
 * Otherwise it composes the model's observable with RxScheduler.Obs_io_main, ties it to the view
 * through bindAutoDispose, shows progress on subscribe and gives the view either the result or the
 * error message. reloadHomeId only stores the id, so it must come before querySceneList.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SmartPresenter extends BasePresenter<SmartContract.View> implements SmartContract.Presenter {

    private SmartContract.Model model;

    public SmartPresenter() {
        // Each presenter owns its own model, whose home id starts at 0.
        model = new SmartModel();
    }

    @Override
    public void querySceneList() {
        // Without a view there is nowhere to show results, so no request is made and no progress
        // is shown.
        if (!isViewAttached()) {
            return;
        }

        model.querySceneList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<List<SceneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view closes this progress in its result or error callback.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(List<SceneBean> sceneBeans) {
                        mView.onQuerySceneList(sceneBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is the SDK error text carried by GSException.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void reloadHomeId(long homeId) {
        // No request is made here; the id takes effect on the next querySceneList.
        model.setHomeId(homeId);
    }

    @Override
    public void createScene() {
        if (!isViewAttached()) {
            return;
        }

        model.initNewScene()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SceneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(SceneBean bean) {
                        // The view opens the scene editor with this blank bean.
                        mView.onCreateScene(bean);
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

    @Override
    public void createAuto() {
        if (!isViewAttached()) {
            return;
        }

        model.initNewAuto()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SceneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(SceneBean bean) {
                        // The view opens the automation editor with this blank bean.
                        mView.onCreateAuto(bean);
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
