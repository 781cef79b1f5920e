/*
 * Declares the model, view and presenter roles for the numeric condition screen. createCondition
 * takes the data point id, name, value, operator and unit, and the view learns the result through
 * onCondition.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import io.reactivex.rxjava3.core.Observable;

public interface DeviceConditionDpValueContract {

    interface Model{
        Observable<SceneCondition> createCondition(long dpId,String name,int value,String operator,String unit);
    }

    interface View extends BaseView {
        void onCondition(SceneCondition condition);
    }

    interface Presenter {
        void createCondition(long dpId,String name,int value,String operator,String unit);
    }
}
