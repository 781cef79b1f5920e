/*
 * Defines the weather value screen's three roles: the presenter starts an IP location lookup, the
 * model returns the place as an Observable, and the view receives start, result and failure
 * callbacks.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import io.reactivex.rxjava3.core.Observable;

public interface SmartConditionWeatherDpValueContract {
    interface Presenter {

        void queryIpLocation();
    }

    interface View extends BaseView {
        void onIpLocation(PlaceFacadeBean locBean);

        void onLoc();

        void onLocError();
    }

    interface Model {

        Observable<PlaceFacadeBean> queryIpLocation();
    }
}
