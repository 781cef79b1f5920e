/*
 * Runs the IP location lookup for the view. It subscribes to the model's Observable through
 * RxScheduler.Obs_io_main and the view's auto-dispose binding, then maps its events to onLoc,
 * onIpLocation and onLocError. The isLocating flag allows only one lookup at a time.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SmartConditionWeatherDpValuePresenter extends BasePresenter<SmartConditionWeatherDpValueContract.View>
        implements SmartConditionWeatherDpValueContract.Presenter {
    private boolean isLocating = false;
    private SmartConditionWeatherDpValueContract.Model model = new SmartConditionWeatherDpValueModel();
    @Override
    public void queryIpLocation() {
        // With no attached view, no lookup starts and isLocating stays unchanged.
        if (!isViewAttached()) return;
        // isLocating prevents overlapping lookups. It is reset only on success or on error.
        if(isLocating)return;
        isLocating = true;
        model.queryIpLocation().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<PlaceFacadeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onLoc runs at subscription, before any result, so the city label shows
                        // "Locating..." at once.
                        mView.onLoc();
                    }

                    @Override
                    public void onNext(PlaceFacadeBean placeFacadeBean) {
                        isLocating = false;
                        mView.onIpLocation(placeFacadeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag on error lets a later call start a new lookup.
                        isLocating = false;
                        mView.onLocError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
