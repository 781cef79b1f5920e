package com.obbenix.gemstonehub.Activity.playDevice.gemstone.color;

import android.content.Context;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * Groups the Model, Presenter and View roles for the colour wheel screen.
 */
public interface ColorContract {

    interface Model {
        // Sends r, g, b, w scaled by bright out of 255 on dp "101"
        void publishColor(int r, int g, int b, int w, int bright, IResultCallback callback);

        // Switches the light on dp "20"
        void publishSwitch(boolean isChecked, IResultCallback callback);

        // The light's switch state (dp "20") as the device reports it
        boolean isSwitchOn();

        // The light's chip as kept on its settings page
        int getChip(Context context);
    }

    interface Presenter {
        void publishColor(int r, int g, int b, int w, int bright);

        void publishSwitch(boolean isChecked);
    }

    interface View extends BaseView {
        void reloadChip(int chip);

        void lightSwitchChanged(boolean isChecked);

        void onPublish();
    }
}
