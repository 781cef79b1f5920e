/*
 * Declares the model, presenter and view roles for the edit-builder screen: the presenter takes
 * RGBW values and the model sends them with a result callback.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.sdk.api.IResultCallback;

public interface EditBuilderContract {

    interface Model {
        //发布颜色
        void publishColor(Integer r, Integer g, Integer b, Integer w, IResultCallback callback);
    }

    interface Presenter {
        //发布颜色
        void publishColor(Integer r, Integer g, Integer b, Integer w);

    }

    interface View extends BaseView {

    }
}
