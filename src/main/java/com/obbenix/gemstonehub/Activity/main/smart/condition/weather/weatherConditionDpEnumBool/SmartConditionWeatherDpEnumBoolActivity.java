/*
 * Lets the user pick one enumerated value for a weather scene condition and a city, then hands a
 * SceneCondition back to the caller as the activity result. initView reads the ConditionListBean
 * and the optional SceneCondition extras and builds index-aligned key and value lists from the
 * enum property. When a condition was passed in, it restores the city and the selection from it;
 * otherwise it asks the presenter for an IP-based location. The presenter's callbacks, or a city
 * returned by LocationActivity, set locBean. The next button turns the selected key into an
 * EnumRule and either rewrites the passed condition or creates a new weather condition.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.location.LocationActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.condition.property.EnumProperty;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartConditionWeatherDpEnumBoolActivity extends BaseMvpActivity<SmartConditionWeatherDpEnumBoolPresenter>
        implements SmartConditionWeatherDpEnumBoolContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_city_textView)
    TextView cityTextView;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /**
     * The chosen city. It stays null until the IP lookup, the location screen or an edited
     * condition supplies one, and the next button refuses to continue while it is null.
     */
    private PlaceFacadeBean locBean;
    private ConditionListBean conditionListBean;
    /**
     * Non-null only when an existing condition is being edited, which switches both initView and
     * the next button to their edit paths.
     */
    private SceneCondition sceneCondition;
    private WeatherDpEnumAdapter adapter;

    /**
     * keys and values are parallel: index i in keys holds the enum key whose display text is at
     * index i in values, and the adapter's selected position indexes both.
     */
    private List keys = new ArrayList();
    private List values = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView closes the screen without setting a result.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.id_next_button, R.id.id_city_layout})
    void clickAction(View view){
        switch (view.getId()){
            case R.id.id_next_button:
                if (locBean == null){
                    showInfo("No city selected.");
                    return;
                }

                // Edit path: the passed condition is reused, its entity id and name are
                // overwritten with the current city, and its expression list is replaced by the
                // single expression of the new rule. It keeps whatever icon URL it already had.
                if (sceneCondition != null){
                    sceneCondition.setEntityId(String.valueOf(locBean.getCityId()));
                    sceneCondition.setEntityName(locBean.getCity());

                    // The rule stores the enum key, while the display text uses the value at the
                    // same index. For example, with keys [b, a], values [B, A] and selection 1,
                    // the rule gets "a" and the display reads the condition name followed by ":A".
                    EnumRule enumRule = EnumRule.newInstance(conditionListBean.getType(), (String) keys.get(adapter.getSelected()));
                    List exprList = new ArrayList();
                    exprList.add(enumRule.getExpr());
                    sceneCondition.setExpr(exprList);

                    sceneCondition.setExprDisplay(conditionListBean.getName() + ":" + values.get(adapter.getSelected()));

                    Intent intent = new Intent();
                    intent.putExtra("SceneCondition", sceneCondition);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    EnumRule enumRule = EnumRule.newInstance(conditionListBean.getType(), (String) keys.get(adapter.getSelected()));
                    // New path: the weather condition is built from the city, the condition type
                    // and the rule, and it takes its icon from the ConditionListBean.
                    SceneCondition sc = SceneCondition.createWeatherCondition(locBean, conditionListBean.getType(), enumRule);
                    sc.setExprDisplay(conditionListBean.getName() + ":" + values.get(adapter.getSelected()));
                    sc.setIconUrl(conditionListBean.getNewIcon());

                    Intent intent = new Intent();
                    intent.putExtra("SceneCondition", sc);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;

            case R.id.id_city_layout:
                Intent intent = new Intent(this, LocationActivity.class);
                // Request code 300 is the one onActivityResult checks before it takes the returned
                // city.
                startActivityForResult(intent, 300);
                break;

            default:break;
        }
    }

    @Override
    protected void initView() {
        mPresenter = new SmartConditionWeatherDpEnumBoolPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText("Weather changed");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ConditionListBean is dereferenced straight away, so the caller must always supply it.
        // SceneCondition is optional and decides between editing and creating.
        conditionListBean = (ConditionListBean) getIntent().getSerializableExtra("ConditionListBean");
        sceneCondition = (SceneCondition) getIntent().getSerializableExtra("SceneCondition");

        // The property must be an EnumProperty. The values are looked up key by key, so valuesList
        // lines up with keysList in the map's key-set iteration order.
        EnumProperty enumProperty = (EnumProperty) conditionListBean.getProperty();
        List keysList = Arrays.asList(enumProperty.getEnums().keySet().toArray());

        List valuesList = new ArrayList();
        for (Object key : keysList) {
            valuesList.add(enumProperty.getEnums().get(key));
        }

        // Both lists are copied in reverse with the same loop shape, so they stay aligned with
        // each other but are shown last-first. For example, keys [k1, k2, k3] become [k3, k2, k1].
        for (int i = valuesList.size(); i > 0; i--) {
            values.add(valuesList.get(i - 1));
        }
        for (int i = keysList.size(); i > 0; i--) {
            keys.add(keysList.get(i - 1));
        }

        int selected = 0;
        if (sceneCondition != null){
            locBean = new PlaceFacadeBean();
            locBean.setCity(sceneCondition.getEntityName());
            // Long.valueOf requires the stored entity id to be a numeric string.
            locBean.setCityId(Long.valueOf(sceneCondition.getEntityId()));

            cityTextView.setText(locBean.getCity());

            // The first element of getExpr() is treated as a list, and its last element is taken
            // as the enum key. If no key equals it, selected stays at 0.
            List exprList = (List) sceneCondition.getExpr().get(0);
            String expr = (String) exprList.get(exprList.size() - 1);
            for (int i = 0; i < keys.size(); i++){
                if (expr.equals(keys.get(i))){
                    selected = i;
                    break;
                }
            }
        }else {
            // Only new conditions trigger the lookup. The city label then moves through the onLoc,
            // onIpLocation and onLocError callbacks.
            mPresenter.queryIpLocation();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the values list and the initial selection index, so its positions
        // match indices in keys.
        adapter = new WeatherDpEnumAdapter(R.layout.item_title_selected, values, selected);
        adapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(adapter);
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // A tap only moves the highlight. Nothing is built until the next button is pressed.
            SmartConditionWeatherDpEnumBoolActivity.this.adapter.setSelected(position);
        }
    };

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String msg) {
        dismissProgress();
        showInfo(msg);
    }

    @Override
    public void onIpLocation(PlaceFacadeBean locBean) {
        // Stores the looked-up city so that the next button can use it.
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
        // Only a successful result carrying data for request 300 replaces the city. Cancelling the
        // location screen keeps the previous city.
        if (requestCode == 300 && resultCode == RESULT_OK
                && data != null){
            PlaceFacadeBean placeFacadeBean = (PlaceFacadeBean) data.getSerializableExtra("PlaceFacadeBean");
            this.locBean = placeFacadeBean;
            cityTextView.setText(locBean.getCity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_condition_dp_enum_bool;
    }
}
