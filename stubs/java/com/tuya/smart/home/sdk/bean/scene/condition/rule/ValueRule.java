// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// "key compared with a number", e.g. newInstance("temp", ">", 25); its expr is
// ["$" + key, operator, value] with value an Integer.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.ArrayList;
import java.util.List;

public class ValueRule extends Rule {
    private final List<Object> expr = new ArrayList<>();

    public static ValueRule newInstance(String key, String operator, int value) {
        ValueRule rule = new ValueRule();
        rule.expr.add("$" + key);
        rule.expr.add(operator);
        rule.expr.add(value);
        return rule;
    }

    @Override
    public List<Object> getExpr() { return expr; }
}
