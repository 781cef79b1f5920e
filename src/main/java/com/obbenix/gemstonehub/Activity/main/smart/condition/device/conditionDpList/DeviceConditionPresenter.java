/*
 * Runs the condition task list query for its screen. The model's Observable is composed with
 * RxScheduler.Obs_io_main, tied to the view through bindAutoDispose, and its outcomes are
 * forwarded to the view's showProgress, onTaskList and onError.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DeviceConditionPresenter extends BasePresenter<DeviceConditionContract.View> implements DeviceConditionContract.Presenter {

    private DeviceConditionContract.Model model;

    public DeviceConditionPresenter(String deviceId){
        model = new DeviceConditionModel(deviceId);
    }

    @Override
    public void queryTaskList() {
        // Without an attached view nothing is subscribed and no progress is shown, so attachView
        // has to come first.
        if (!isViewAttached()){
            return;
        }

        model.queryTaskList().compose(RxScheduler.Obs_io_main())
                .to(mView.<List<TaskListBean>>bindAutoDispose())
                .subscribe(new Observer<List<TaskListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress starts at subscription. The view's onTaskList or onError
                        // dismisses it again.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(List<TaskListBean> list) {
                        mView.onTaskList(list);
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
