// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the callback of calls that return one result. It is called on the calling thread.
package com.tuya.smart.home.sdk.callback;

public interface ITuyaResultCallback<T> {
    void onSuccess(T result);

    void onError(String code, String error);
}
