/*
 * Connects the smart-automation edit screen to the model: each view request subscribes to one
 * model Observable. It applies RxScheduler.Obs_io_main() for threading and binds the subscription
 * to the view through bindAutoDispose. Every request keeps the same order: return at once if no
 * view is attached, show progress on subscribe, pass the single result to a dedicated view
 * callback, or pass the error message to the view's onError. One model, built from the home id in
 * the constructor, serves all requests.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SmartAutoEditPresenter extends BasePresenter<SmartAutoEditContract.View> implements SmartAutoEditContract.Presenter {
    /**
     * Created in the constructor and never replaced, so every request uses the same home id.
     */
    private SmartAutoEditContract.Model model;

    public SmartAutoEditPresenter(long homeId) {
        this.model = new SmartAutoEditModel(homeId);
    }

    /**
     * Looks up the weather condition option that matches an existing condition and hands the view
     * both the original condition and the matched option.
     */
    @Override
    public void editWeatherCondition(final SceneCondition sceneCondition) {
        // Returns before the stream is built, so no SDK call is made when there is no view. Every
        // handler below calls mView.
        if (!isViewAttached()) return;
        model.queryWeatherConditionListBean(sceneCondition)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ConditionListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress is shown as soon as the subscription starts, before the SDK
                        // answers.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(ConditionListBean conditionListBean) {
                        mView.onEditWeatherCondition(sceneCondition, conditionListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message reaches the view. For a lookup that found
                        // no match, this is the text the model put into the GSException.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Device condition flow; besides the condition and the matched operation, the view also
     * receives the condition's entity id, the same id the model used to fetch the operation list.
     */
    @Override
    public void editDeviceCondition(final SceneCondition sceneCondition) {
        if (!isViewAttached()) return;
        model.queryDeviceConditionListBean(sceneCondition)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<TaskListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(TaskListBean taskListBean) {
                        mView.onEditDeviceCondition(sceneCondition, taskListBean, sceneCondition.getEntityId());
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

    /**
     * Looks up the device operation that matches one of the task's executor keys, then gives the
     * view the task together with that operation.
     */
    @Override
    public void editDeviceAction(SceneTask sceneTask) {
        if (!isViewAttached()) return;
        model.queryDeviceActionListBean(sceneTask)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<TaskListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(TaskListBean taskListBean) {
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

    /**
     * Same as the device action flow, but uses the model's group lookup and reports through
     * onEditGroupAction.
     */
    @Override
    public void editGroupAction(SceneTask sceneTask) {
        if (!isViewAttached()) return;
        model.queryGroupActionListBean(sceneTask)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<TaskListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(TaskListBean taskListBean) {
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

    /**
     * Loads the scene appearance options and passes them unchanged to the view's OnSceneStyle.
     */
    @Override
    public void requestSceneStyle() {
        if (!isViewAttached()) return;
        model.requestSceneStyle()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SceneAppearance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(SceneAppearance sceneAppearance) {
                        mView.OnSceneStyle(sceneAppearance);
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

    /**
     * Creates the scene or updates it, depending on whether it already has an id. The view gets
     * onSavedScene on success; the emitted Boolean itself is not read.
     */
    @Override
    public void saveScene(SceneBean sceneBean) {
        if (!isViewAttached()) return;
        model.saveScene(sceneBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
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

    /**
     * Deletes the scene and calls onDeleteScene when the model reports success; failures reach
     * onError like every other request.
     */
    @Override
    public void deleteScene(SceneBean sceneBean) {
        if (!isViewAttached()) return;
        model.deleteScene(sceneBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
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
}
