/*
 * Declares the three roles of the device-list screen: the model yields the home's condition
 * devices as an Observable list, and the presenter starts that query. The view receives the list
 * through onAllDevice and errors through BaseView.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface SmartConditionDeviceContract {

    interface Model {
        Observable<List<DeviceBean>> queryAllDevice();

    }


    interface Presenter {
        void queryAllDevice();
    }


    interface View extends BaseView {

        void onAllDevice(List<DeviceBean> beanList);
    }


}
