/*
 * Carries each request from the scene edit screen to SmartSceneEditModel and hands the result back
 * to the attached view. Every public method follows one pattern. It returns at once if no view is
 * attached. Otherwise it applies RxScheduler.Obs_io_main and the view's bindAutoDispose to the
 * matching model Observable and subscribes. It shows progress when the subscription starts, then
 * passes a value to the matching view callback or an error's message to onError. The model is
 * created here from the home id and kept for the presenter's lifetime.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SmartSceneEditPresenter extends BasePresenter<SmartSceneEditContract.View> implements SmartSceneEditContract.Presenter {
    /**
     * Built once in the constructor; each call below gets a fresh Observable from it, so the calls
     * share no request state.
     */
    private SmartSceneEditContract.Model model;

    public SmartSceneEditPresenter(long homeId) {
        model = new SmartSceneEditModel(homeId);
    }

    @Override
    public void requestSceneStyle() {
        // With no attached view there is nowhere to send results, so the request is not started at
        // all.
        if (!isViewAttached()) {
            return;
        }
        // The stream is converted with the view's bindAutoDispose before subscribing, so the
        // subscription is tied to the view; the Disposable passed to onSubscribe is not stored
        // here.
        model
                .requestSceneStyle()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SceneAppearance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress starts as soon as the subscription does; nothing in this
                        // presenter hides it, so that is left to the view's result and error
                        // callbacks.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(SceneAppearance sceneAppearance) {
                        mView.OnSceneStyle(sceneAppearance);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message reaches the view; for errors raised by the model it is
                        // either the SDK's error message or the no-match text.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveScene(SceneBean sceneBean) {
        if (!isViewAttached()) {
            return;
        }
        model
                .saveScene(sceneBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean is ignored, since reaching onNext already means the model
                        // reported success.
                        mView.onSavedScene();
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
    public void deleteScene(SceneBean sceneBean) {
        if (!isViewAttached()) {
            return;
        }
        model
                .deleteScene(sceneBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // As with saving, arriving here is the success signal and the flag itself
                        // is not read.
                        mView.onDeleteScene();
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
    public void editDeviceAction(SceneTask sceneTask) {
        if (!isViewAttached()) {
            return;
        }
        model
                .queryDeviceActionListBean(sceneTask)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<TaskListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(TaskListBean taskListBean) {
                        // The original task is passed back with the matched entry, because the
                        // entry does not carry the task it came from.
                        mView.onEditDeviceAction(sceneTask, taskListBean);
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
    public void editGroupAction(SceneTask sceneTask) {
        if (!isViewAttached()) {
            return;
        }
        model
                .queryGroupActionListBean(sceneTask)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<TaskListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(TaskListBean taskListBean) {
                        // Works like editDeviceAction, except that the entry comes from the group
                        // lookup and goes to onEditGroupAction.
                        mView.onEditGroupAction(sceneTask, taskListBean);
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
