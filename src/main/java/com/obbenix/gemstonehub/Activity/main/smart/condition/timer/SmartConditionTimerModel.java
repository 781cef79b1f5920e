/*
 * Timer condition model that holds no state and offers no operations.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.timer;

public class SmartConditionTimerModel implements SmartConditionTimerContract.Model {

    public SmartConditionTimerModel() {
    }
}
