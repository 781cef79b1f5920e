/*
 * Sends commands to one light or to a group through the home SDK, choosing the group when groupId
 * is not -1. Colour goes through an EditBuilderModel built with the same ids, after each channel
 * is scaled by brightness. The switch writes datapoint "20" directly, and isSwitchOn reads that
 * datapoint back from the SDK's cached device data, so the view can show what the light reports.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.color;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit.EditBuilderModel;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.settings.GMSettingsActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes to either a group or a single device, chosen once at construction like
 * EditBuilderModel; the colour goes out through EditBuilderModel, so it has its format and its
 * 50 ms throttle.
 */
public class ColorModel implements ColorContract.Model {
    private long groupId;
    private String deviceId;
    private ITuyaGroup iTuyaGroup;
    private ITuyaDevice iTuyaDevice;
    private EditBuilderModel colorModel;

    public ColorModel(String deviceId, long groupId) {
        this.groupId = groupId;
        this.deviceId = deviceId;
        // The group wins when both ids are given; with neither, no instance is made, publishSwitch
        // sends nothing and isSwitchOn returns false.
        if (groupId != -1) {
            iTuyaGroup = TuyaHomeSdk.newGroupInstance(groupId);
        } else if (deviceId != null) {
            iTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId);
        }
        colorModel = new EditBuilderModel(groupId, deviceId);
    }

    /**
     * Brightness runs 0 to 255: 255 sends the channels unchanged and 0 sends all zeros. The int
     * cast truncates, so red 201 at brightness 128 gives 100.89, sent as 100.
     */
    @Override
    public void publishColor(int r, int g, int b, int w, int bright, IResultCallback callback) {
        // Same scaling as the preview in ColorActivity.onPublish: 200 at brightness 128 gives 100.
        colorModel.publishColor((int) ((float) r * bright / 255.0f), (int) ((float) g * bright / 255.0f),
                (int) ((float) b * bright / 255.0f), (int) ((float) w * bright / 255.0f), callback);
    }

    @Override
    public void publishSwitch(boolean isChecked, IResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // Serialised as the JSON object {"20":true} or {"20":false}.
        map.put("20", isChecked);
        if (iTuyaGroup != null) {
            iTuyaGroup.publishDps(JSON.toJSONString(map), callback);
        } else if (iTuyaDevice != null) {
            iTuyaDevice.publishDps(JSON.toJSONString(map), callback);
        }
    }

    @Override
    public boolean isSwitchOn() {
        // A group counts as on when its first device is.
        DeviceBean bean = null;
        if (groupId != -1) {
            List<DeviceBean> beans = TuyaHomeSdk.getDataInstance().getGroupBean(groupId).getDeviceBeans();
            // An empty group has no first device, so it reads as off.
            bean = beans.isEmpty() ? null : beans.get(0);
        } else if (deviceId != null) {
            bean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
        }
        // A missing "20" key or a value that is not a Boolean counts as off.
        return bean != null && Boolean.TRUE.equals(bean.getDps().get("20"));
    }

    @Override
    public int getChip(Context context) {
        return GMSettingsActivity.getChip(context, deviceId, groupId);
    }
}
