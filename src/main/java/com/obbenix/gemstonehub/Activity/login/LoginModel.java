/*
 * Wraps the SDK's callback-based sign-in in an Observable. Each subscription starts one sign-in
 * request and passes the SDK's result or failure on to the subscriber.
 */
package com.obbenix.gemstonehub.Activity.login;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import io.reactivex.rxjava3.core.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<User> login(String countryCode, String account, String password) {
        // Nothing is sent until something subscribes. A success emits the user through onNext only
        // and sends no onComplete, so the stream stays open until it is disposed.
        return Observable.create(emitter -> {
            ILoginCallback callback = new ILoginCallback() {
                @Override
                public void onSuccess(User user) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(user);
                    }
                }

                @Override
                public void onError(String code, String error) {
                    // The disposal check keeps an error that arrives after disposal from reaching
                    // a finished stream. The SDK's code is dropped; only its message goes into
                    // GSException.
                    if (!emitter.isDisposed()) {
                        emitter.onError(new GSException(error));
                    }
                }
            };
            if (account.contains("@")) {
                TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, account, password, callback);
            } else {
                TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, account, password, callback);
            }
        });
    }
}
