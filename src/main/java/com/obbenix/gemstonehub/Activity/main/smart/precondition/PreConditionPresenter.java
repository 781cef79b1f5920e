/*
 * Runs the IP location lookup for the attached view, reporting onLoc when the subscription starts
 * and then onIpLocation or onLocError. The isLocating flag makes a call return without starting
 * another lookup while one is still pending.
 */
package com.obbenix.gemstonehub.Activity.main.smart.precondition;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PreConditionPresenter extends BasePresenter<PreConditionContract.View> implements PreConditionContract.Presenter {
    private PreConditionContract.Model model;
    private boolean isLocating=false;

    public PreConditionPresenter() {
        model = new PreConditionModel();
    }

    @Override
    public void queryIpLocation() {
        // Calls made before attachView are ignored.
        if (!isViewAttached()) return;
        if (isLocating) {
            return;
        }
        isLocating = true;
        model.queryIpLocation().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<PlaceFacadeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

                mView.onLoc();
            }

            @Override
            public void onNext(PlaceFacadeBean placeFacadeBean) {

                // The flag is cleared on a result or an error, so a later call can start a new
                // lookup.
                isLocating = false;
                mView.onIpLocation(placeFacadeBean);
            }

            @Override
            public void onError(Throwable e) {
                isLocating = false;
                mView.onLocError();
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
