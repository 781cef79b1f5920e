/*
 * Empty MVP contract for the timer condition screen; its View only inherits BaseView's methods.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.timer;

import com.obbenix.gemstonehub.base.BaseView;

public interface SmartConditionTimerContract {
    interface Model {

    }

    interface View extends BaseView {

    }

    interface Presenter{

    }
}
