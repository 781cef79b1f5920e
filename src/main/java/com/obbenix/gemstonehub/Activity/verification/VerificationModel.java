/*
 * Wraps the Tuya user SDK's send and check calls for verification codes as Observables. Each call
 * starts when subscribed, and its result callback emits one true on success or a GSException
 * carrying the SDK's message on failure.
 */
package com.obbenix.gemstonehub.Activity.verification;

import com.obbenix.gemstonehub.GSException;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class VerificationModel implements VerificationContract.Model {

    @Override
    public Observable<Boolean> sendCode(String countryCode, String account, int type) {
        return Observable.create(emitter ->
                TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(account, "", countryCode, type, callback(emitter)));
    }

    @Override
    public Observable<Boolean> checkCode(String countryCode, String account, String code, int type) {
        return Observable.create(emitter ->
                TuyaHomeSdk.getUserInstance().checkCodeWithUserName(account, "", countryCode, code, type, callback(emitter)));
    }

    /**
     * One callback per subscription; the presenter reacts to the single true on onNext rather than
     * to completion.
     */
    private static IResultCallback callback(ObservableEmitter<Boolean> emitter) {
        return new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Skips emitting once the subscriber has disposed, for example after the screen
                // was destroyed through auto-dispose.
                if (!emitter.isDisposed()) {
                    emitter.onError(new GSException(error));
                }
            }

            @Override
            public void onSuccess() {
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);
                }
            }
        };
    }
}
