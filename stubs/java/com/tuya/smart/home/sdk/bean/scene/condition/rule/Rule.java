// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the common type of condition rules; getExpr() is what a SceneCondition keeps in its expr list.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

public abstract class Rule {
    public abstract Object getExpr();
}
