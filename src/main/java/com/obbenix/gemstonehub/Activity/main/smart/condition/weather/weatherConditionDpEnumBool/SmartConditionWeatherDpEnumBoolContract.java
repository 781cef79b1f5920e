/*
 * Defines the three roles of the weather-location screen: the Model supplies an IP-based city
 * stream, the Presenter exposes the single lookup command, and the View receives the start signal,
 * the city or a failure.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import io.reactivex.rxjava3.core.Observable;

public interface SmartConditionWeatherDpEnumBoolContract {
    interface Model{
        Observable<PlaceFacadeBean> queryIpLocation();
    }

    interface View extends BaseView {
        void onIpLocation(PlaceFacadeBean locBean);
        void onLoc();
        void onLocError();
    }

    interface Presenter {
        void queryIpLocation();
    }
}
