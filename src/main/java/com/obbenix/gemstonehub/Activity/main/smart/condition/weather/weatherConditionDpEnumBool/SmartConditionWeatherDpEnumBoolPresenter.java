/*
 * Runs the model's IP location lookup and reports it to the attached view. A call does nothing
 * when no view is attached or when a lookup is already in progress. The stream is composed with
 * RxScheduler.Obs_io_main and bound to the view through bindAutoDispose. Subscribing signals
 * onLoc, a result is passed to onIpLocation, and an error is passed to onLocError.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SmartConditionWeatherDpEnumBoolPresenter extends BasePresenter<SmartConditionWeatherDpEnumBoolContract.View>
        implements SmartConditionWeatherDpEnumBoolContract.Presenter {
    private SmartConditionWeatherDpEnumBoolContract.Model model = new SmartConditionWeatherDpEnumBoolModel();

    private boolean isLocating = false;

    @Override
    public void queryIpLocation(){
        if (!isViewAttached()) return;
        // isLocating blocks overlapping lookups. It is cleared on either a result or an error.
        if (isLocating) return;
        isLocating = true;

        // bindAutoDispose ties the subscription to the view, so the observer is dropped when the
        // view goes away.
        model.queryIpLocation().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<PlaceFacadeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Fires at subscription, before the network request, so the label reads
                        // "Locating..." for the whole lookup.
                        mView.onLoc();
                    }

                    @Override
                    public void onNext(PlaceFacadeBean placeFacadeBean) {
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
