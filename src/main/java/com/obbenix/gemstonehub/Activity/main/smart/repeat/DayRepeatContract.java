/*
 * Empty view, model and presenter contracts for the day repeat screen.
 */
package com.obbenix.gemstonehub.Activity.main.smart.repeat;

import com.obbenix.gemstonehub.base.BaseView;

public interface DayRepeatContract {
    interface View extends BaseView {
    }

    interface Model {
    }

    interface Presenter {
    }

}
