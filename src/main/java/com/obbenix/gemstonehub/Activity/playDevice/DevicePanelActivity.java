package com.obbenix.gemstonehub.Activity.playDevice;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obbenix.gemstonehub.Activity.playDevice.settings.TuyaSettingsActivity;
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
import java.util.Map;

/**
 * Control screen of a device or of a group (extras deviceId, or groupId, and homeId). Shows the
 * offline panel while no device is online and the switched-off panel while it is off, as its
 * switch data point tells; switchOn turns that data point on.
 */
public abstract class DevicePanelActivity extends BaseMvpActivity<BasePresenter> {

    protected String deviceId;
    protected long groupId;
    protected long homeId;
    private final String switchDp;
    private ITuyaDevice iTuyaDevice;
    private ITuyaGroup iTuyaGroup;
    private TextView titleView;
    private View offlineView;
    private View offView;

    protected DevicePanelActivity(String switchDp) {
        this.switchDp = switchDp;
    }

    /**
     * Reads the extras, sets up the toolbar and shows the state; called from initView with the
     * screen's bound views.
     */
    protected void initDevice(Toolbar toolbar, TextView titleView, View offlineView, View offView) {
        this.titleView = titleView;
        this.offlineView = offlineView;
        this.offView = offView;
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
    protected void updateState() {
        List<DeviceBean> deviceBeans;
        if (deviceId != null) {
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
            titleView.setText(deviceBean.getName());
            deviceBeans = Collections.singletonList(deviceBean);
        } else {
            GroupBean groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
            titleView.setText(groupBean.getName());
            deviceBeans = groupBean.getDeviceBeans();
        }
        boolean online = false, on = false;
        for (DeviceBean bean : deviceBeans) {
            online |= bean.getIsOnline();
            on |= bean.getIsOnline() && Boolean.TRUE.equals(bean.getDps().get(switchDp));
        }
        offlineView.setVisibility(online ? View.GONE : View.VISIBLE);
        offView.setVisibility(online && !on ? View.VISIBLE : View.GONE);
    }

    protected void switchOn() {
        publishDps("{\"" + switchDp + "\":true}");
    }

    /** Switches the light off while it is on, and on while it is off. */
    public void toggleSwitch() {
        publishDps("{\"" + switchDp + "\":" + !Boolean.TRUE.equals(getDps().get(switchDp)) + "}");
    }

    /**
     * Sends dps (a JSON object of data point id to value) to the device or to the group, then shows
     * the state again; a refusal is shown as a message.
     */
    public void publishDps(String dps) {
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
            iTuyaDevice.publishDps(dps, callback);
        } else {
            iTuyaGroup.publishDps(dps, callback);
        }
    }

    /** The current data point values of the device, or of the group's first device. */
    public Map<String, Object> getDps() {
        if (deviceId != null) {
            return TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId).getDps();
        }
        return TuyaHomeSdk.getDataInstance().getGroupBean(groupId).getDeviceBeans().get(0).getDps();
    }

    /** Opens the settings page (name, remove) of the device or group shown. */
    protected void openSettings() {
        startForLight(TuyaSettingsActivity.class);
    }

    /** Opens a page of the panel for the same device or group. */
    protected void startForLight(Class<?> page) {
        Intent intent = new Intent(this, page);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("homeId", homeId);
        startActivity(intent);
    }

    /** Back from the settings page, which may have renamed it. */
    @Override
    protected void onRestart() {
        super.onRestart();
        updateState();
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
