/*
 * Lists the devices of a home that can serve as a scene condition and lets the user pick one.
 * initView builds the presenter from the "homeId" extra (default -1), sets up the toolbar and
 * list, then asks the presenter to query. The presenter answers through onAllDevice with the list
 * or onError with a message. Tapping a device opens DeviceConditionActivity with its id under
 * request code 200. A RESULT_OK reply carrying data is passed straight back to this screen's
 * caller before it closes.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device;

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
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList.DeviceConditionActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * 设备条件页面
 */

public class SmartConditionDeviceActivity extends BaseMvpActivity<SmartConditionDevicePresenter> implements SmartConditionDeviceContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;

    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;

    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;


    /**
     * Created on the first device list and reused afterwards, so later results replace its data
     * instead of building a new adapter.
     */
    private SmartConditionDeviceAdapter adapter;

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The adapter's data list holds DeviceBean items, so the position maps directly to the
            // tapped device.
            DeviceBean bean = (DeviceBean) adapter.getData().get(position);
            Intent intent = new Intent(SmartConditionDeviceActivity.this, DeviceConditionActivity.class);
            intent.putExtra("deviceId", bean.getDevId());
            // Request code 200 is what onActivityResult checks to recognise the reply from this
            // launch.
            startActivityForResult(intent, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_action_device;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's up arrow enabled in initView; it simply closes the
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAllDevice(List<DeviceBean> beanList) {
        // The first call attaches a new adapter and the click listener; later calls swap in the
        // new list with setNewInstance.
        if (adapter == null) {
            adapter = new SmartConditionDeviceAdapter(R.layout.item_transfer_family, beanList);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(beanList);
        }
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before the query below, because queryAllDevice
        // returns at once when no view is attached.
        mPresenter = new SmartConditionDevicePresenter(getIntent().getLongExtra("homeId", -1));
        mPresenter.attachView(this);


        toolbarTitle.setText("All device");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        mPresenter.queryAllDevice();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply with data is forwarded. The same result code and intent become
        // this screen's result, so the picked condition reaches the screen that opened the device
        // list. A cancelled or empty reply leaves this list open.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                setResult(resultCode, data);
                finish();
            }
        }

    }
}
