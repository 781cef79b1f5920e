/*
 * Presenter that asks its model to build a device value condition and passes the result to the
 * attached view, with a progress indicator shown while the request runs. The constructor creates a
 * DeviceConditionDpValueModel for the given device id, so each presenter serves one device.
 * createCondition does nothing unless a view is attached. Otherwise it sends the model's
 * Observable through RxScheduler.Obs_io_main and binds it to the view with bindAutoDispose before
 * subscribing.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class DeviceConditionDpValuePresenter extends BasePresenter<DeviceConditionDpValueContract.View> implements DeviceConditionDpValueContract.Presenter {
    private DeviceConditionDpValueContract.Model model;

    public DeviceConditionDpValuePresenter(String devId) {
        model = new DeviceConditionDpValueModel(devId);
    }

    @Override
    public void createCondition(long dpId, String name, int value, String operator, String unit) {
        // mView is used by every callback below, so without an attached view no request is started
        // at all.
        if (!isViewAttached()) {
            return;
        }

        model.createCondition(dpId, name, value, operator, unit)
                .compose(RxScheduler.<SceneCondition>Obs_io_main())
                .to(mView.<SceneCondition>bindAutoDispose())
                .subscribe(new Observer<SceneCondition>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(SceneCondition sceneCondition) {
                        // Progress is hidden in onNext, onError and onComplete, so the indicator
                        // is cleared whichever way the stream ends; a second hide after onNext
                        // followed by onComplete is harmless to the result.
                        mView.hideProgress();
                        mView.onCondition(sceneCondition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                    }
                });
    }
}
