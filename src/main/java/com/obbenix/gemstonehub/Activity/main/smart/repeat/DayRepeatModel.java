/*
 * Model for the day repeat screen; it holds no state or logic.
 */
package com.obbenix.gemstonehub.Activity.main.smart.repeat;

public class DayRepeatModel implements DayRepeatContract.Model {
    public DayRepeatModel() {

    }
}
