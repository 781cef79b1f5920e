package com.obbenix.gemstonehub.base;

import autodispose2.AutoDisposeConverter;

/**
 * What every MVP view offers its presenter: progress, errors and a lifecycle-bound disposer.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    void onError(String errMsg);

    /**
     * Ends a subscription together with the view, so no result reaches a view that is gone.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
