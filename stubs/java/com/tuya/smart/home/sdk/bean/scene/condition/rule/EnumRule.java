// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// "key equals value", e.g. newInstance("dp21", "colour") or newInstance("weather", "sunny");
// its expr is ["$" + key, "==", value].
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.ArrayList;
import java.util.List;

public class EnumRule extends Rule {
    private final List<Object> expr = new ArrayList<>();

    public static EnumRule newInstance(String key, String value) {
        EnumRule rule = new EnumRule();
        rule.expr.add("$" + key);
        rule.expr.add("==");
        rule.expr.add(value);
        return rule;
    }

    @Override
    public List<Object> getExpr() { return expr; }
}
