/*
 * Loads the device picker's list. queryAllDevice subscribes to the model's Observable, runs it
 * through RxScheduler.Obs_io_main and the view's bindAutoDispose converter, and passes the list or
 * the error message to the attached view.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SmartActionDevicePresenter extends BasePresenter<SmartActionDeviceContract.View> implements SmartActionDeviceContract.Presenter {

    private SmartActionDeviceContract.Model model;

    public SmartActionDevicePresenter(long homeId) {
        // The model keeps this homeId for every later query.
        model = new SmartActionDeviceModel(homeId);
    }

    @Override
    public void queryAllDevice() {
        // With no attached view there is nobody to report to, so nothing is queried.
        if (!isViewAttached()) return;
        model.queryAllDevice().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<List<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Object> objectList) {
                mView.onAllDevice(objectList);
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may be null, so the view can receive a null text.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
