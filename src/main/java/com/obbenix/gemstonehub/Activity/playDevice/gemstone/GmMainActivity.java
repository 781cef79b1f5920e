package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.web.WebActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Collections;
import java.util.List;

/**
 * Control screen of a gemstone light or of a group of them (extras deviceId, or groupId, and
 * homeId). Shows the offline panel while no device is online and the switched-off panel while the
 * light is off; its power control switches datapoint "20" on.
 */
public class GmMainActivity extends BaseMvpActivity<BasePresenter> {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.offLight_layout)
    View offView;
    @BindView(R.id.offline_layout)
    View offLineView;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_tabbar_timer)
    View timerView;
    @BindView(R.id.id_tabbar_settings)
    View settingView;
    @BindView(R.id.id_tabbar_custom)
    View customView;

    private String deviceId;
    private long groupId;
    private long homeId;
    private ITuyaDevice iTuyaDevice;
    private ITuyaGroup iTuyaGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_main;
    }

    @Override
    protected void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        groupId = getIntent().getLongExtra("groupId", -1);
        homeId = getIntent().getLongExtra("homeId", -1);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (deviceId != null) {
            iTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId);
        } else {
            iTuyaGroup = TuyaHomeSdk.newGroupInstance(groupId);
        }
        updateState();
    }

    /**
     * Reads the device's (or the group's devices') current state and shows it.
     */
    private void updateState() {
        List<DeviceBean> deviceBeans;
        if (deviceId != null) {
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
            toolbarTitle.setText(deviceBean.getName());
            deviceBeans = Collections.singletonList(deviceBean);
        } else {
            GroupBean groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
            toolbarTitle.setText(groupBean.getName());
            deviceBeans = groupBean.getDeviceBeans();
        }
        boolean online = false, on = false;
        for (DeviceBean bean : deviceBeans) {
            online |= bean.getIsOnline();
            on |= bean.getIsOnline() && Boolean.TRUE.equals(bean.getDps().get("20"));
        }
        offLineView.setVisibility(online ? View.GONE : View.VISIBLE);
        offView.setVisibility(online && !on ? View.VISIBLE : View.GONE);
    }

    private IResultCallback resultCallback = new IResultCallback() {
        @Override
        public void onError(String code, String error) {
            showInfo(error);
        }

        @Override
        public void onSuccess() {
            updateState();
        }
    };

    @OnClick({R.id.id_tabbar_timer, R.id.id_tabbar_settings, R.id.id_tabbar_custom, R.id.offLight_imageView, R.id.id_help,
            R.id.id_settings, R.id.id_tabbar_static, R.id.id_tabbar_download, R.id.id_reconnect_btn, R.id.id_offline_help})
    void clickAction(View view) {
        switch (view.getId()) {
            case R.id.offLight_imageView:
                if (iTuyaDevice != null) {
                    iTuyaDevice.publishDps("{\"20\":true}", resultCallback);
                } else {
                    iTuyaGroup.publishDps("{\"20\":true}", resultCallback);
                }
                break;
            case R.id.id_reconnect_btn:
                updateState();
                break;
            case R.id.id_help:
            case R.id.id_offline_help:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://www.brand.example/support/");
                startActivity(intent);
                break;
            case R.id.id_tabbar_static:
                Intent colorIntent = new Intent(this, ColorActivity.class);
                colorIntent.putExtra("deviceId", deviceId);
                colorIntent.putExtra("groupId", groupId);
                colorIntent.putExtra("homeId", homeId);
                startActivity(colorIntent);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.id_offline_settings)
    void clickOfflineSettings(View view) {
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
    protected void onDestroy() {
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
        }
        if (iTuyaGroup != null) {
            iTuyaGroup.onDestroy();
        }
        super.onDestroy();
    }
}
