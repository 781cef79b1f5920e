/*
 * Runs the model's task creation for the activity and routes its result or error back to the view.
 * The activity builds it with the group and device ids and attaches itself before createTask is
 * called. The model is created once in the constructor and serves every request.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class DeviceActionDpValuePresenter extends BasePresenter<DeviceActionDpValueContract.View> implements DeviceActionDpValueContract.Presenter {
    private DeviceActionDpValueContract.Model model;

    public DeviceActionDpValuePresenter(long groupId, String deviceId) {
        model = new DeviceActionDpValueModel(groupId, deviceId);
    }

    @Override
    public void createTask(HashMap dpState) {
        // With no attached view there is nobody to report to, so the request is dropped without
        // any callback.
        if (!isViewAttached()) {
            return;
        }
        // The stream gets the RxScheduler transformer and is bound through the view's
        // bindAutoDispose before subscribing. onNext then passes the created task to onCreate, and
        // onError passes on only the exception's message.
        model.createTask(dpState)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SceneTask>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SceneTask sceneTask) {
                        mView.onCreate(sceneTask);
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
