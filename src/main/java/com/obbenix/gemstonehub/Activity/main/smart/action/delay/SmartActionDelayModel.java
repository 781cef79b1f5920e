/*
 * Model for the delay screen, with no state and no methods, because its contract declares none.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.delay;

public class SmartActionDelayModel implements SmartActionDelayContract.Model {

    public SmartActionDelayModel() {
    }
}
