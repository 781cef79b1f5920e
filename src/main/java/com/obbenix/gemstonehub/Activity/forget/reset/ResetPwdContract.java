package com.obbenix.gemstonehub.Activity.forget.reset;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.android.user.bean.User;

import io.reactivex.rxjava3.core.Observable;

/**
 * Model, view and presenter roles for the password step: the new account's password (which
 * registers it and signs it in) or a forgotten one's replacement. An account containing '@' is
 * an email address, any other a phone number.
 */
public interface ResetPwdContract {
    interface Model {
        Observable<User> register(String countryCode, String account, String password, String code);

        Observable<Boolean> resetPassword(String countryCode, String account, String code, String password);
    }

    interface View extends BaseView {
        void onRegister(User user);

        void onResetPassword();
    }

    interface Presenter {
        void register(String countryCode, String account, String password, String code);

        void resetPassword(String countryCode, String account, String code, String password);
    }
}
