package com.obbenix.gemstonehub.Activity.verification;

import com.obbenix.gemstonehub.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

/**
 * Model, view and presenter roles for sending and checking the verification code of a
 * registration or a password reset (the account and country code pages and their code pages).
 */
public interface VerificationContract {
    /** The Tuya code type of a registration. */
    int TYPE_REGISTER = 1;
    /** The Tuya code type of a password reset. */
    int TYPE_RESET_PASSWORD = 3;

    interface Model {
        Observable<Boolean> sendCode(String countryCode, String account, int type);

        Observable<Boolean> checkCode(String countryCode, String account, String code, int type);
    }

    interface View extends BaseView {
        void onCodeSent();

        void onCodeChecked(String code);
    }

    interface Presenter {
        void sendCode(String countryCode, String account, int type);

        void checkCode(String countryCode, String account, String code, int type);
    }
}
