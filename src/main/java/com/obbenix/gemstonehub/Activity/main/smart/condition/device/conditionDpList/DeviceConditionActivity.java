/*
 * Lists the condition data points of one device and sends the user to an editor screen for the
 * chosen one. initView reads the deviceId extra, builds the presenter around it and asks for the
 * task list. The result arrives in onTaskList, which fills or refreshes the list. Tapping a row of
 * type value opens the numeric editor, and a row of type enum or bool opens the choice editor,
 * both under request code 200. When that editor returns RESULT_OK with data, the same result and
 * intent go back to this screen's caller and this screen closes.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList.DeviceActionConditionDpAdapter;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool.DeviceConditionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue.DeviceConditionDpValueActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.List;

public class DeviceConditionActivity extends BaseMvpActivity<DeviceConditionPresenter> implements DeviceConditionContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /**
     * Created on the first task list only, so later lists just swap the data instead of rebuilding
     * the adapter and its click listener.
     */
    private DeviceActionConditionDpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onTaskList(List<TaskListBean> list) {
        // A null adapter means this is the first result, so the RecyclerView gets its adapter
        // here, after initView has set the layout manager.
        if (adapter == null){
            adapter = new DeviceActionConditionDpAdapter(R.layout.item_default_title_message_arrow,list);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(list);
        }
        // The presenter's onSubscribe showed progress, so it is dismissed once the rows are in
        // place.
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow enabled in initView arrives as android.R.id.home and closes the screen
            // without setting a result.
            case android.R.id.home:{
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recylerview;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before queryTaskList, because queryTaskList
        // returns at once when no view is attached.
        mPresenter = new DeviceConditionPresenter(getIntent().getStringExtra("deviceId"));
        mPresenter.attachView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        toolbarTitle.setText("Condition");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mPresenter.queryTaskList();
    }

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

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            TaskListBean bean = (TaskListBean) adapter.getData().get(position);

            // Rows are routed by their type string. A row whose type is none of value, enum or
            // bool opens nothing when tapped.
            if (bean.getType().equals("value")){
                Intent intent = new Intent(DeviceConditionActivity.this, DeviceConditionDpValueActivity.class);
                // The whole bean travels as a serializable extra, and deviceId is forwarded so the
                // editor can look up the device itself.
                intent.putExtra("TaskListBean",bean);
                intent.putExtra("deviceId",getIntent().getStringExtra("deviceId"));
                startActivityForResult(intent,200);
            } else if (bean.getType().equals("enum") || bean.getType().equals("bool")){
                Intent intent = new Intent(DeviceConditionActivity.this, DeviceConditionDpEnumBoolActivity.class);
                intent.putExtra("TaskListBean",bean);
                intent.putExtra("deviceId",getIntent().getStringExtra("deviceId"));
                startActivityForResult(intent,200);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed editor result is relayed: request 200, RESULT_OK and non-null data.
        // Backing out of the editor leaves this list open for another pick.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null){
            setResult(resultCode,data);
            finish();
        }
    }
}
