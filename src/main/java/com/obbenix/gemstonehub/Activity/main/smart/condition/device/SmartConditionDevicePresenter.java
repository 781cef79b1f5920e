/*
 * Runs the device query for the list screen and hands the outcome to the attached view. The model
 * is built from the home id given to the constructor. queryAllDevice subscribes with
 * RxScheduler.Obs_io_main and the view's auto-dispose binding, then forwards the list to
 * onAllDevice or the error message to onError.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SmartConditionDevicePresenter extends BasePresenter<SmartConditionDeviceContract.View> implements SmartConditionDeviceContract.Presenter {

    private SmartConditionDeviceContract.Model model;

    public SmartConditionDevicePresenter(long homeId) {
        model = new SmartConditionDeviceModel(homeId);
    }

    @Override
    public void queryAllDevice() {
        // Without an attached view there is nobody to receive the result, and mView is used below,
        // so the query is skipped.
        if (!isViewAttached()) return;
        model.queryAllDevice()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<List<DeviceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<DeviceBean> deviceBeans) {
                        mView.onAllDevice(deviceBeans);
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
