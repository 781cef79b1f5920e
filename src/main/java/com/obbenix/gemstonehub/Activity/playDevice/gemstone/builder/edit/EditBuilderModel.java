/*
 * Sends an RGBW color to a Tuya group or to a single Tuya device as one data-point string. It
 * throttles calls to at most one every 50 ms.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;

import java.util.HashMap;
import java.util.Map;

public class EditBuilderModel implements EditBuilderContract.Model {
    private long groupId;
    private String deviceId;
    private ITuyaGroup iTuyaGroup;
    private ITuyaDevice iTuyaDevice;
    private long lastPublishTime = 0;

    /**
     * A groupId other than -1 takes priority and deviceId is then ignored; with groupId -1 and a
     * null deviceId, neither instance is created and publishColor sends nothing.
     */
    public EditBuilderModel(long groupId, String deviceId) {
        this.groupId = groupId;
        this.deviceId = deviceId;
        if (groupId != -1) {
            iTuyaGroup = TuyaHomeSdk.newGroupInstance(groupId);
        } else if (deviceId != null) {
            iTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId);
        }
    }

    @Override
    public void publishColor(Integer r, Integer g, Integer b, Integer w, IResultCallback callback) {
        // A call within 50 ms of the last accepted one is dropped without calling the callback;
        // lastPublishTime starts at 0, so the first call always passes.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastPublishTime > 50) {
            lastPublishTime = nowTime;
            // Each channel becomes two lowercase hex digits. For example, r=255, g=128, b=0, w=16
            // gives "000000" + "ff80" + "0010" + "00" = "000000ff80001000". A value above 255
            // widens its part, for example 256 gives "100".
            String rgbw = "000000" + String.format("%02x", r);//R
            rgbw += String.format("%02x", g); //G
            rgbw += String.format("%02x", b);//B
            rgbw += String.format("%02x", w);//W
            rgbw += "00";
            Map<String, Object> map = new HashMap<>();
            map.put("101", rgbw);
            // The map is serialized to JSON with the string under key "101". lastPublishTime is
            // already updated here even if neither instance exists.
            if (iTuyaGroup != null) {
                iTuyaGroup.publishDps(JSON.toJSONString(map), callback);
            } else if (iTuyaDevice != null) {
                iTuyaDevice.publishDps(JSON.toJSONString(map), callback);
            }
        }
    }
}
