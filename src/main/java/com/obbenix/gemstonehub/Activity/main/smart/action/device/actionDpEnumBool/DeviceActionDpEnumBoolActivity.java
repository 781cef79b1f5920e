/*
 * Screen for picking one value of an enumerated or boolean device data point as a scene action.
 * initView reads the data point bean, an optional existing task, the group id and the device id
 * from the intent, lists the bean's value-to-label map through the adapter and preselects a value
 * when editing. Tapping next sends the chosen value, keyed by data point id, to the presenter.
 * When the presenter delivers the created task through onCreate, the screen attaches a display
 * label and returns the task to its caller as the result.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool;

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
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.beans.KeyValueResBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceActionDpEnumBoolActivity extends BaseMvpActivity<DeviceActionDpEnumBoolPresenter>
        implements DeviceActionDpEnumBoolContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;

    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;

    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    private DeviceActionDpEnumAdapter adapter;

    private TaskListBean bean;

    private SceneTask sceneTask;

    @OnClick(R.id.id_next_button)
    void clickNext(View view) {
        // Does nothing until a row has been chosen, so the next button has no effect on an empty
        // selection.
        if (adapter.getChoice() != null) {
            HashMap<String, Object> dpMap = new HashMap<>();
            // The data point id becomes a string key, while the value keeps the key's original
            // type from the tasks map.
            dpMap.put(String.valueOf(bean.getDpId()), adapter.getChoice());
            mPresenter.createTask(dpMap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // A missing groupId extra yields -1, which the model treats as no group, so it falls back
        // to the device id.
        mPresenter = new DeviceActionDpEnumBoolPresenter(getIntent().getLongExtra("groupId", -1L), getIntent().getStringExtra("deviceId"));
        mPresenter.attachView(this);

        bean = (TaskListBean) getIntent().getSerializableExtra("TaskListBean");
        sceneTask = (SceneTask) getIntent().getSerializableExtra("SceneTask");

        toolbarTitle.setText(bean.getName());
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<KeyValueResBean> list = new ArrayList<>();

        Object[] keyArray = bean.getTasks().keySet().toArray();
        for (int i = 0; i < keyArray.length; i++) {
            list.add(new KeyValueResBean(keyArray[i], bean.getTasks().get(keyArray[i]), 0));
        }

        // When editing an existing task, preselect its current value
        Object choice = null;
        if (sceneTask != null) {
            // Only the first property value is used as the preselection.
            List<Object> valueList = new ArrayList<>(sceneTask.getExecutorProperty().values());
            choice = valueList.get(0);
        }

        adapter = new DeviceActionDpEnumAdapter(R.layout.item_title_selected, list, choice);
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
    public void onError(String message) {
        dismissProgress();
        super.showInfo(message);
    }

    @Override
    public void onCreate(SceneTask sceneTask) {
        dismissProgress();
        List<String> valueList = new ArrayList<>();
        valueList.add(bean.getName());
        // The display entry is the data point name followed by the label of the chosen key, stored
        // under the data point id like the action itself.
        valueList.add(bean.getTasks().get(adapter.getChoice()));

        Map<String, List<String>> map = new HashMap<>();
        map.put(String.valueOf(bean.getDpId()), valueList);

        sceneTask.setActionDisplayNew(map);

        Intent intent = new Intent();
        intent.putExtra("SceneTask", sceneTask);
        // The caller receives the created task under the same "SceneTask" key it may have passed
        // in.
        setResult(RESULT_OK, intent);
        finish();
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            KeyValueResBean bean = (KeyValueResBean) adapter.getData().get(position);
            // Uses the outer adapter field explicitly because the listener's parameter shadows it;
            // setChoice redraws the rows so only the tapped one shows the selected icon.
            DeviceActionDpEnumBoolActivity.this.adapter.setChoice(bean.getKey());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_action_dp_enumbool;
    }
}
