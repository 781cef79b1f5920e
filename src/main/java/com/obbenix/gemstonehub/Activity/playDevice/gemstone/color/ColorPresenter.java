package com.obbenix.gemstonehub.Activity.playDevice.gemstone.color;

import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.sdk.api.IResultCallback;

public class ColorPresenter extends BasePresenter<ColorContract.View> implements ColorContract.Presenter {
    private ColorContract.Model model;

    public ColorPresenter(String deviceId, long groupId) {
        model = new ColorModel(deviceId, groupId);
    }

    /**
     * The view shows the light's switch state and its chip as soon as it is attached. The device
     * reports no chip type, so it is the default chip EditBuilderActivity also falls back to.
     */
    @Override
    public void attachView(ColorContract.View view) {
        super.attachView(view);
        mView.reloadChip(Common.RGBW_CHIP_UCS2904);
        mView.lightSwitchChanged(model.isSwitchOn());
    }

    @Override
    public void publishColor(int r, int g, int b, int w, int bright) {
        if (!isViewAttached()) return;
        model.publishColor(r, g, b, w, bright, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (isViewAttached()) mView.onError(error);
            }

            @Override
            public void onSuccess() {
                if (isViewAttached()) mView.onPublish();
            }
        });
    }

    @Override
    public void publishSwitch(boolean isChecked) {
        if (!isViewAttached()) return;
        model.publishSwitch(isChecked, new IResultCallback() {
            // Either way the switch shows the state the light now reports.
            @Override
            public void onError(String code, String error) {
                if (isViewAttached()) mView.lightSwitchChanged(model.isSwitchOn());
            }

            @Override
            public void onSuccess() {
                if (isViewAttached()) mView.lightSwitchChanged(model.isSwitchOn());
            }
        });
    }
}
