/*
 * Presenter for the timer condition screen that only carries the view attachment from
 * BasePresenter and holds no model.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.timer;

import com.obbenix.gemstonehub.base.BasePresenter;

public class SmartConditionTimerPresenter extends BasePresenter<SmartConditionTimerContract.View> implements SmartConditionTimerContract.Presenter {
    public SmartConditionTimerPresenter() {

    }
}
