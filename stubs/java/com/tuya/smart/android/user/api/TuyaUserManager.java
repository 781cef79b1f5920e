// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// sign-in against the "accounts" of tuya-stub.json (see TuyaHomeSdk.getUserInstance).
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.StubData;

public class TuyaUserManager {

    /** onError for an unknown email, a country code other than the account's, or a wrong password. */
    public void loginWithEmail(String countryCode, String email, String passwd, ILoginCallback callback) {
        login(countryCode, "email", email, passwd, callback);
    }

    /** As loginWithEmail, with the account's phone number (digits as in the data file). */
    public void loginWithPhonePassword(String countryCode, String phone, String passwd, ILoginCallback callback) {
        login(countryCode, "phone", phone, passwd, callback);
    }

    public boolean isLogin() {
        return StubData.get().isLogin();
    }

    /** The signed-in user, or null. */
    public User getUser() {
        return StubData.get().user();
    }

    private static void login(String countryCode, String by, String name, String passwd, ILoginCallback callback) {
        StubData.answer(() -> StubData.get().login(countryCode, by, name, passwd), callback::onSuccess, callback::onError);
    }
}
