/*
 * Runs task creation for the data point action screen. It asks the model for an observable,
 * applies the RxScheduler transformer and binds the subscription to the view's auto-dispose scope.
 * It then forwards progress, the created task or the error message to the view.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class DeviceActionDpEnumBoolPresenter extends BasePresenter<DeviceActionDpEnumBoolContract.View>
        implements DeviceActionDpEnumBoolContract.Presenter {

    private DeviceActionDpEnumBoolContract.Model model;

    public DeviceActionDpEnumBoolPresenter(long groupId, String deviceId) {
        model = new DeviceActionDpEnumBoolModel(groupId, deviceId);
    }

    @Override
    public void createTask(HashMap<String, Object> dpMap) {
        // Without an attached view there is nowhere to report, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        model.createTask(dpMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SceneTask>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress appears as soon as subscription starts; the view's onCreate and
                        // onError both dismiss it.
                        mView.showProgress();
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
