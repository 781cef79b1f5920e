/*
 * Lists the operations a device or group can run as a scene action, and sends the user to the
 * screen that edits the chosen one. initView builds the presenter from the groupId and deviceId
 * extras, attaches this view and starts the query; the presenter then calls back onTaskList or
 * onError. Tapping a row opens either the value screen or the enum/bool screen with request code
 * 200. A successful result from either screen is passed straight back to this screen's caller, and
 * then this screen closes.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool.DeviceActionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue.DeviceActionDpValueActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.List;

public class DeviceActionDpActivity extends BaseMvpActivity<DeviceActionDpPresenter> implements DeviceActionDpContract.View {


    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    private DeviceActionConditionDpAdapter adapter;

    /**
     * Picks the editing screen from the entry's type: "value" opens the value screen, "enum" and
     * "bool" share one screen, and any other type opens nothing. Both branches pass on the tapped
     * entry plus this screen's own groupId (-1 when absent) and deviceId extras.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            TaskListBean taskListBean = (TaskListBean) adapter.getData().get(position);
            if (taskListBean.getType().equals("value")) {
                Intent intent = new Intent(DeviceActionDpActivity.this, DeviceActionDpValueActivity.class);
                intent.putExtra("TaskListBean", taskListBean);
                intent.putExtra("groupId", getIntent().getLongExtra("groupId", -1));
                intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
                startActivityForResult(intent, 200);
            } else if (taskListBean.getType().equals("enum") || taskListBean.getType().equals("bool")) {
                Intent intent = new Intent(DeviceActionDpActivity.this, DeviceActionDpEnumBoolActivity.class);
                intent.putExtra("TaskListBean", taskListBean);
                intent.putExtra("groupId", getIntent().getLongExtra("groupId", -1));
                intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
                startActivityForResult(intent, 200);
            }
            Log.e(TAG,"eee");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_action_dp;
    }

    @Override
    public void onTaskList(List<TaskListBean> taskListBeans) {
        dismissProgress();
        // The first result creates the adapter and attaches the click listener; later results only
        // swap the data, so the listener is registered once.
        if (adapter == null) {
            adapter = new DeviceActionConditionDpAdapter(R.layout.item_default_title_message_arrow, taskListBeans);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(taskListBeans);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // The presenter must be attached before queryTaskList, which returns without querying when
        // no view is attached. A missing groupId arrives as -1, which the model reads as a signal
        // to query by deviceId instead.
        mPresenter = new DeviceActionDpPresenter(getIntent().getLongExtra("groupId", -1), getIntent().getStringExtra("deviceId"));
        mPresenter.attachView(this);
        toolbarTitle.setText("Action");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Shows the up arrow; its android.R.id.home click finishes the screen in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.queryTaskList();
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
        showInfo(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent payload) {
        super.onActivityResult(requestCode, resultCode, payload);
        // Only a RESULT_OK with a payload is passed on: the child's result and payload become this
        // screen's result and it finishes, so the chosen action goes back to whoever opened this
        // list; a cancel leaves the list open.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && payload != null) {
                setResult(resultCode, payload);
                finish();
            }
        }
    }
}
