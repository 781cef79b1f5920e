/*
 * Declares the view, presenter and model roles for the all-devices screen; the presenter publishes
 * dp JSON to single devices or to groups.
 */
package com.obbenix.gemstonehub.Activity.main.home.allDevice;

import com.obbenix.gemstonehub.base.BaseView;

public interface HomeAllDeviceContract {
    interface View extends BaseView {

    }

    interface Presenter {
        void publishDeviceDps(String devId, String dps);
        void publishGroupDps(long groupId, String dps);
    }

    interface Model {
    }
}
