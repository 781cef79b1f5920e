package com.obbenix.gemstonehub.Activity.playDevice.gemstone.color;

import android.content.Context;

import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.sdk.api.IResultCallback;

public class ColorPresenter extends BasePresenter<ColorContract.View> implements ColorContract.Presenter {
    private ColorContract.Model model;
    private Context context;

    public ColorPresenter(Context context, String deviceId, long groupId) {
        this.context = context;
        model = new ColorModel(deviceId, groupId);
    }

    /**
     * The view shows the light's switch state and its chip as soon as it is attached. The device
     * reports no chip type, so it is the one kept on the light's settings page.
     */
    @Override
    public void attachView(ColorContract.View view) {
        super.attachView(view);
        mView.reloadChip(model.getChip(context));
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
