// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// sign-in, verification codes, registration and password reset against the "accounts" of
// tuya-stub.json (see TuyaHomeSdk.getUserInstance). A user name with '@' is an email address,
// any other a phone number. Code types: 1 registration, 3 password reset.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.sdk.api.IResultCallback;

public class TuyaUserManager {

    /** onError for an unknown email, a country code other than the account's, or a wrong password. */
    public void loginWithEmail(String countryCode, String email, String passwd, ILoginCallback callback) {
        login(countryCode, "email", email, passwd, callback);
    }

    /**
     * As loginWithEmail, with the account's phone number (digits as in the data file); a phone
     * account is known by its country code and number together.
     */
    public void loginWithPhonePassword(String countryCode, String phone, String passwd, ILoginCallback callback) {
        login(countryCode, "phone", phone, passwd, callback);
    }

    /**
     * Sends a new random code, which the stand-in writes to the log (its "mail") and which makes
     * any earlier one of the same user and type stale. onError for type 1 when the account
     * exists, for other types when it does not (or has another country code).
     */
    public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback callback) {
        StubData.answer(() -> StubData.get().sendCode(userName, countryCode, type), callback);
    }

    /** onError unless code is the last one sent to this user for this type and not yet used. */
    public void checkCodeWithUserName(String userName, String region, String countryCode, String code, int type, IResultCallback callback) {
        StubData.answer(() -> StubData.get().checkCode(userName, countryCode, code, type), callback);
    }

    /** Creates the account (with a type 1 code, which it uses up) and signs it in. */
    public void registerAccountWithEmail(String countryCode, String email, String passwd, String code, IRegisterCallback callback) {
        StubData.answer(() -> StubData.get().register(countryCode, "email", email, passwd, code), callback::onSuccess, callback::onError);
    }

    /** As registerAccountWithEmail, with a phone number. */
    public void registerAccountWithPhone(String countryCode, String phone, String passwd, String code, IRegisterCallback callback) {
        StubData.answer(() -> StubData.get().register(countryCode, "phone", phone, passwd, code), callback::onSuccess, callback::onError);
    }

    /** Sets the account's password, with a type 3 code, which it uses up. */
    public void resetEmailPassword(String countryCode, String email, String code, String newPasswd, IResetPasswordCallback callback) {
        reset(countryCode, "email", email, code, newPasswd, callback);
    }

    /** As resetEmailPassword, with a phone number. */
    public void resetPhonePassword(String countryCode, String phone, String code, String newPasswd, IResetPasswordCallback callback) {
        reset(countryCode, "phone", phone, code, newPasswd, callback);
    }

    /** Signs out: nothing of the account can be asked until the next sign-in. */
    public void logout(ILogoutCallback callback) {
        StubData.get().logout();
        callback.onSuccess();
    }

    public boolean isLogin() {
        return StubData.get().isLogin();
    }

    /** The signed-in user, or null. */
    public User getUser() {
        return StubData.get().user();
    }

    private static void reset(String countryCode, String by, String name, String code, String newPasswd, IResetPasswordCallback callback) {
        StubData.answer(() -> {
            StubData.get().resetPassword(countryCode, by, name, code, newPasswd);
            return null;
        }, done -> callback.onSuccess(), callback::onError);
    }

    private static void login(String countryCode, String by, String name, String passwd, ILoginCallback callback) {
        StubData.answer(() -> StubData.get().login(countryCode, by, name, passwd), callback::onSuccess, callback::onError);
    }
}
