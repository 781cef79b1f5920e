/*
 * Presenter for the enum and boolean condition screen with no behaviour of its own beyond what
 * BasePresenter gives, such as attaching the view.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool;

import com.obbenix.gemstonehub.base.BasePresenter;

public class DeviceConditionDpEnumBoolPresenter extends BasePresenter<DeviceConditionDpEnumBoolContract.View> implements DeviceConditionDpEnumBoolContract.Presenter {


}
