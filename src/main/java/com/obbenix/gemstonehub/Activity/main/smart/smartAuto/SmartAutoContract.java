package com.obbenix.gemstonehub.Activity.main.smart.smartAuto;

import com.obbenix.gemstonehub.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract for turning one automation scene on or off from the list switch.
 */
public interface SmartAutoContract {
    interface View extends BaseView {
        /**
         * The position lets the view keep the new state in that row's scene.
         */
        void onAutoEnable(boolean isEnable, int position);
        /**
         * The position lets the view redraw that row after a failed call.
         */
        void onAutoEnableError(String err ,int position );
    }

    interface Model {
        Observable<Boolean> enableAuto(boolean isEnable,String sceneId);
    }

    interface Presenter {

        void enableAuto(boolean isEnable,String sceneId,int position);
    }

}
