// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// a group of devices of a home, read from tuya-stub.json; its members are the live DeviceBeans.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupBean implements Serializable {
    private long id;
    private String name;
    private String iconUrl;
    private String productId;
    private List<DeviceBean> deviceBeans = new ArrayList<>();

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public List<DeviceBean> getDeviceBeans() { return deviceBeans; }
    public void setDeviceBeans(List<DeviceBean> deviceBeans) { this.deviceBeans = deviceBeans; }
}
