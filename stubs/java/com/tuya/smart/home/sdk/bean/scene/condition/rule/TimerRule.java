// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// "at this time": loops is one digit per weekday from Sunday ("0000000" = once, on date), time is
// "HH:mm", date is the app's date text. Its expr is a map with keys "loops", "time" and "date".
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimerRule extends Rule {
    private final Map<String, String> expr = new LinkedHashMap<>();

    public static TimerRule newInstance(String loops, String time, String date) {
        TimerRule rule = new TimerRule();
        rule.expr.put("loops", loops);
        rule.expr.put("time", time);
        rule.expr.put("date", date);
        return rule;
    }

    @Override
    public Map<String, String> getExpr() { return expr; }
}
