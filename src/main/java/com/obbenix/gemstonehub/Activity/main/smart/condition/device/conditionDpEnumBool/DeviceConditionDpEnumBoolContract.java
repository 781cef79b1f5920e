/*
 * Declares empty model, presenter and view roles for the enum and boolean condition screen; the
 * view adds nothing to BaseView, since the screen works from its intent extras alone.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool;

import com.obbenix.gemstonehub.base.BaseView;

public interface DeviceConditionDpEnumBoolContract {

    interface Model {

    }


    interface Presenter {

    }


    interface View extends BaseView {

    }


}
