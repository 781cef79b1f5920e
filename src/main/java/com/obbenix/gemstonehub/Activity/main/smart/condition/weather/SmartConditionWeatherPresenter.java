/*
 * Presenter for the weather condition list. It builds the model from a home id and, when asked,
 * subscribes to the model's query through RxScheduler.Obs_io_main and the view's bindAutoDispose.
 * Progress is shown on subscribe. The list is delivered to onWeathers and failures to onError,
 * each of which dismisses progress in the activity.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SmartConditionWeatherPresenter extends BasePresenter<SmartConditionWeatherContract.View> implements SmartConditionWeatherContract.Presenter {
    private SmartConditionWeatherContract.Model model;

    public SmartConditionWeatherPresenter(long homeId) {
        model = new SmartConditionWeatherModel(homeId);
    }

    @Override
    public void queryAllWeather() {
        // With no attached view the query is skipped entirely.
        if (!isViewAttached()) {
            return;
        }

        model.queryAllWeather()
                .compose(RxScheduler.<List<ConditionListBean>>Obs_io_main())
                .to(mView.<List<ConditionListBean>>bindAutoDispose())
                .subscribe(new Observer<List<ConditionListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(List<ConditionListBean> weatherBeans) {
                        // No hideProgress is called here; the activity's onWeathers dismisses the
                        // dialog itself.
                        mView.onWeathers(weatherBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    // Left empty because the model emits no onComplete anyway.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
