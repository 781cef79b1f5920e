// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the "effective period" of an automation (condType "timeCheck"); kept as given.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

public class PreCondition implements Serializable {
    private String condType;
    private PreConditionExpr expr;

    public String getCondType() { return condType; }
    public void setCondType(String condType) { this.condType = condType; }
    public PreConditionExpr getExpr() { return expr; }
    public void setExpr(PreConditionExpr expr) { this.expr = expr; }
}
