/*
 * Edits one delay action. initView attaches the presenter, limits both pickers to 0 to 59 and
 * copies minutes and seconds from an incoming task. clickNext builds a new delay task from the
 * picker values and returns it as the result. The up arrow closes the page without a result.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.delay;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

/**
 * Picks the minutes and seconds of a delay action, preset from an incoming "SceneTask", and
 * returns the delay task under "SceneTask".
 */
public class SmartActionDelayActivity extends BaseMvpActivity<SmartActionDelayPresenter> implements SmartActionDelayContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_minute_numberPicker)
    NumberPicker minutePicker;
    @BindView(R.id.id_second_numberPicker)
    NumberPicker secondPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_action_delay;
    }

    @Override
    protected void initView() {
        // Created and attached here, before the view can report progress or errors through it.
        mPresenter = new SmartActionDelayPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText("Delay");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both pickers span 0 to 59, so the longest delay is 59 minutes 59 seconds.
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);

        // No task is passed when a new delay is being added, and the pickers then start at their
        // minimum of 0.
        SceneTask sceneTask = (SceneTask) getIntent().getSerializableExtra("SceneTask");
        if (sceneTask != null) {
            // String.valueOf followed by Integer.valueOf accepts the property whether it is stored
            // as a number or as text. Both keys must be present: a missing one becomes the text
            // "null" and throws when parsed.
            minutePicker.setValue(Integer.valueOf(String.valueOf(sceneTask.getExecutorProperty().get("minutes"))));
            secondPicker.setValue(Integer.valueOf(String.valueOf(sceneTask.getExecutorProperty().get("seconds"))));
        }
    }

    @OnClick(R.id.id_next_button)
    void clickNext(View view) {
        // Always a new task, not an edit of the incoming one. Pickers set to 1 and 30 give a delay
        // of 1 minute 30 seconds.
        SceneTask sceneTask = TuyaHomeSdk.getSceneManagerInstance().createDelayTask(minutePicker.getValue(), secondPicker.getValue());
        Intent intent = new Intent();
        intent.putExtra("SceneTask", sceneTask);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String err) {
        // Progress is dismissed first, so a failure also ends any progress display.
        dismissProgress();
        showInfo(err);
    }
}
