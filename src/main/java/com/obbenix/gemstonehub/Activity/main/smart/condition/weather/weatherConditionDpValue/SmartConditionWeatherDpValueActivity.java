/*
 * Lets the user build or edit a weather scene condition by picking a city, an operator from the
 * condition's operator list and an integer value inside the property's min and max, then returns
 * the SceneCondition as the activity result. initView reads a required ConditionListBean and an
 * optional SceneCondition from the intent. When a condition is given, the city, operator and value
 * are restored from its first expression; otherwise the presenter runs an IP location lookup that
 * reports back through onLoc, onIpLocation and onLocError. The value field is shared by the seek
 * bar listener, the minus and plus buttons and the finish button, and a city picked in
 * LocationActivity comes back through onActivityResult.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.main.smart.location.LocationActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.widget.indicatorseekbar.IndicatorSeekBar;
import com.obbenix.gemstonehub.widget.indicatorseekbar.OnSeekChangeListener;
import com.obbenix.gemstonehub.widget.indicatorseekbar.SeekParams;
import com.obbenix.gemstonehub.widget.segControlView.SegmentedControlItem;
import com.obbenix.gemstonehub.widget.segControlView.SegmentedControlView;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.condition.property.ValueProperty;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's View; the presenter is created and attached in initView instead of
 * being passed in.
 */
public class SmartConditionWeatherDpValueActivity extends BaseMvpActivity<SmartConditionWeatherDpValuePresenter> implements
        SmartConditionWeatherDpValueContract.View {
    @BindView(R.id.id_seekBar)
    IndicatorSeekBar valueSeek;
    @BindView(R.id.id_segmentedView)
    SegmentedControlView segmentedControlView;
    @BindView(R.id.id_city_textView)
    TextView cityTextView;
    @BindView(R.id.current_value_textView)
    TextView currentValueTextView;
    @BindView(R.id.id_min_textView)
    TextView minTextView;
    @BindView(R.id.id_max_textView)
    TextView maxTextView;
    // 自定义toolbar
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;

    // 当前选中城市bean
    private PlaceFacadeBean locBean;
    // 当前滑动条数值
    private int value;
    //condition说明bean
    private ConditionListBean conditionListBean;
    /**
     * Operator text, taken from the segment list or the restored expression; it goes into the
     * ValueRule and is also placed between the condition name and the value in the display text.
     */
    private String operator;
    /**
     * Non-null only when an existing condition was passed in; the finish button then updates this
     * object instead of creating a new one.
     */
    private SceneCondition sceneCondition;
    /**
     * Condition type from the ConditionListBean, used as the rule key.
     */
    private String key;
    /**
     * The range and unit come from the ValueProperty in initView and bound both the seek bar and
     * the minus and plus buttons.
     */
    private int max;
    private int min;
    private String unit;

    //滑动布局监听
    private OnSeekChangeListener onSeekChangeListener = new OnSeekChangeListener() {

        //进度改变后
        @Override
        public void onSeeking(SeekParams seekParams) {
            // While dragging, only the label changes; value is stored once the finger lifts, so
            // the buttons and the finish button use the released position.
            currentValueTextView.setText(seekParams.progress + unit);
        }

        // 按下开始滑动
        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        //  手指抬起
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            // 获得当前滑动进度值
            value = seekBar.getProgress();
            // Same label update as onSeeking, so the text matches the stored value after release.
            currentValueTextView.setText(seekBar.getProgress() + unit);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView closes without calling setResult, so the caller gets
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_condition_dp_value;
    }

    /**
     * All four views route here through the binding class; the handler switches on the clicked
     * view's id.
     */
    @OnClick(value = {R.id.id_left_imageView, R.id.id_right_imageView, R.id.id_city_layout, R.id.id_next_button})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.id_left_imageView:// 按钮值减1
                // Steps stop at the bounds: with min 0 and max 40, pressing minus at 0 or plus at
                // 40 leaves the value unchanged.
                if (value > min) {
                    value = value - 1;
                    valueSeek.setProgress(value);
                    currentValueTextView.setText(value + unit);
                }
                break;
            case R.id.id_right_imageView: // 按钮值加1
                if (value < max) {
                    value = value + 1;
                    valueSeek.setProgress(value);
                    currentValueTextView.setText(value + unit);
                }
                break;
            case R.id.id_next_button://完成配置
                // A city is needed before finishing; it comes from the IP lookup, the restored
                // condition or LocationActivity.
                if (locBean == null) {
                    showInfo("No city selected.");
                } else {
                    // Edit path changes the passed-in condition in place: a new entity id and name
                    // from the city, and an expression list replaced by the single new rule
                    // expression; its icon is kept.
                    if (sceneCondition != null) {
                        sceneCondition.setEntityId(String.valueOf(locBean.getCityId()));
                        sceneCondition.setEntityName(locBean.getCity());
                        // The rule is built from key, operator and value; the display text is the
                        // name, operator, value and unit joined with no spaces, e.g. name N,
                        // operator op, value 20 and unit u give "Nop20u".
                        ValueRule valueRule = ValueRule.newInstance(key, operator, value);
                        List<Object> exprs = new ArrayList<>();
                        exprs.add(valueRule.getExpr());
                        sceneCondition.setExpr(exprs);
                        sceneCondition.setExprDisplay(conditionListBean.getName() + operator + value + unit);
                        Intent intent = new Intent();
                        intent.putExtra("SceneCondition", sceneCondition);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // New path lets createWeatherCondition build the condition from the city,
                        // the condition type and the rule, then sets the icon from the bean.
                        ValueRule valueRule = ValueRule.newInstance(key, operator, value);

                        SceneCondition sceneCondition = SceneCondition.createWeatherCondition(locBean, conditionListBean.getType(), valueRule);
                        sceneCondition.setIconUrl(conditionListBean.getNewIcon());
                        sceneCondition.setExprDisplay(conditionListBean.getName() + operator + value + unit);
                        Intent intent = new Intent();
                        // The extra key "SceneCondition" is the same key initView reads, so a
                        // returned condition can be passed back in for editing.
                        intent.putExtra("SceneCondition", sceneCondition);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.id_city_layout://城市选择
                // Request code 300 must match the check in onActivityResult.
                startActivityForResult(new Intent(this, LocationActivity.class), 300);
                break;
        }
    }

    @Override
    protected void initView() {
        mPresenter = new SmartConditionWeatherDpValuePresenter();
        mPresenter.attachView(this);

        // ConditionListBean must be present, since its operators and property are read below
        // without null checks.
        conditionListBean = (ConditionListBean) getIntent().getSerializableExtra("ConditionListBean");
        sceneCondition = (SceneCondition) getIntent().getSerializableExtra("SceneCondition");

        toolbarTitle.setText("Weather changed");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //开启返回箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 分段控制器数据
        List<SegmentedControlItem> items = new ArrayList<>();
        // Each operator becomes one segment in list order, so a segment position equals the
        // operator's index in the list.
        List<String> operators = conditionListBean.getOperators();

        for (String str : operators) {
            items.add(new SegmentedControlItem(str));
        }
        segmentedControlView.addItems(items);
        segmentedControlView.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // operator changes only on a segment click; until then it keeps the restored or
                // default operator.
                operator = item.getName();
            }
        });
        int selectItem = 0;

        if (sceneCondition != null) {
            // The place is rebuilt from the stored entity name and id; the entity id has to parse
            // as a long.
            locBean = new PlaceFacadeBean();
            locBean.setCity(sceneCondition.getEntityName());
            locBean.setCityId(Long.valueOf(sceneCondition.getEntityId()));
            // 初始化城市选择
            cityTextView.setText(locBean.getCity());
            // Reads the first expression as a list whose index 1 holds the operator and index 2
            // the integer value, the same shape used when the rule's expression is stored at
            // finish.
            List<Object> expr = (List<Object>) sceneCondition.getExpr().get(0);
            operator = (String) expr.get(1);
            value = (int) expr.get(2);

            // Finds the segment matching the restored operator; if none matches, selectItem stays
            // 0.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getName().equals(operator)) {
                    selectItem = i;
                    break;
                }
            }

        } else {
            // A new condition defaults to the first operator, so the operators list must not be
            // empty. The value starts at the field default of 0, raised to the minimum below.
            operator = items.get(0).getName();
            //请求用户当前所在地
            mPresenter.queryIpLocation();
        }

        // The property is cast to ValueProperty; the %d formats need integer min and max.
        ValueProperty valueProperty = (ValueProperty) conditionListBean.getProperty();
        minTextView.setText(String.format("%d%s", valueProperty.getMin(), valueProperty.getUnit()));
        maxTextView.setText(String.format("%d%s", valueProperty.getMax(), valueProperty.getUnit()));

        // 初始化分段选择
        segmentedControlView.setSelectedItem(selectItem);

        key = conditionListBean.getType();
        max = valueProperty.getMax();
        min = valueProperty.getMin();
        // Only the lower bound is applied: a new condition starts at 0 and becomes 10 if min is
        // 10, while a restored 25 stays 25.
        value = Math.max(value, min);
        unit = valueProperty.getUnit();
        //设置滑动初始值和刻度
        minTextView.setText(min + unit);
        maxTextView.setText(max + unit);
        currentValueTextView.setText(value + unit);
        valueSeek.setOnSeekChangeListener(onSeekChangeListener);
        // ${PROGRESS} is the seek bar's placeholder for the current progress in the indicator
        // text.
        valueSeek.setIndicatorTextFormat("${PROGRESS} " + unit);
        valueSeek.setMax(max);
        valueSeek.setMin(min);
        // Max and min are set before the progress so the starting value is placed inside the
        // range.
        valueSeek.setProgress(value);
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
     * Hides any progress dialog before showing the message.
     */
    @Override
    public void onError(String msg) {
        dismissProgress();
        showInfo(msg);
    }

    @Override
    public void onIpLocation(PlaceFacadeBean locBean) {
        this.locBean = locBean;
        cityTextView.setText(locBean.getCity());
    }

    @Override
    public void onLoc() {
        cityTextView.setText("Locating...");
    }

    @Override
    public void onLocError() {
        cityTextView.setText("Fail to get location");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the city picker with data changes the city; cancelling keeps the
        // previous one.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            if (data != null) {
                locBean = (PlaceFacadeBean) data.getSerializableExtra("PlaceFacadeBean");
                cityTextView.setText(locBean.getCity());
            }
        }
    }
}
