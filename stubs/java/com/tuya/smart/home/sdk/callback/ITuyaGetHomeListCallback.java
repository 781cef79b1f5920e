// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the callback of the home list query. It is called on the calling thread.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

public interface ITuyaGetHomeListCallback {
    void onSuccess(List<HomeBean> homeBeans);

    void onError(String code, String error);
}
