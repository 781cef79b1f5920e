/*
 * Runs the model's sign-in through RxScheduler's Obs_io_main and passes progress, the signed-in
 * user or the error message to the attached view.
 */
package com.obbenix.gemstonehub.Activity.login;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.android.user.bean.User;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private LoginContract.Model model;

    public LoginPresenter() {
        this.model = new LoginModel();
    }

    @Override
    public void login(String countryCode, String account, String password) {
        // With no view attached the sign-in is not started at all, because every result goes to
        // mView.
        if (!isViewAttached()) {
            return;
        }

        // showProgress runs as soon as the subscription starts, before any answer from the
        // network. The chain goes through the view's bindAutoDispose before subscribing.
        model.login(countryCode, account, password).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<User>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showProgress();
            }

            @Override
            public void onNext(User user) {
                mView.onLogin(user);
            }

            @Override
            public void onError(Throwable e) {
                // Only the message reaches the view. For failures from LoginModel it is the SDK's
                // error text.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
