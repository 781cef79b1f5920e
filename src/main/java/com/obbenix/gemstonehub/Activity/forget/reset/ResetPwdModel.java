/*
 * Wraps the SDK's callback-based registration and password reset as Observables, and each SDK call
 * starts on subscription. The callback turns success into one emitted value and failure into a
 * GSException carrying the SDK's message.
 */
package com.obbenix.gemstonehub.Activity.forget.reset;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import io.reactivex.rxjava3.core.Observable;

public class ResetPwdModel implements ResetPwdContract.Model {

    @Override
    public Observable<User> register(String countryCode, String account, String password, String code) {
        return Observable.create(emitter -> {
            IRegisterCallback callback = new IRegisterCallback() {
                @Override
                public void onSuccess(User user) {
                    // A disposed emitter means the subscriber is gone, so the result is dropped
                    // rather than delivered.
                    if (!emitter.isDisposed()) {
                        // Emits the user without completing the stream; the presenter acts in
                        // onNext alone.
                        emitter.onNext(user);
                    }
                }

                @Override
                public void onError(String code, String error) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new GSException(error));
                    }
                }
            };
            // Email and phone registration are separate SDK calls that take the same arguments in
            // the same order.
            if (account.contains("@")) {
                TuyaHomeSdk.getUserInstance().registerAccountWithEmail(countryCode, account, password, code, callback);
            } else {
                TuyaHomeSdk.getUserInstance().registerAccountWithPhone(countryCode, account, password, code, callback);
            }
        });
    }

    @Override
    public Observable<Boolean> resetPassword(String countryCode, String account, String code, String password) {
        return Observable.create(emitter -> {
            IResetPasswordCallback callback = new IResetPasswordCallback() {
                @Override
                public void onSuccess() {
                    if (!emitter.isDisposed()) {
                        // True is only a signal; the presenter ignores the value.
                        emitter.onNext(true);
                    }
                }

                @Override
                public void onError(String code, String error) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new GSException(error));
                    }
                }
            };
            if (account.contains("@")) {
                TuyaHomeSdk.getUserInstance().resetEmailPassword(countryCode, account, code, password, callback);
            } else {
                TuyaHomeSdk.getUserInstance().resetPhonePassword(countryCode, account, code, password, callback);
            }
        });
    }
}
