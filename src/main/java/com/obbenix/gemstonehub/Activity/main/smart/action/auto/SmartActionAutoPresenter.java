/*
 * Loads scenes for one home through the model and passes progress, the result and any error to the
 * attached view. The model is built in the constructor from homeId, and queryAuto does nothing
 * until a view is attached.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.auto;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SmartActionAutoPresenter extends BasePresenter<SmartActionAutoContract.View> implements SmartActionAutoContract.Presenter {

    private SmartActionAutoContract.Model model;

    public SmartActionAutoPresenter(long homeId) {
        model = new SmartActionAutoModel(homeId);
    }

    @Override
    public void queryAuto() {
        // Returns silently when no view is attached, so attachView must run before queryAuto, as
        // it does in initView.
        if (!isViewAttached()) return;
        model.queryAuto()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<List<SceneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress starts on subscription, and the view's onAuto and onError both
                        // dismiss it.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(List<SceneBean> sceneBeans) {
                        mView.onAuto(sceneBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    // Left empty because the model's Observable never calls onComplete.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
