/*
 * Builds the list of one home's groups and devices from the Tuya home SDK. queryAllDevice returns
 * an Observable whose work runs again on each subscription: it reads the HomeBean for the stored
 * homeId and concatenates four lists into one. The result is a single list emitted once, in the
 * order the device picker shows.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SmartActionDeviceModel implements SmartActionDeviceContract.Model {

    /**
     * Fixed at construction; the presenter passes the "homeId" extra, or -1 when the extra is
     * absent.
     */
    private long homeId;

    public SmartActionDeviceModel(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public Observable<List<Object>> queryAllDevice() {
        return Observable.create(new ObservableOnSubscribe<List<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Object>> emitter) throws Throwable {
                // The order is shared groups, shared devices, own groups, then own devices, and
                // rows appear in the list in this order.
                List<Object> objectList = new ArrayList<>();

                // An exception thrown inside subscribe, for example from a null home, is delivered
                // to the subscriber's onError by Observable.create.
                HomeBean homeBean = TuyaHomeSdk.getDataInstance().getHomeBean(homeId);
                List<GroupBean> sharedGroupBeans = homeBean.getSharedGroupList();
                List<DeviceBean> sharedDeviceBeans =  homeBean.getSharedDeviceList();
                List<GroupBean> groupBeans = homeBean.getGroupList();
                List<DeviceBean> deviceBeans = homeBean.getDeviceList();

                objectList.addAll(sharedGroupBeans);
                objectList.addAll(sharedDeviceBeans);
                objectList.addAll(groupBeans);
                objectList.addAll(deviceBeans);

                // The list is emitted only if the subscriber has not already disposed.
                if (!emitter.isDisposed()){
                    emitter.onNext(objectList);
                }
            }
        });
    }
}
