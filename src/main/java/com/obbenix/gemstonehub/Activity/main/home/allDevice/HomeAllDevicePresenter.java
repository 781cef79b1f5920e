/*
 * Sends dp commands to one device or one group through the Tuya home SDK. Each publish call first
 * destroys the handle left by the previous call of the same kind, then creates a handle for the
 * new target id and publishes the JSON dps on it. detachView destroys whichever handles remain.
 * Results are not passed back to the view, since both callbacks are empty.
 */
package com.obbenix.gemstonehub.Activity.main.home.allDevice;

import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;

public class HomeAllDevicePresenter extends BasePresenter<HomeAllDeviceContract.View> implements HomeAllDeviceContract.Presenter {

    private HomeAllDeviceContract.Model model;
    private ITuyaDevice iTuyaDevice;
    private ITuyaGroup iTuyaGroup;

    public HomeAllDevicePresenter() {
        this.model = new HomeAllDeviceModel();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
        }
        if (iTuyaGroup != null) {
            iTuyaGroup.onDestroy();
        }
    }

    /**
     * Only one group handle stays open at a time; e.g. toggling group A and then group B destroys
     * A's handle before B's is created.
     */
    @Override
    public void publishGroupDps(long groupId, String dps) {
        if (iTuyaGroup != null) {
            iTuyaGroup.onDestroy();
        }
        iTuyaGroup = TuyaHomeSdk.newGroupInstance(groupId);
        iTuyaGroup.publishDps(dps, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() { }
        });
    }

    @Override
    public void publishDeviceDps(String devId, String dps) {
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
        }
        iTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        iTuyaDevice.publishDps(dps, new IResultCallback() {
            @Override
            public void onError(String code, String error) { }

            @Override
            public void onSuccess() { }
        });
    }
}
