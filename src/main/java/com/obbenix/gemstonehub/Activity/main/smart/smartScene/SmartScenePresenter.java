/*
 * Runs a scene for the view. It subscribes to the model's Observable through the RxScheduler
 * transformer and the view's auto-dispose binding, then turns the stream's events into view calls.
 * Progress is shown on subscribe, and both outcomes report back to the view, which dismisses it.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SmartScenePresenter extends BasePresenter<SmartSceneContract.View> implements SmartSceneContract.Presenter{
    private SmartSceneContract.Model model = new SmartSceneModel();

    @Override
    public void execute(SceneBean sceneBean) {
        // With no view attached, nothing is executed and nothing is reported.
        if (!isViewAttached())
            return;
        model.execute(sceneBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer< Boolean >(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs before the SDK call, so the progress shows while the scene
                        // executes.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(Boolean isSuc) {
                        // The Boolean is not read; the model only ever emits true.
                        mView.onExecute();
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
