package com.obbenix.gemstonehub.Activity.playDevice.lamp;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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
 * Control screen of a lamp or of a group of lamps (extras deviceId, or groupId, and homeId).
 * Shows the offline panel while no lamp is online and the switched-off panel while it is off;
 * clickOn switches datapoint "1" on.
 */
public class TuyaLampActivity extends BaseMvpActivity<BasePresenter> {

    @BindView(R.id.id_more_button)
    ImageView moreImageView;
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_nav_buttom)
    BottomNavigationView bottomNavigationBar;
    @BindView(R.id.offline_layout)
    View offLineView;
    @BindView(R.id.offLight_layout)
    View offLightView;

    private String deviceId;
    private long groupId;
    private long homeId;
    private ITuyaDevice iTuyaDevice;
    private ITuyaGroup iTuyaGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuya_lamp;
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
     * Reads the lamp's (or the group's lamps') current state and shows it.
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
            on |= bean.getIsOnline() && Boolean.TRUE.equals(bean.getDps().get("1"));
        }
        offLineView.setVisibility(online ? View.GONE : View.VISIBLE);
        offLightView.setVisibility(online && !on ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.offLight_imageView)
    void clickOn(View view) {
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                showInfo(error);
            }

            @Override
            public void onSuccess() {
                updateState();
            }
        };
        if (iTuyaDevice != null) {
            iTuyaDevice.publishDps("{\"1\":true}", callback);
        } else {
            iTuyaGroup.publishDps("{\"1\":true}", callback);
        }
    }

    @OnClick(R.id.id_reconnect_btn)
    void clickReconnect(View view) {
        updateState();
    }

    @OnClick(R.id.id_more_button)
    void clickMore(View view) {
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
