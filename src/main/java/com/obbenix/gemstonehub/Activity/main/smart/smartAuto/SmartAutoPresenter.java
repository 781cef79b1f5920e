/*
 * Runs the model's enable call for one scene and reports the outcome to the view together with the
 * row position. The stream is composed with RxScheduler.Obs_io_main() and bound through the view's
 * bindAutoDispose before subscribing.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SmartAutoPresenter extends BasePresenter<SmartAutoContract.View> implements SmartAutoContract.Presenter {
    private SmartAutoContract.Model model;

    public SmartAutoPresenter() {
        model = new SmartAutoModel();
    }

    @Override
    public void enableAuto(boolean isEnable, String sceneId, int position) {
        // No request is made when no view is attached.
        if (!isViewAttached()) return;
        model.enableAuto(isEnable, sceneId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress starts on subscribe; the fragment's result callbacks dismiss
                        // it.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Reports the isEnable and position captured from the call, not the
                        // emitted value.
                        mView.onAutoEnable(isEnable, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onAutoEnableError(e.getMessage(), position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
