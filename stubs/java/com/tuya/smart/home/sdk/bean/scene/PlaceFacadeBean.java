// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// a city, as found in the "cities" list of tuya-stub.json.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

public class PlaceFacadeBean implements Serializable {
    private long cityId;
    private String city;

    public long getCityId() { return cityId; }
    public void setCityId(long cityId) { this.cityId = cityId; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
}
