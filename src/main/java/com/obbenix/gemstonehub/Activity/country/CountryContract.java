package com.obbenix.gemstonehub.Activity.country;

import com.obbenix.gemstonehub.base.BaseView;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Model, view and presenter roles for the country list: every country or region with a dial
 * code, sorted by name.
 */
public interface CountryContract {
    interface Model {
        Observable<List<CountryBean>> queryCountries();
    }

    interface View extends BaseView {
        void onCountries(List<CountryBean> countries);
    }

    interface Presenter {
        void queryCountries();
    }
}
