// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the callback of the home detail query. It is called on the calling thread.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaHomeResultCallback {
    void onSuccess(HomeBean homeBean);

    void onError(String code, String error);
}
