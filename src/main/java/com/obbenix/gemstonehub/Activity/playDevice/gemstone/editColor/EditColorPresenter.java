/*
 * Sends a colour and brightness to one light or group through the colour screen's ColorModel and
 * tells the view when the send succeeds or fails. The view is checked before sending and again in
 * each callback, so a result that arrives after the view has detached is dropped.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.editColor;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorContract;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorModel;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.sdk.api.IResultCallback;

public class EditColorPresenter extends BasePresenter<EditColorContract.View> implements EditColorContract.Presenter {
    private ColorContract.Model model;

    public EditColorPresenter(String deviceId, long groupId) {
        model = new ColorModel(deviceId, groupId);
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
}
