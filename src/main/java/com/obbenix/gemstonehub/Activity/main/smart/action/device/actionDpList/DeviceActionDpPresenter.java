/*
 * Runs the task list screen's logic: it builds a DeviceActionDpModel from the ids it is given. On
 * queryTaskList it subscribes to the model's observable and reports progress, the list or the
 * error message to the attached view.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DeviceActionDpPresenter extends BasePresenter<DeviceActionDpContract.View> implements DeviceActionDpContract.Presenter {

    private DeviceActionDpContract.Model model;

    public DeviceActionDpPresenter(long groupId, String deviceId) {
        model = new DeviceActionDpModel(groupId, deviceId);
    }

    @Override
    public void queryTaskList() {
        if (!isViewAttached()) return;
        // Applies the RxScheduler transformer, then ties the subscription to the view through
        // bindAutoDispose.
        model.queryTaskList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<List<TaskListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress appears as soon as the subscription starts; the view's
                        // onTaskList and onError both dismiss it.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(List<TaskListBean> taskListBeans) {
                        mView.onTaskList(taskListBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message reaches the view, which shows it as info.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
