/*
 * Subscribes the view to the model's one-shot country list through RxScheduler.Obs_io_main. It
 * shows progress while the list loads and hands the list to the view when it arrives.
 */
package com.obbenix.gemstonehub.Activity.country;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CountryPresenter extends BasePresenter<CountryContract.View> implements CountryContract.Presenter {

    private CountryContract.Model model;

    public CountryPresenter() {
        this.model = new CountryModel();
    }

    @Override
    public void queryCountries() {
        // Every callback below calls mView, so without an attached view no query is made.
        if (!isViewAttached()) {
            return;
        }
        // The subscription is bound to the view's auto-dispose, so a closed page stops receiving
        // the list.
        model.queryCountries().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<List<CountryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showProgress();
            }

            @Override
            public void onNext(List<CountryBean> countries) {
                // Progress is hidden before the list is shown. On error, the view's onError
                // dismisses the dialog instead.
                mView.hideProgress();
                mView.onCountries(countries);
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
