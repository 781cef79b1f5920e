/*
 * Connects a verification page to VerificationModel: each request is ignored without an attached
 * view, otherwise it runs the model's Observable through one shared subscriber. That subscriber
 * shows progress on subscribe, hides it and calls the view's success method on the result, and
 * passes any error message to the view.
 */
package com.obbenix.gemstonehub.Activity.verification;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class VerificationPresenter extends BasePresenter<VerificationContract.View> implements VerificationContract.Presenter {

    private VerificationContract.Model model;

    public VerificationPresenter() {
        this.model = new VerificationModel();
    }

    @Override
    public void sendCode(String countryCode, String account, int type) {
        // With no view attached nothing is sent and nothing is reported back.
        if (!isViewAttached()) {
            return;
        }
        run(model.sendCode(countryCode, account, type), () -> mView.onCodeSent());
    }

    @Override
    public void checkCode(String countryCode, String account, String code, int type) {
        if (!isViewAttached()) {
            return;
        }
        // The checked code itself is handed to the view, which passes it to the next page.
        run(model.checkCode(countryCode, account, code, type), () -> mView.onCodeChecked(code));
    }

    private void run(Observable<Boolean> call, Runnable onDone) {
        // bindAutoDispose ties the subscription to the view's ON_DESTROY, so a result arriving
        // after the screen is gone is not delivered.
        call.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showProgress();
            }

            @Override
            public void onNext(Boolean done) {
                mView.hideProgress();
                onDone.run();
            }

            @Override
            public void onError(Throwable e) {
                // Progress is not hidden here; each view's onError dismisses it itself.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
