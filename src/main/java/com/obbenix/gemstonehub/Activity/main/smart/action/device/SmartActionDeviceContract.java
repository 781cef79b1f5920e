/*
 * Links the device picker's roles: the view calls Presenter.queryAllDevice, which subscribes to
 * the Model's Observable and passes the merged list of groups and devices to View.onAllDevice.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device;

import com.obbenix.gemstonehub.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface SmartActionDeviceContract {

    interface Presenter{
        void queryAllDevice();
    }

    interface Model{
        Observable<List<Object>> queryAllDevice();
    }

    interface View extends BaseView {
        void onAllDevice(List<Object> objectList);
    }
}
