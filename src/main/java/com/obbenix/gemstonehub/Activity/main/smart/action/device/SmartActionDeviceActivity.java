/*
 * Lists one home's device groups and devices and lets the user pick one. initView builds a
 * SmartActionDevicePresenter from the "homeId" extra, attaches itself and asks for the list; the
 * presenter answers through onAllDevice, which fills the RecyclerView. Tapping a row opens
 * DeviceActionDpActivity with the chosen id under request code 200. A successful result that
 * carries data is handed unchanged to this activity's caller, and this screen closes.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device;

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
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList.DeviceActionDpActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public class SmartActionDeviceActivity extends BaseMvpActivity<SmartActionDevicePresenter> implements SmartActionDeviceContract.View {

    private SmartActionDeviceAdapter adapter;

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;

    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;

    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /**
     * Classes are matched exactly, so an item that is neither exactly GroupBean nor exactly
     * DeviceBean still starts the next screen, but with no id extra.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            Object item = baseQuickAdapter.getData().get(position);
            Intent intent = new Intent(SmartActionDeviceActivity.this,DeviceActionDpActivity.class);
            if (item.getClass().equals(GroupBean.class)){
                GroupBean groupBean = (GroupBean) item;
                intent.putExtra("groupId",groupBean.getId());
            }else if (item.getClass().equals(DeviceBean.class)){
                DeviceBean deviceBean = (DeviceBean) item;
                intent.putExtra("deviceId",deviceBean.getDevId());
            }
            // Code 200 is the value onActivityResult checks before forwarding the result.
            startActivityForResult(intent,200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // This is the up arrow enabled in initView; it closes the screen without setting a
                // result.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initView() {
        // -1 is passed on to the model when the caller sent no homeId.
        mPresenter = new SmartActionDevicePresenter(getIntent().getLongExtra("homeId",-1));
        // Attaching must come before queryAllDevice, because the presenter returns early when no
        // view is attached.
        mPresenter.attachView(this);
        toolbarTitle.setText("All device");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.queryAllDevice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_action_device;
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
        dismissProgress();
        showInfo(err);
    }

    @Override
    public void onAllDevice(List<Object> objectList) {
        // The first result creates the adapter and registers the click listener; later results
        // replace the data of the same adapter.
        if (adapter == null){
            adapter = new SmartActionDeviceAdapter(R.layout.item_transfer_family,objectList);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.setNewInstance(objectList);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result, or one without data, keeps this screen open so the user can pick
        // again.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null){
            setResult(resultCode,data);
            finish();
        }
    }
}
