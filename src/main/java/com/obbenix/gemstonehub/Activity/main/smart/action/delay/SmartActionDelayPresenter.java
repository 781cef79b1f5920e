/*
 * Presenter for the delay screen with no behaviour of its own; everything it has comes from
 * BasePresenter typed to the delay View.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.delay;

import com.obbenix.gemstonehub.base.BasePresenter;

public class SmartActionDelayPresenter extends BasePresenter<SmartActionDelayContract.View> implements SmartActionDelayContract.Presenter {

    public SmartActionDelayPresenter() {
    }
}
