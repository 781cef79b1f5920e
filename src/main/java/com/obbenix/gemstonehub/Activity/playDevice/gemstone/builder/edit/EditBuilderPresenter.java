/*
 * Forwards color changes from the edit-builder view to an EditBuilderModel built from the same
 * group or device id, as long as a view is attached.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit;

import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.sdk.api.IResultCallback;

public class EditBuilderPresenter extends BasePresenter<EditBuilderContract.View> implements EditBuilderContract.Presenter {
    private EditBuilderContract.Model model;

    public EditBuilderPresenter(long groupId, String deviceId) {
        model = new EditBuilderModel(groupId, deviceId);
    }

    @Override
    public void publishColor(Integer r, Integer g, Integer b, Integer w) {
        // Nothing is sent while no view is attached; the callback passed below ignores both
        // success and error, so failures never reach the view.
        if (!isViewAttached()) return;
        model.publishColor(r, g, b, w, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }
}
