/*
 * Lets the user pick one value of an enum or boolean data point and turns it into a device scene
 * condition. initView reads the TaskListBean, an optional SceneCondition and the device id from
 * the intent. It lists every task key with its label and preselects the first key found in an
 * existing condition's first expression. Tapping a row only moves the choice in the adapter. The
 * next button builds an EnumRule on "dp" plus the data point id and wraps it with the device into
 * a SceneCondition with icon and display text. It returns that condition as RESULT_OK under the
 * "SceneCondition" extra.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool;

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
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool.DeviceActionDpEnumAdapter;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.beans.KeyValueResBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件页面 布尔和枚举
 */

public class DeviceConditionDpEnumBoolActivity extends BaseMvpActivity<DeviceConditionDpEnumBoolPresenter> implements DeviceConditionDpEnumBoolContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;

    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;

    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the current choice; clickNext reads it, so it is built in initView before the next
     * button can be pressed.
     */
    private DeviceActionDpEnumAdapter adapter;


    /**
     * The data point being edited, taken from the "TaskListBean" extra: its id, its name and its
     * key-to-label task map.
     */
    private TaskListBean bean;
    private String deviceId;
    /**
     * An existing condition when editing, or null when creating one; it is used only to find the
     * initial choice.
     */
    private SceneCondition sceneCondition;


    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The rows are KeyValueResBean items built in initView, so the key of the tapped row
            // is the task key.
            KeyValueResBean bean = (KeyValueResBean) adapter.getData().get(position);
            DeviceConditionDpEnumBoolActivity.this.adapter.setChoice(bean.getKey());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_condition_dp_enum_bool;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.id_next_button)
    void clickNext(View view) {
        // With no choice yet the button does nothing and the screen stays open.
        if (adapter.getChoice() != null) {
            // The rule names the data point as "dp" plus its id; for data point 1 and chosen key
            // "true", that gives dp1 with value true.
            EnumRule rule = EnumRule.newInstance("dp" + bean.getDpId(), (String) adapter.getChoice());
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
            SceneCondition condition = SceneCondition.createDevCondition(deviceBean, String.valueOf(bean.getDpId()), rule);
            condition.setIconUrl(deviceBean.iconUrl);

            // The display text joins the data point name and the chosen key's label, e.g.
            // "Switch:On" for name Switch and label On.
            condition.setExprDisplay(bean.getName() + ":" + bean.getTasks().get(adapter.getChoice()));

            Intent intent = new Intent();
            intent.putExtra("SceneCondition", condition);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected void initView() {
        mPresenter = new DeviceConditionDpEnumBoolPresenter();
        mPresenter.attachView(this);
        bean = (TaskListBean) getIntent().getSerializableExtra("TaskListBean");
        sceneCondition = (SceneCondition) getIntent().getSerializableExtra("SceneCondition");
        deviceId = getIntent().getStringExtra("deviceId");

        toolbarTitle.setText(bean.getName());
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        List<KeyValueResBean> beanList = new ArrayList<>();
        // Keys are listed in the map's own iteration order, and each becomes a row with its label
        // and 0 as the third value.
        Object[] tasksKeys = bean.getTasks().keySet().toArray();
        String key = null;
        for (int i = 0; i < tasksKeys.length; i++) {
            beanList.add(new KeyValueResBean(tasksKeys[i], bean.getTasks().get(tasksKeys[i]), 0));
            if (sceneCondition != null) {
                // Only the first matching key is kept. The first element of the existing
                // condition's expression is treated as a list, and a key is preselected if that
                // list contains it. With no existing condition, key stays null and the adapter
                // gets no initial choice.
                if (key == null) {
                    if (((List) sceneCondition.getExpr().get(0)).contains(tasksKeys[i])) {
                        key = (String) tasksKeys[i];
                    }
                }
            }
        }

        adapter = new DeviceActionDpEnumAdapter(R.layout.item_title_selected, beanList, key);
        adapter.setOnItemClickListener(onItemClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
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
    public void onError(String errMsg) {
        dismissProgress();
        showInfo(errMsg);
    }
}
