/*
 * Screen where the user picks a time of day and a weekly repeat pattern, and which returns a timer
 * SceneCondition to whoever started it. initView seeds time, date and loops either from an
 * incoming "SceneCondition" extra or from the current time with no repeat. The week row opens
 * DayRepeatActivity with request code 200, and its result replaces loops. onResume then redraws
 * the week label from loops. clickNext builds a TimerRule from the three fields, returns the
 * condition under "SceneCondition" with RESULT_OK, and finishes. The presenter is attached but has
 * no behaviour of its own.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.timer;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.main.smart.repeat.DayRepeatActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.utils.DateTimeUtils;
import com.obbenix.gemstonehub.Activity.Common;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class SmartConditionTimerActivity extends BaseMvpActivity<SmartConditionTimerPresenter> implements SmartConditionTimerContract.View {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_week_textView)
    TextView weekTextView;
    @BindView(R.id.id_time_picker)
    TimePicker timePicker;

    /**
     * Holds the condition passed in for editing and is read only in initView; clickNext builds a
     * separate local of the same name.
     */
    private SceneCondition sceneCondition;
    private String time;
    /**
     * Date string in the form produced by DateTimeUtils.dateToTuyaStr; clickNext recomputes it, so
     * the value set in initView is never returned.
     */
    private String date; //day
    /**
     * Seven characters, one per weekday, where a digit above 0 marks a repeat day; position i maps
     * to Common.weeksSort[i].
     */
    private String loops;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.id_next_button)
    void clickNext(View v) {
        // Zero-padded "HH:mm", e.g. 8:05 becomes "08:05", so that compareTo below orders strings
        // the same way as times of day, as long as getCurrentHourMinute uses the same form.
        time = String.format("%02d:%02d", timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        String nowTime = DateTimeUtils.getCurrentHourMinute();
        // A time earlier than now moves the date to tomorrow. At 14:30, picking 08:00 gives
        // tomorrow's date, while picking 14:30 compares equal and keeps today.
        if (time.compareTo(nowTime) < 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, 1); //一天后
            date = DateTimeUtils.dateToTuyaStr(calendar.getTime());
        } else {
            date = DateTimeUtils.dateToTuyaStr(new Date());
        }

        TimerRule timerRule = TimerRule.newInstance(loops, time, date);
        // The display name carries the time, e.g. "Timer:08:00".
        SceneCondition sceneCondition = SceneCondition.createTimerCondition("Timer:" + time, "Timer", "timer", timerRule);
        Intent intent = new Intent();
        // The same key is read in initView, so a condition returned here can be passed back in
        // later for editing.
        intent.putExtra("SceneCondition", sceneCondition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.id_week_layout)
    void clickWeek(View v) {
        Intent intent = new Intent(this, DayRepeatActivity.class);
        // The current pattern goes out under "week", and the chosen one comes back under the same
        // key in onActivityResult.
        intent.putExtra("week", loops);
        intent.putExtra("mustSelected",false);
        // Request code 200 is the value onActivityResult checks for.
        startActivityForResult(intent,200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_condition_timer;
    }

    @Override
    protected void initView() {
        mPresenter = new SmartConditionTimerPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText("Timer condition");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When editing, the first expression entry is read as a map with "time" and "loops" keys;
        // date is reset to today rather than taken from the condition.
        sceneCondition = (SceneCondition)getIntent().getSerializableExtra("SceneCondition");
        if (sceneCondition!=null){
            Map map =  (Map) sceneCondition.getExpr().get(0);
            time = (String)map.get("time");
            date = DateTimeUtils.dateToTuyaStr(new Date());
            loops = (String) map.get("loops");
        } else {
            // A new condition starts at the current time with "0000000", which onResume shows as
            // "Only once".
            time = DateTimeUtils.getCurrentHourMinute();
            date = DateTimeUtils.dateToTuyaStr(new Date());
            loops = "0000000";
        }

        // The string is turned into a Date only to read its hour and minute for the picker.
        Date timeOfDay = DateTimeUtils.timeStrToDate(time);
        timePicker.setCurrentHour(timeOfDay.getHours());
        timePicker.setCurrentMinute(timeOfDay.getMinutes());
    }

    /**
     * Progress and error callbacks are empty because this presenter issues no requests.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String err) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onActivityResult when DayRepeatActivity returns, so the label
        // reflects the new pattern. Three patterns have fixed names; any other lists the marked
        // days, e.g. "1000001" gives weeksSort[0] and weeksSort[6], each followed by a space.
        if (loops.equals("0000000")) {
            weekTextView.setText("Only once");
        } else if (loops.equals("0111110")) {
            weekTextView.setText("Work day");
        } else if (loops.equals("1111111")) {
            weekTextView.setText("Every day");
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < loops.length();i++) {
                if (Integer.valueOf(loops.substring(i, i + 1)) > 0) {
                    sb.append(Common.weeksSort[i] + " ");
                }
            }
            weekTextView.setText(sb.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves the previous loops in place.
        if (requestCode==200 && resultCode == Activity.RESULT_OK){
            loops = data.getStringExtra("week");
        }
    }
}
