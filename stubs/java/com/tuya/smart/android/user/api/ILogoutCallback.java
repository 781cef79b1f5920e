// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the callback of a sign-out. It is called on the calling thread.
package com.tuya.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
