package com.obbenix.gemstonehub.Activity.login;

import com.obbenix.gemstonehub.base.BaseView;
import com.tuya.smart.android.user.bean.User;

import io.reactivex.rxjava3.core.Observable;

/**
 * Model, view and presenter roles for signing in with an email or a phone number and a password.
 */
public interface LoginContract {
    interface Model {
        /**
         * An account containing '@' signs in by email, any other by phone number.
         */
        Observable<User> login(String countryCode, String account, String password);
    }

    interface View extends BaseView {
        void onLogin(User user);
    }

    interface Presenter {
        void login(String countryCode, String account, String password);
    }
}
