package com.obbenix.gemstonehub.Activity.playDevice.gemstone.editColor;

import com.obbenix.gemstonehub.base.BaseView;

/**
 * The colour editor publishes through the colour screen's model (ColorContract.Model).
 */
public interface EditColorContract {

    interface Presenter {
        void publishColor(int r, int g, int b, int w, int bright);
    }

    interface View extends BaseView {
        void onPublish();
    }
}
