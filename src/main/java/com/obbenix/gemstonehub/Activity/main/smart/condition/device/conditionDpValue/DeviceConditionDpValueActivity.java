/*
 * Lets the user build a numeric device condition by picking a comparison operator from the data
 * point's operators and a value between its schema min and max. The TaskListBean and deviceId
 * arrive as extras. An optional SceneCondition extra preloads the operator and value. The left and
 * right buttons change the value in steps of one, and the seek bar changes it by dragging. The
 * next button turns operator and value into a ValueRule inside a device SceneCondition, which is
 * returned with RESULT_OK.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue;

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
import com.obbenix.gemstonehub.widget.segControlView.SegmentedControlItem;
import com.obbenix.gemstonehub.widget.segControlView.SegmentedControlView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceConditionDpValueActivity extends BaseMvpActivity<DeviceConditionDpValuePresenter> implements DeviceConditionDpValueContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_segmentedView)
    SegmentedControlView segmentedControlView;
    @BindView(R.id.current_value_textView)
    TextView currentValueTextView;
    @BindView(R.id.id_min_textView)
    TextView minTextView;
    @BindView(R.id.id_max_textView)
    TextView maxTextView;
    @BindView(R.id.id_seekBar)
    IndicatorSeekBar valueSeek;

    /**
     * Bounds read from the bean's value schema in initView. The step buttons keep value within
     * min..max.
     */
    private int min;
    private int max;
    private String unit;
    /**
     * The currently chosen number. The step buttons update it at once, while the seek bar updates
     * it only when dragging stops.
     */
    private int value;
    private TaskListBean bean;
    /**
     * Starts as the first operator, or as the edited condition's operator, and then follows
     * segment taps.
     */
    private String operator;

    private SceneCondition sceneCondition;

    @OnClick({R.id.id_left_imageView,R.id.id_right_imageView,R.id.id_next_button})
    void clickView(View view){
        switch (view.getId()){
            case R.id.id_left_imageView:{
                // Stepping stops at the bounds. For example, with min 0 and value 0, a left tap
                // changes nothing.
                if (value > min){
                    value --;
                    valueSeek.setProgress(value);
                    // The seek bar and label are updated by hand here because value, not the seek
                    // bar, is what the next button reads.
                    currentValueTextView.setText(value + unit);
                }
                break;
            }
            case R.id.id_right_imageView:{
                if (value < max){
                    value ++;
                    valueSeek.setProgress(value);
                    currentValueTextView.setText(value + unit);
                }
                break;
            }
            case R.id.id_next_button:{
                // The rule key is "dp" followed by the dp id, so dp id 2 gives "dp2", which is
                // compared by operator against value.
                ValueRule rule = ValueRule.newInstance("dp" + bean.getDpId(),operator,value);
                // The device is fetched again from TuyaHomeSdk's data instance by the forwarded
                // deviceId, both to build the condition and to take its icon URL.
                DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(getIntent().getStringExtra("deviceId"));
                SceneCondition condition = SceneCondition.createDevCondition(deviceBean,String.valueOf(bean.getDpId()),rule);
                condition.setIconUrl(deviceBean.iconUrl);
                // The display text runs name, operator, value and unit together. For example,
                // Humidity, >, 40 and % give Humidity>40%.
                condition.setExprDisplay(bean.getName()+ operator +value + unit);
                Intent intent = new Intent();
                // The condition goes back as a serializable extra, and the list screen relays this
                // intent unchanged to its own caller.
                intent.putExtra("SceneCondition",condition);
                setResult(RESULT_OK,intent);
                finish();
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:{
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_condition_dp_value;
    }

    @Override
    protected void initView() {
        mPresenter = new DeviceConditionDpValuePresenter(getIntent().getStringExtra("deviceId"));
        mPresenter.attachView(this);

        // The bean is required: its operators, value schema and name drive the whole screen.
        bean = (TaskListBean) getIntent().getSerializableExtra("TaskListBean");
        // When a condition is passed in, the screen opens in edit mode with its operator and
        // value; otherwise value starts at 0, raised to the schema minimum below.
        sceneCondition = (SceneCondition) getIntent().getSerializableExtra("SceneCondition");

        List<SegmentedControlItem> items = new ArrayList<>();
        // Adds one segment per operator in the bean's order, so segment positions match indexes in
        // items.
        for (String s : bean.getOperators()){
            items.add(new SegmentedControlItem(s));
        }
        segmentedControlView.addItems(items);
        segmentedControlView.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                operator = item.getName();
            }
        });
        // Position 0 stays selected when no segment matches, including an edited operator that is
        // not in the bean's list.
        int position = 0;
        if (sceneCondition != null){
            // Items 1 and 2 of the first expression entry hold the operator and the value. For
            // example, an entry whose items 1 and 2 are ">" and 30 gives operator > and value 30,
            // and the int cast needs that value to be an Integer.
            List expr = (List) sceneCondition.getExpr().get(0);
            operator = (String) expr.get(1);
            value = (int) expr.get(2);
            for (int i = 0;i < items.size();i++){
                SegmentedControlItem item = items.get(i);
                if(item.getName().equals(operator)){
                    position = i;
                    break;
                }
            }
        } else {
            // This branch needs the bean to list at least one operator.
            operator = items.get(0).getName();
        }
        segmentedControlView.setSelectedItem(position);

        max = bean.getValueSchemaBean().getMax();
        min = bean.getValueSchemaBean().getMin();
        // For an edited condition the clamp also applies: with min 10, a stored value of 5 becomes
        // 10 while 30 stays 30.
        value = Math.max(value, min);
        unit = bean.getValueSchemaBean().getUnit();

        minTextView.setText(min + unit);
        maxTextView.setText(max + unit);
        currentValueTextView.setText(value + unit);

        valueSeek.setOnSeekChangeListener(onSeekChangeListener);
        valueSeek.setIndicatorTextFormat("${PROGRESS} " + unit);
        valueSeek.setMax(max);
        valueSeek.setMin(min);
        // Progress is set last, once both schema bounds are in place.
        valueSeek.setProgress(value);

        toolbarTitle.setText(bean.getName());
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private OnSeekChangeListener onSeekChangeListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            // While the thumb is dragged only the label follows the progress, and value keeps its
            // old number until onStopTrackingTouch.
            currentValueTextView.setText(String.valueOf(seekParams.progress) + unit);
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            // Commits the dragged position into value, which the step buttons and the next button
            // then work from.
            value = seekBar.getProgress();
            currentValueTextView.setText(seekBar.getProgress() + unit);
        }
    };

    @Override
    public void showProgress() {
        super.showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String message) {
        dismissProgress();
        showInfo(message);
    }

    /**
     * Only dismisses progress. The condition returned to the caller is built in clickView instead.
     */
    @Override
    public void onCondition(SceneCondition condition) {
        dismissProgress();
    }
}
