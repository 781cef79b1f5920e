/*
 * Both flows go through one helper, run, which subscribes to the model's Observable and shows
 * progress at subscription. On success it hides progress and passes the result to the given
 * consumer, and on failure it reports the error message to the view.
 */
package com.obbenix.gemstonehub.Activity.forget.reset;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.RxScheduler;
import com.obbenix.gemstonehub.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Consumer;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter {

    private ResetPwdContract.Model model;

    public ResetPwdPresenter() {
        this.model = new ResetPwdModel();
    }

    @Override
    public void register(String countryCode, String account, String password, String code) {
        // Without a view there is nothing to call back, so nothing is requested.
        if (!isViewAttached()) {
            return;
        }
        run(model.register(countryCode, account, password, code), user -> mView.onRegister(user));
    }

    @Override
    public void resetPassword(String countryCode, String account, String code, String password) {
        if (!isViewAttached()) {
            return;
        }
        run(model.resetPassword(countryCode, account, code, password), done -> mView.onResetPassword());
    }

    /**
     * Consumer here is java.util.function's, not RxJava's. The subscription is tied to the view's
     * auto-dispose, so a closed page gets no callback.
     */
    private <T> void run(Observable<T> call, Consumer<T> onDone) {
        call.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showProgress();
            }

            @Override
            public void onNext(T result) {
                // Progress ends before onDone opens the next page.
                mView.hideProgress();
                onDone.accept(result);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
