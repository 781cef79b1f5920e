/*
 * MVP contract for the weather condition list: the model supplies the list as an Observable, the
 * presenter's queryAllWeather drives it, and the view receives it in onWeathers.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface SmartConditionWeatherContract {
    interface Model {
        Observable<List<ConditionListBean>> queryAllWeather();
    }

    interface View extends BaseView {
        void onWeathers(List<ConditionListBean> weatherBeans);
    }

    interface Presenter{
        void queryAllWeather();
    }
}
