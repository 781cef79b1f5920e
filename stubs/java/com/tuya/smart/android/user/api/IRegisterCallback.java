// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the callback of a registration, which signs the new account in. It is called on the calling thread.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface IRegisterCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
