/*
 * Declares the location contract for the precondition screen: the view receives start, success and
 * failure callbacks, the presenter starts an IP lookup, and the model exposes the lookup as an
 * Observable of PlaceFacadeBean.
 */
package com.obbenix.gemstonehub.Activity.main.smart.precondition;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import io.reactivex.rxjava3.core.Observable;

public interface PreConditionContract {
    interface View extends BaseView {
        void onIpLocation(PlaceFacadeBean locBean);
        void onLoc();
        void onLocError();
    }

    interface Presenter {
        void queryIpLocation();
    }

    interface Model{
        Observable<PlaceFacadeBean> queryIpLocation();
    }
}
