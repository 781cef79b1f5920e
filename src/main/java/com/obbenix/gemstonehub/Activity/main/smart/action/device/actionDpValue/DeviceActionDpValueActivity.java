/*
 * Lets the user pick one numeric value for a device data point as a scene action, then turns it
 * into a scene task and hands it back to the calling screen. initView reads the data point
 * description, an optional existing task and a group or device id from the intent, clamps the
 * starting value and sets up the seek bar and labels. The seek bar and the two arrow buttons both
 * write the shared value field. The next button sends that value as a one-entry map through the
 * presenter, whose result arrives in onCreate, which adds display text and finishes with
 * RESULT_OK.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.widget.indicatorseekbar.IndicatorSeekBar;
import com.obbenix.gemstonehub.widget.indicatorseekbar.OnSeekChangeListener;
import com.obbenix.gemstonehub.widget.indicatorseekbar.SeekParams;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 属性类型动作 {@link SceneTask}
 */

public class DeviceActionDpValueActivity extends BaseMvpActivity<DeviceActionDpValuePresenter> implements DeviceActionDpValueContract.View {

    @BindView(R.id.id_seekBar)
    IndicatorSeekBar valueSeek;
    @BindView(R.id.current_value_textView)
    TextView currentValueTextView;
    @BindView(R.id.id_min_textView)
    TextView minTextView;
    @BindView(R.id.id_max_textView)
    TextView maxTextView;
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    /**
     * Data point description from the intent; supplies the dp id, the name, and the min, max and
     * unit of its value schema.
     */
    private TaskListBean bean;
    private SceneTask sceneTask;
    private String key;
    /**
     * The chosen value. The arrow buttons keep it within min and max, and the seek bar writes it
     * only when a drag ends.
     */
    private int value;
    private int max;
    private int min;
    private String unit;
    private OnSeekChangeListener onSeekChangeListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            // Only the label follows the drag. value keeps the previous settled position until
            // onStopTrackingTouch runs.
            currentValueTextView.setText(String.valueOf(seekParams.progress) + unit);
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            value = seekBar.getProgress();
            currentValueTextView.setText(seekBar.getProgress() + unit);
        }


    };
    private String operator;

    @OnClick({R.id.id_right_imageView, R.id.id_next_button, R.id.id_left_imageView})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.id_right_imageView:
                // The arrows step by one and stop at the bounds: with max 100 and value 100, a
                // right tap changes nothing.
                if (value < max) {
                    value++;
                    valueSeek.setProgress(value);
                    currentValueTextView.setText(value + unit);
                }
                break;
            case R.id.id_left_imageView:
                if (value > min) {
                    value--;
                    valueSeek.setProgress(value);
                    currentValueTextView.setText(value + unit);
                }
                break;
            case R.id.id_next_button:

                // The action payload maps the data point id, as a string, to the chosen int; dp id
                // 3 with value 25 gives {"3": 25}.
                HashMap<String, Object> dpState = new HashMap<>();
                dpState.put(String.valueOf(bean.getDpId()), value);
                mPresenter.createTask(dpState);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter calls this with the created task. It adds display text keyed by the same dp id
     * string, a list holding the point name and the value with its unit, then returns the task
     * under the "SceneTask" extra with RESULT_OK and closes.
     */
    @Override
    public void onCreate(SceneTask sceneTask) {
        List<String> strings = new ArrayList<>();
        strings.add(bean.getName());
        strings.add(value + bean.getValueSchemaBean().unit);
        Map<String, List<String>> map = new HashMap<>();
        map.put(String.valueOf(bean.getDpId()), strings);
        sceneTask.setActionDisplayNew(map);
        Intent intent = new Intent();
        intent.putExtra("SceneTask", sceneTask);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The back arrow finishes without setResult, so the caller gets RESULT_CANCELED and no
            // task.
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // A missing groupId extra becomes -1, which the model reads as "no group", and it then
        // uses deviceId instead.
        mPresenter = new DeviceActionDpValuePresenter(getIntent().getLongExtra("groupId", -1), getIntent().getStringExtra("deviceId"));
        mPresenter.attachView(this);
        bean = (TaskListBean) getIntent().getSerializableExtra("TaskListBean");
        sceneTask = (SceneTask) getIntent().getSerializableExtra("SceneTask");
        if (sceneTask != null) {
            // When editing an existing task, the first executor property value is taken as the
            // current value and cast to Integer. For a new task the value starts at 0, raised to
            // the schema minimum below.
            value = (Integer) new ArrayList<Object>(sceneTask.getExecutorProperty().values()).get(0);
        }
        max = bean.getValueSchemaBean().getMax();
        min = bean.getValueSchemaBean().getMin();
        // Raises the start value to the schema minimum; for a new task with min 10, value goes
        // from 0 to 10.
        value = Math.max(value, min);
        unit = bean.getValueSchemaBean().getUnit();
        minTextView.setText(min + unit);
        maxTextView.setText(max + unit);
        currentValueTextView.setText(value + unit);
        valueSeek.setOnSeekChangeListener(onSeekChangeListener);
        valueSeek.setIndicatorTextFormat("${PROGRESS} " + unit);
        valueSeek.setMax(max);
        valueSeek.setMin(min);
        valueSeek.setProgress(value);
        toolbarTitle.setText(bean.getName());
        // The toolbar's own title is blanked because the name is shown in toolbarTitle instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, which installs the toolbar as the action bar that
        // getSupportActionBar returns.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    /**
     * Errors from task creation come here from the presenter, and the progress indicator is
     * dismissed before the message is shown.
     */
    @Override
    public void onError(String e) {
        dismissProgress();
        showInfo(e);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_action_dp_value;
    }
}
