/*
 * Groups the empty Presenter and Model roles and a View role that adds nothing beyond BaseView for
 * the delay screen.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.delay;

import com.obbenix.gemstonehub.base.BaseView;

public interface SmartActionDelayContract {

    interface Presenter{
    }

    interface Model{
    }

    interface View extends BaseView {

    }
}
