/*
 * Presenter for the day repeat screen; it adds nothing to its base presenter.
 */
package com.obbenix.gemstonehub.Activity.main.smart.repeat;

import com.obbenix.gemstonehub.base.BasePresenter;

public class DayRepeatPresenter extends BasePresenter<DayRepeatContract.View> implements DayRepeatContract.Presenter {

}
